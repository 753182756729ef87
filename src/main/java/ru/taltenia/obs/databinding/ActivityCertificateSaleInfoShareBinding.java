/*
 * Wraps a NestedScrollView-rooted screen with a title, several texts, a QR image inside a
 * LinearLayout container and a share button, each exposed as a non-null field. inflate builds the
 * view without attaching, optionally adds it to the parent, then calls bind. bind resolves the
 * children in a fixed order and throws on the first absent id. The root scroll view is reachable
 * twice, through getRoot and the rootScrollView field. The separate rootView field is a
 * RelativeLayout child found by id, not the root.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityCertificateSaleInfoShareBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView descriptionDetailText;

  @NonNull
  public final AppCompatTextView paymentsText;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final LinearLayout qrContainer;

  @NonNull
  public final AppCompatTextView qrDescription;

  @NonNull
  public final NestedScrollView rootScrollView;

  /**
   * A child RelativeLayout with its own id, distinct from the binding's root despite the field
   * name.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final AppCompatTextView title;

  private ActivityCertificateSaleInfoShareBinding(@NonNull NestedScrollView root,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView descriptionDetailText,
      @NonNull AppCompatTextView paymentsText, @NonNull AppCompatImageView qrCode,
      @NonNull LinearLayout qrContainer, @NonNull AppCompatTextView qrDescription,
      @NonNull NestedScrollView rootScrollView, @NonNull RelativeLayout rootView,
      @NonNull AppCompatButton share, @NonNull AppCompatTextView title) {
    this.root = root;
    this.description = description;
    this.descriptionDetailText = descriptionDetailText;
    this.paymentsText = paymentsText;
    this.qrCode = qrCode;
    this.qrContainer = qrContainer;
    this.qrDescription = qrDescription;
    this.rootScrollView = rootScrollView;
    this.rootView = rootView;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCertificateSaleInfoShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateSaleInfoShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself. Adding it by
    // hand afterwards keeps bind working on that root. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_certificate_sale_info_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateSaleInfoShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order. The first null sets id and breaks past the return to the throw,
    // so later children are never searched.
    missingId: {
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      AppCompatTextView descriptionDetailText = ViewBindings.findChildViewById(rootView, R.id.descriptionDetailText);
      if (descriptionDetailText == null) {
        id = R.id.descriptionDetailText;
        break missingId;
      }

      AppCompatTextView paymentsText = ViewBindings.findChildViewById(rootView, R.id.paymentsText);
      if (paymentsText == null) {
        id = R.id.paymentsText;
        break missingId;
      }

      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, R.id.qrCode);
      if (qrCode == null) {
        id = R.id.qrCode;
        break missingId;
      }

      LinearLayout qrContainer = ViewBindings.findChildViewById(rootView, R.id.qrContainer);
      if (qrContainer == null) {
        id = R.id.qrContainer;
        break missingId;
      }

      AppCompatTextView qrDescription = ViewBindings.findChildViewById(rootView, R.id.qrDescription);
      if (qrDescription == null) {
        id = R.id.qrDescription;
        break missingId;
      }

      // The root itself becomes rootScrollView by cast, not by lookup. If the root is of another
      // type, a ClassCastException is thrown here, before the remaining ids are checked.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;

      // Named rootView2 because the parameter already uses rootView; this is the child
      // RelativeLayout, not the root.
      RelativeLayout rootView2 = ViewBindings.findChildViewById(rootView, R.id.rootView);
      if (rootView2 == null) {
        id = R.id.rootView;
        break missingId;
      }

      AppCompatButton share = ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        id = R.id.share;
        break missingId;
      }

      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new ActivityCertificateSaleInfoShareBinding((NestedScrollView) rootView, description,
          descriptionDetailText, paymentsText, qrCode, qrContainer, qrDescription, rootScrollView,
          rootView2, share, title);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
