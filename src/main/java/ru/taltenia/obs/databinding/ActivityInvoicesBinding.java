/*
 * Binds the invoice list layout, R.layout.activity_invoices, to three child views under a
 * ConstraintLayout root: an add text view, a RecyclerView and a stub text view. inflate creates
 * the tree and calls bind. bind checks the three ids in order and builds the binding only when all
 * three are found.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityInvoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView stub;

  private ActivityInvoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView add, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView stub) {
    this.rootView = rootView;
    this.add = add;
    this.recycler = recycler;
    this.stub = stub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // Attaching, when requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicesBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here to the throw, with id naming the view not found. For
    // example, a layout lacking recycler reports the name of R.id.recycler even if stub is also
    // absent, since stub is never looked up.
    missingId: {
      id = R.id.add;
      AppCompatTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.stub;
      AppCompatTextView stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      // The root is cast only once all three children are found.
      return new ActivityInvoicesBinding((ConstraintLayout) rootView, add, recycler, stub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
