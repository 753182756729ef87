/*
 * Binds the present screen layout. inflate creates the view tree, and bind finds its RecyclerView
 * and text view by id, storing them with the ConstraintLayout root in final public fields. A
 * missing child stops bind with a NullPointerException that names its id.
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

public final class ActivityPresentBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView stub;

  private ActivityPresentBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      AppCompatTextView stub) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stub = stub;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPresentBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityPresentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPresentBinding bind(View rootView) {
    int id;
    // Lookups search only under rootView and stop at the first null. recyclerView is checked
    // before stub, so if both are absent only the recyclerView id is reported.
    missingId: {
      id = com.giftyon.giftyon.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.stub;
      AppCompatTextView stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      return new ActivityPresentBinding((ConstraintLayout) rootView, recyclerView, stub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
