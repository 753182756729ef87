/*
 * Binds the views of the fragment_send_certificate_action layout into one object whose public
 * fields expose nine child views under a LinearLayout root. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind, and both paths
 * end in bind. bind looks up each child by id in a fixed order and passes them all to the private
 * constructor. If any child is absent, bind stops at that id and throws instead of returning a
 * partly filled object, so every field of a returned instance refers to a found view.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class FragmentSendCertificateActionBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind casts the passed view to LinearLayout, so a
   * root of another type fails with a ClassCastException once all nine lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView createDescription;

  @NonNull
  public final ConstraintLayout linkContainer;

  @NonNull
  public final AppCompatImageView linkIcon;

  @NonNull
  public final AppCompatTextView linkTitle;

  @NonNull
  public final AppCompatTextView presentDescription;

  @NonNull
  public final ConstraintLayout scannerContainer;

  @NonNull
  public final AppCompatImageView scannerIcon;

  @NonNull
  public final AppCompatTextView scannerTitle;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through it; bind finds it
   * under the top_line id.
   */
  @NonNull
  public final View topLine;

  /**
   * Private, so instances come only from bind, which passes this constructor only views whose
   * lookups returned non-null.
   */
  private FragmentSendCertificateActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView createDescription, @NonNull ConstraintLayout linkContainer,
      @NonNull AppCompatImageView linkIcon, @NonNull AppCompatTextView linkTitle,
      @NonNull AppCompatTextView presentDescription, @NonNull ConstraintLayout scannerContainer,
      @NonNull AppCompatImageView scannerIcon, @NonNull AppCompatTextView scannerTitle,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.createDescription = createDescription;
    this.linkContainer = linkContainer;
    this.linkIcon = linkIcon;
    this.linkTitle = linkTitle;
    this.presentDescription = presentDescription;
    this.scannerContainer = scannerContainer;
    this.scannerIcon = scannerIcon;
    this.scannerTitle = scannerTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendCertificateActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's own root layout params are not applied and the root
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendCertificateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent, while the explicit addView below decides attachment. It also makes the
    // inflater return the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_send_certificate_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendCertificateActionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the exception only when a view is absent. At that point id holds the first id, in lookup
    // order, that was not found.
    missingId: {
      id = R.id.createDescription;
      AppCompatTextView createDescription = ViewBindings.findChildViewById(rootView, R.id.createDescription);
      if (createDescription == null) {
        break missingId;
      }

      // This id comes from an R class in a different package than the layout's own; the lookup
      // succeeds only if a child carries that same id value.
      id = com.giftyon.giftyon.R.id.linkContainer;
      ConstraintLayout linkContainer = ViewBindings.findChildViewById(rootView,
          com.giftyon.giftyon.R.id.linkContainer);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.linkIcon;
      AppCompatImageView linkIcon = ViewBindings.findChildViewById(rootView, R.id.linkIcon);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.linkTitle;
      AppCompatTextView linkTitle = ViewBindings.findChildViewById(rootView, R.id.linkTitle);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.presentDescription;
      AppCompatTextView presentDescription = ViewBindings.findChildViewById(rootView, R.id.presentDescription);
      if (presentDescription == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.scannerContainer;
      ConstraintLayout scannerContainer = ViewBindings.findChildViewById(rootView,
          com.giftyon.giftyon.R.id.scannerContainer);
      if (scannerContainer == null) {
        break missingId;
      }

      id = R.id.scannerIcon;
      AppCompatImageView scannerIcon = ViewBindings.findChildViewById(rootView, R.id.scannerIcon);
      if (scannerIcon == null) {
        break missingId;
      }

      id = R.id.scannerTitle;
      AppCompatTextView scannerTitle = ViewBindings.findChildViewById(rootView, R.id.scannerTitle);
      if (scannerTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, R.id.top_line);
      if (topLine == null) {
        break missingId;
      }

      return new FragmentSendCertificateActionBinding((LinearLayout) rootView, createDescription,
          linkContainer, linkIcon, linkTitle, presentDescription, scannerContainer, scannerIcon,
          scannerTitle, topLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view; for example it ends in id/linkIcon when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
