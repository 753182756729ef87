/*
 * Binds the dialog_nominal layout: a FrameLayout root holding two buttons and a NumberPicker. The
 * inflate overloads create the layout and defer to bind. bind looks up cancel, numberPicker and
 * ready in that order. It throws a NullPointerException naming the first missing id, so every
 * returned binding has all three fields set.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class DialogNominalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final AppCompatButton ready;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private DialogNominalBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull NumberPicker numberPicker, @NonNull AppCompatButton ready) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.numberPicker = numberPicker;
    this.ready = ready;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNominalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNominalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView. An attached
    // root stays in the parent even if bind then throws.
    View root = inflater.inflate(R.layout.dialog_nominal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNominalBinding bind(@NonNull View rootView) {
    // Leaving the labelled block reports the id of the first missing view.
    int id;
    // Example: if numberPicker is missing, cancel has already been found but id now holds the
    // numberPicker id, so the exception names it and ready is never looked up.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      // A view under this id that is not a NumberPicker throws ClassCastException here.
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.ready;
      AppCompatButton ready = ViewBindings.findChildViewById(rootView, id);
      if (ready == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all three lookups pass and throws
      // ClassCastException for another root type.
      return new DialogNominalBinding((FrameLayout) rootView, cancel, numberPicker, ready);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // and that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
