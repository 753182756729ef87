/*
 * Holds typed references to the cancel and next buttons and the text view of a restore-from-backup
 * info layout with a ConstraintLayout root. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds the three children in a fixed order and builds the binding, or
 * throws an exception naming the first id it could not find. getRoot returns the root, so a caller
 * can place the whole screen through one reference.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class RestoreFromBackupInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatTextView text;

  private RestoreFromBackupInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton next,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.next = next;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestoreFromBackupInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout params unresolved against any container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestoreFromBackupInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params while the method
    // keeps control of attaching. The inflated view itself, not parent, then becomes the root
    // handed to bind.
    View root = inflater.inflate(R.layout.restore_from_backup_info_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent with true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestoreFromBackupInfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried as cancel, then next, then text; id always holds the one just attempted. If
    // next is missing, the message names next even if text is missing too.
    missingId: {
      id = com.giftyon.giftyon.R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = com.hbb20.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; binding any other view type
      // throws ClassCastException after all three children were found.
      return new RestoreFromBackupInfoActivityBinding((ConstraintLayout) rootView, cancel, next,
          text);
    }
    // getResourceName turns the id into its package:type/entry form for the message; an id unknown
    // to these resources makes it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
