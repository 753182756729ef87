/*
 * Binds the notifications screen layout, a ConstraintLayout root holding a RecyclerView and a text
 * view. inflate builds the tree, and bind resolves both children by id or throws an error naming
 * the missing one.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityNotificationsBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final RecyclerView recycler;

  public final AppCompatTextView stub;

  private ActivityNotificationsBinding(ConstraintLayout rootView, RecyclerView recycler,
      AppCompatTextView stub) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.stub = stub;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityNotificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps the returned view as the inflated root; adding it to the parent is
    // left to the flag check below.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNotificationsBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.giftyon.giftyon.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.stub;
      AppCompatTextView stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root of another type makes it throw
      // ClassCastException instead of the missing-view error.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, recycler, stub);
    }
    // getResourceName turns the failed id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
