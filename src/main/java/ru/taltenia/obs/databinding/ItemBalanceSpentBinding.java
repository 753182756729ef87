/*
 * Binds the spent-balance list item, rooted at a ConstraintLayout, to typed references for seven
 * child views and for the root itself. The inflate overloads inflate the layout and hand the
 * result to bind, and bind can also be called on a view inflated elsewhere. The lookups run in a
 * fixed order and end at the first missing id, which is reported by resource name, so a returned
 * instance never holds a null field.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ItemBalanceSpentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final View createDivider;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Filled from the root itself, not from a child search, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout headerView;

  /**
   * Typed as a LinearLayout, not an image view; the generic lookup result is cast at the
   * assignment, so a view of another type here throws ClassCastException instead of returning
   * null.
   */
  @NonNull
  public final LinearLayout icon;

  @NonNull
  public final AppCompatImageView imgBusiness;

  @NonNull
  public final View invisibleView;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemBalanceSpentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull View createDivider,
      @NonNull AppCompatTextView descriptionText, @NonNull ConstraintLayout headerView,
      @NonNull LinearLayout icon, @NonNull AppCompatImageView imgBusiness,
      @NonNull View invisibleView, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.createDivider = createDivider;
    this.descriptionText = descriptionText;
    this.headerView = headerView;
    this.icon = icon;
    this.imgBusiness = imgBusiness;
    this.invisibleView = invisibleView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceSpentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are resolved against a container and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceSpentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so the value passed to bind is always the item root.
    View root = inflater.inflate(R.layout.item_balance_spent, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceSpentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = com.giftyon.giftyon.R.id.arrowRight;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.create_divider;
      View createDivider = ViewBindings.findChildViewById(rootView, id);
      if (createDivider == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root stands in for headerView; a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout headerView = (ConstraintLayout) rootView;

      id = com.hbb20.R.id.icon;
      LinearLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgBusiness;
      AppCompatImageView imgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imgBusiness == null) {
        break missingId;
      }

      id = R.id.invisible_view;
      View invisibleView = ViewBindings.findChildViewById(rootView, id);
      if (invisibleView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemBalanceSpentBinding((ConstraintLayout) rootView, arrowRight, createDivider,
          descriptionText, headerView, icon, imgBusiness, invisibleView, titleText);
    }
    // Only a break gets here, with id left at the failed lookup, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
