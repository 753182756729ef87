/*
 * Binds the dialog_quantity layout to one object with a field per view; its FrameLayout root holds
 * two floating action buttons, two edit texts, two text views and two plain buttons. inflate
 * builds the tree from the layout resource and passes it to bind. bind resolves each of the eight
 * ids in a fixed order and either returns a fully populated holder or throws, so no field is left
 * null. getRoot returns the same FrameLayout that was passed to bind.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.taltenia.obs.R;

public final class DialogQuantityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatEditText messageEdit;

  @NonNull
  public final AppCompatTextView nominal;

  @NonNull
  public final AppCompatEditText quantity;

  @NonNull
  public final AppCompatButton ready;

  @NonNull
  public final FloatingActionButton remove;

  private DialogQuantityBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton add,
      @NonNull AppCompatTextView amount, @NonNull AppCompatButton cancel,
      @NonNull AppCompatEditText messageEdit, @NonNull AppCompatTextView nominal,
      @NonNull AppCompatEditText quantity, @NonNull AppCompatButton ready,
      @NonNull FloatingActionButton remove) {
    this.rootView = rootView;
    this.add = add;
    this.amount = amount;
    this.cancel = cancel;
    this.messageEdit = messageEdit;
    this.nominal = nominal;
    this.quantity = quantity;
    this.ready = ready;
    this.remove = remove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout parameters from any container and is
    // not attached anywhere; placing getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is requested, because with true the
    // inflater returns the parent instead of the layout's root. Attaching is done explicitly below
    // so that bind always receives the FrameLayout.
    View root = inflater.inflate(R.layout.dialog_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuantityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The checks run add, amount, cancel, messageEdit, nominal, quantity, ready, remove. If two
    // views are absent, only the one earlier in this order is reported, and later views are never
    // searched.
    missingId: {
      id = R.id.add;
      FloatingActionButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.messageEdit;
      AppCompatEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.nominal;
      AppCompatTextView nominal = ViewBindings.findChildViewById(rootView, id);
      if (nominal == null) {
        break missingId;
      }

      id = R.id.quantity;
      AppCompatEditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.ready;
      AppCompatButton ready = ViewBindings.findChildViewById(rootView, id);
      if (ready == null) {
        break missingId;
      }

      id = R.id.remove;
      FloatingActionButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout or this
      // throws ClassCastException.
      return new DialogQuantityBinding((FrameLayout) rootView, add, amount, cancel, messageEdit,
          nominal, quantity, ready, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
