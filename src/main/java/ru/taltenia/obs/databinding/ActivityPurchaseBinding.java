/*
 * Binds the purchase list screen layout, whose RelativeLayout root holds a RecyclerView, a text
 * view and a SwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind
 * resolves the three children in order and either returns a binding with all of them set or throws
 * on the first absent one.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityPurchaseBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView stub;

  /**
   * Public and final like the other view fields. After a successful bind none of them is null,
   * since bind only constructs the binding once every lookup has returned a view.
   */
  public final SwipeRefreshLayout swipeRefresher;

  private ActivityPurchaseBinding(RelativeLayout rootView, RecyclerView recyclerView,
      AppCompatTextView stub, SwipeRefreshLayout swipeRefresher) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stub = stub;
    this.swipeRefresher = swipeRefresher;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPurchaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // Adding to the parent here, rather than letting the inflater do it, keeps root pointing at
    // the inflated layout that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPurchaseBinding bind(View rootView) {
    int id;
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

      id = com.giftyon.giftyon.R.id.swipeRefresher;
      SwipeRefreshLayout swipeRefresher = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresher == null) {
        break missingId;
      }

      return new ActivityPurchaseBinding((RelativeLayout) rootView, recyclerView, stub,
          swipeRefresher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
