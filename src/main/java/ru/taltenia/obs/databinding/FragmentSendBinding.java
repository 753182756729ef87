/*
 * Holds typed references to the three child views of the fragment_send layout, whose root is a
 * FrameLayout. inflate creates the tree and hands it to bind. bind finds recyclerView, stub and
 * swipeRefresher in that order and builds a binding only when none is missing; otherwise it
 * throws, naming the first missing id. getRoot returns the FrameLayout for the caller to attach or
 * return.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class FragmentSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView stub;

  @NonNull
  public final SwipeRefreshLayout swipeRefresher;

  /**
   * Private, so a binding exists only after bind has found every view non-null.
   */
  private FragmentSendBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView stub, @NonNull SwipeRefreshLayout swipeRefresher) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stub = stub;
    this.swipeRefresher = swipeRefresher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to the branch below. A true
    // attachToParent with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks to the throw after this block, so the return runs only when all three
    // views exist.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSendBinding((FrameLayout) rootView, recyclerView, stub, swipeRefresher);
    }
    // id holds the failed lookup; if both stub and swipeRefresher are missing, only stub is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
