/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only if all of them
 * are found. Otherwise it throws, naming the first id that was not found. Every field is final and
 * set once by the private constructor, so a binding always reflects the one tree it was built
 * from.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns it as
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView bacBuyDescr;

  @NonNull
  public final AppCompatTextView bacTitle;

  @NonNull
  public final AppCompatTextView backDescrCreate;

  @NonNull
  public final RelativeLayout backView;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final AppCompatButton createButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresher;

  /**
   * Private, so instances come only from bind, after each view has been checked to be non-null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView bacBuyDescr, @NonNull AppCompatTextView bacTitle,
      @NonNull AppCompatTextView backDescrCreate, @NonNull RelativeLayout backView,
      @NonNull AppCompatButton buyButton, @NonNull AppCompatButton createButton,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresher) {
    this.rootView = rootView;
    this.bacBuyDescr = bacBuyDescr;
    this.bacTitle = bacTitle;
    this.backDescrCreate = backDescrCreate;
    this.backView = backView;
    this.buyButton = buyButton;
    this.createButton = createButton;
    this.recyclerView = recyclerView;
    this.swipeRefresher = swipeRefresher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the branch below does the attaching. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below and skips the return.
    // A binding is therefore built only when all eight views are found.
    missingId: {
      // Lookups run in field order. If both bacBuyDescr and buyButton are absent, only bacBuyDescr
      // is reported, because the first miss ends the block.
      id = R.id.bacBuyDescr;
      AppCompatTextView bacBuyDescr = ViewBindings.findChildViewById(rootView, id);
      if (bacBuyDescr == null) {
        break missingId;
      }

      id = R.id.bacTitle;
      AppCompatTextView bacTitle = ViewBindings.findChildViewById(rootView, id);
      if (bacTitle == null) {
        break missingId;
      }

      id = R.id.backDescrCreate;
      AppCompatTextView backDescrCreate = ViewBindings.findChildViewById(rootView, id);
      if (backDescrCreate == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.backView;
      RelativeLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.buyButton;
      AppCompatButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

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

      id = com.giftyon.giftyon.R.id.swipeRefresher;
      SwipeRefreshLayout swipeRefresher = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresher == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding a view of any other type
      // throws ClassCastException here.
      return new FragmentHomeBinding((RelativeLayout) rootView, bacBuyDescr, bacTitle,
          backDescrCreate, backView, buyButton, createButton, recyclerView, swipeRefresher);
    }
    // Reached only after a break, with id still holding the lookup that failed. getResourceName
    // turns that numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
