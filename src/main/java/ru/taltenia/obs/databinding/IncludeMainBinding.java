/*
 * Holds typed references to the include_main layout: an AppBarLayout, a BottomNavigationView, a
 * Toolbar and a RelativeLayout named frameContainer, all inside a LinearLayout root. Callers get
 * an instance either from inflate, which builds the view tree and then delegates to bind, or from
 * bind directly on an existing tree. bind resolves the four children in a fixed order. The first
 * child not found aborts the binding with an exception carrying that view's resource name.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.taltenia.obs.R;

public final class IncludeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Unlike the other three fields, this one is resolved through an id from the layout's own
   * package R class.
   */
  @NonNull
  public final RelativeLayout frameContainer;

  @NonNull
  public final Toolbar toolbar;

  private IncludeMainBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationView bottomNavigation, @NonNull RelativeLayout frameContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, which leaves the caller to
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so bind always receives the inflated layout's root. With
    // attachment, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.include_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run appBarLayout, bottomNavigation, frameContainer, then toolbar. If both
    // toolbar and appBarLayout are missing, the exception names appBarLayout because it is checked
    // first.
    missingId: {
      id = com.giftyon.giftyon.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView,
          com.giftyon.giftyon.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView,
          com.giftyon.giftyon.R.id.bottomNavigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      RelativeLayout frameContainer = ViewBindings.findChildViewById(rootView, R.id.frameContainer);
      if (frameContainer == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, com.giftyon.giftyon.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new IncludeMainBinding((LinearLayout) rootView, appBarLayout, bottomNavigation,
          frameContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
