/*
 * Gives typed access to the employee-list layout: a button, a list, a text view and a
 * swipe-to-refresh container inside a RelativeLayout root. inflate creates the view tree and
 * passes it to bind, which fetches the four children by ID in a fixed order and throws on the
 * first absent one. bind also works on a tree inflated elsewhere. All fields are set once in the
 * constructor and never change.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityEmployeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton createButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView stub;

  @NonNull
  public final SwipeRefreshLayout swipeRefresher;

  private ActivityEmployeeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton createButton, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView stub, @NonNull SwipeRefreshLayout swipeRefresher) {
    this.rootView = rootView;
    this.createButton = createButton;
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
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; passing parent still lets the inflater build layout
   * parameters for it. With attachToParent true, a null parent would fail in addView, so callers
   * must pass one.
   */
  @NonNull
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding that view's ID. Reaching
    // the end of the block means all four views were found.
    missingId: {
      id = com.giftyon.giftyon.R.id.createButton;
      AppCompatButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityEmployeeBinding((RelativeLayout) rootView, createButton, recyclerView,
          stub, swipeRefresher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
