/*
 * Binds the dialog_legal_form_spinner layout to typed final fields: two buttons, a border view, a
 * LinearLayout, a NumberPicker and a text view, with a RelativeLayout as the root. The inflate
 * overloads build the layout and pass its root to bind. bind fetches the six views in a fixed
 * order. It either returns a binding with every field set or throws a NullPointerException naming
 * the first id it could not find.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class DialogLegalFormSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final View dialogBorderView;

  @NonNull
  public final LinearLayout legalFormButtonLayout;

  @NonNull
  public final NumberPicker legalPicker;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reached only through bind, after all six lookups succeeded, so no argument is null.
   */
  private DialogLegalFormSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton accept, @NonNull AppCompatButton cancel,
      @NonNull View dialogBorderView, @NonNull LinearLayout legalFormButtonLayout,
      @NonNull NumberPicker legalPicker, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.accept = accept;
    this.cancel = cancel;
    this.dialogBorderView = dialogBorderView;
    this.legalFormButtonLayout = legalFormButtonLayout;
    this.legalPicker = legalPicker;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static DialogLegalFormSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to take layout params from and
    // nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLegalFormSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView. If bind
    // fails afterwards, the root is still left in the parent.
    View root = inflater.inflate(R.layout.dialog_legal_form_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLegalFormSpinnerBinding bind(@NonNull View rootView) {
    // Leaving the labelled block reports the id of the first missing view.
    int id;
    // Order only affects the error: if both accept and cancel are missing, the message names
    // accept, because it is checked first.
    missingId: {
      id = com.giftyon.giftyon.R.id.accept;
      AppCompatButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_border_view;
      View dialogBorderView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBorderView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.legalFormButtonLayout;
      LinearLayout legalFormButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalFormButtonLayout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.legalPicker;
      // A view under this id that is not a NumberPicker throws ClassCastException here rather than
      // the missing-view error.
      NumberPicker legalPicker = ViewBindings.findChildViewById(rootView, id);
      if (legalPicker == null) {
        break missingId;
      }

      id = com.hbb20.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after every child lookup has passed; a root of
      // another type throws ClassCastException.
      return new DialogLegalFormSpinnerBinding((RelativeLayout) rootView, accept, cancel,
          dialogBorderView, legalFormButtonLayout, legalPicker, title);
    }
    // The name is read from the root's own resources, so the id must be known there, or
    // getResourceName throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
