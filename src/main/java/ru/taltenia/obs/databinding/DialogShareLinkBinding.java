/*
 * Wraps the dialog_share_link layout in an object whose fields point straight at its views: a
 * LinearLayout holding three text views, a checkbox and a share button. The static inflate methods
 * create the tree and delegate to bind. bind locates the five children by id in declaration order
 * and constructs the holder only once every one is present; otherwise it throws
 * NullPointerException naming the missing id.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class DialogShareLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView linkText;

  @NonNull
  public final CheckBox sendAsQRCheckbox;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final AppCompatTextView titleText;

  private DialogShareLinkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView linkText,
      @NonNull CheckBox sendAsQRCheckbox, @NonNull AppCompatButton shareButton,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.linkText = linkText;
    this.sendAsQRCheckbox = sendAsQRCheckbox;
    this.shareButton = shareButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLinkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // findChildViewById searches the descendants of rootView, so these views may sit at any depth
    // below the LinearLayout, not only as direct children.
    missingId: {
      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.linkText;
      AppCompatTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.sendAsQRCheckbox;
      CheckBox sendAsQRCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sendAsQRCheckbox == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogShareLinkBinding((LinearLayout) rootView, descriptionText, linkText,
          sendAsQRCheckbox, shareButton, titleText);
    }
    // getResourceName turns the numeric id into its full resource name. A missing linkText, for
    // example, is reported under its id resource name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
