/*
 * Binds the dialog_input_field layout's two buttons, edit field and text view to typed final
 * fields. The inflate overloads create the layout and defer to bind. bind looks up the four views
 * in order and throws a NullPointerException naming the first missing id instead of returning a
 * partial binding. The root must be a FrameLayout.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class DialogInputFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatEditText messageEdit;

  @NonNull
  public final AppCompatTextView nominal;

  @NonNull
  public final AppCompatButton okButton;

  /**
   * Called only from bind, after all four views were found, so no field is ever null.
   */
  private DialogInputFieldBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatEditText messageEdit,
      @NonNull AppCompatTextView nominal, @NonNull AppCompatButton okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.messageEdit = messageEdit;
    this.nominal = nominal;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    // The root stays attached even if bind then throws.
    View root = inflater.inflate(R.layout.dialog_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputFieldBinding bind(@NonNull View rootView) {
    // Leaving the labelled block reports the id of the first missing view.
    int id;
    // Example: if cancelButton is found but messageEdit is not, the break leaves id at
    // messageEdit's id, the message names it, and the nominal and okButton lookups never run.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.messageEdit;
      AppCompatEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal;
      AppCompatTextView nominal = ViewBindings.findChildViewById(rootView, id);
      if (nominal == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a wrong root type only shows up after every child has
      // been found.
      return new DialogInputFieldBinding((FrameLayout) rootView, cancelButton, messageEdit, nominal,
          okButton);
    }
    // Throws Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
