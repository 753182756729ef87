/*
 * Wraps the fragment_spent layout, whose RelativeLayout root holds a RecyclerView, a text view
 * named stub and a SwipeRefreshLayout, and exposes those three as public fields. Both inflate
 * overloads funnel into bind, which finds the three children by id in order. If any child is
 * absent, bind throws and names the first missing one instead of returning a binding.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class FragmentSpentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView stub;

  @NonNull
  public final SwipeRefreshLayout swipeRefresher;

  /**
   * Reached only from bind after all three lookups succeed, so none of the fields is null.
   */
  private FragmentSpentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView stub,
      @NonNull SwipeRefreshLayout swipeRefresher) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stub = stub;
    this.swipeRefresher = swipeRefresher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attachment happens through the addView below
    // when attachToParent is true, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_spent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // All three ids here come from an R class in another package. A break leaves id at the lookup
    // that failed, and the code after the block reports that id.
    missingId: {
      id = com.giftyon.giftyon.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView,
          com.giftyon.giftyon.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.stub;
      AppCompatTextView stub = ViewBindings.findChildViewById(rootView, com.giftyon.giftyon.R.id.stub);
      if (stub == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.swipeRefresher;
      SwipeRefreshLayout swipeRefresher = ViewBindings.findChildViewById(rootView,
          com.giftyon.giftyon.R.id.swipeRefresher);
      if (swipeRefresher == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a RelativeLayout, even when
      // all three children were found.
      return new FragmentSpentBinding((RelativeLayout) rootView, recyclerView, stub,
          swipeRefresher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
