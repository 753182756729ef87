/*
 * Collects the views of the dialog_verification_info layout into final fields of one holder with a
 * LinearLayout root: two description texts, a checkbox, a button and a plain View. Both inflate
 * overloads build the tree and pass its root on to bind. bind resolves five ids in order and
 * returns a holder only when all of them exist. Every field is set once in the private constructor
 * and is non-null, so callers can use the fields without checks.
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

public final class DialogVerificationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionDetailText;

  @NonNull
  public final AppCompatTextView descriptionVerificationText;

  @NonNull
  public final CheckBox notShowThisDialogCheckbox;

  @NonNull
  public final AppCompatButton okVerificationButton;

  /**
   * Typed as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View topLine;

  private DialogVerificationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descriptionDetailText,
      @NonNull AppCompatTextView descriptionVerificationText,
      @NonNull CheckBox notShowThisDialogCheckbox,
      @NonNull AppCompatButton okVerificationButton, @NonNull View topLine) {
    this.rootView = rootView;
    this.descriptionDetailText = descriptionDetailText;
    this.descriptionVerificationText = descriptionVerificationText;
    this.notShowThisDialogCheckbox = notShowThisDialogCheckbox;
    this.okVerificationButton = okVerificationButton;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back from the inflater unattached. When attachToParent is true it is added to
    // parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_verification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.descriptionDetailText;
      AppCompatTextView descriptionDetailText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDetailText == null) {
        break missingId;
      }

      id = R.id.descriptionVerificationText;
      AppCompatTextView descriptionVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionVerificationText == null) {
        break missingId;
      }

      id = R.id.notShowThisDialogCheckbox;
      CheckBox notShowThisDialogCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (notShowThisDialogCheckbox == null) {
        break missingId;
      }

      id = R.id.okVerificationButton;
      AppCompatButton okVerificationButton = ViewBindings.findChildViewById(rootView, id);
      if (okVerificationButton == null) {
        break missingId;
      }

      // Looked up as R.id.top_line, so a missing view is reported under that resource name, not as
      // topLine.
      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new DialogVerificationInfoBinding((LinearLayout) rootView, descriptionDetailText,
          descriptionVerificationText, notShowThisDialogCheckbox, okVerificationButton, topLine);
    }
    // Reached only through a break, which leaves id at the failed lookup. For example, if the
    // checkbox is missing, id is R.id.notShowThisDialogCheckbox, and neither okVerificationButton
    // nor top_line is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
