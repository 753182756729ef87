/*
 * Binds the item_balance_for_redeeming layout into public fields. Its ConstraintLayout root holds
 * an arrow image, a divider, description and title texts, a business image, an icon container and
 * an invisible view. inflate creates the view tree and delegates to bind, which finds seven
 * children by id and reuses the root as headerView. Fields are set only when every lookup
 * succeeds; otherwise the first missing id is reported through a NullPointerException.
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

public final class ItemBalanceForRedeemingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final View createDivider;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Refers to the root itself, so headerView and getRoot() are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout headerView;

  /**
   * Typed as a LinearLayout and resolved by an id from an R class in another package. If the view
   * with that id is not a LinearLayout, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout icon;

  @NonNull
  public final AppCompatImageView imgBusiness;

  /**
   * Typed as a plain View, like createDivider. bind requires it to exist in the tree, and a view's
   * visibility does not affect the id lookup.
   */
  @NonNull
  public final View invisibleView;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemBalanceForRedeemingBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemBalanceForRedeemingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceForRedeemingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; with attachToParent false the caller must add
    // getRoot() to a container itself.
    View root = inflater.inflate(R.layout.item_balance_for_redeeming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceForRedeemingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order is arrowRight, createDivider, descriptionText, icon, imgBusiness,
    // invisibleView, titleText; the first null among them decides the id in the message.
    missingId: {
      id = com.giftyon.giftyon.R.id.arrowRight;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView,
          com.giftyon.giftyon.R.id.arrowRight);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.create_divider;
      View createDivider = ViewBindings.findChildViewById(rootView, R.id.create_divider);
      if (createDivider == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView,
          com.giftyon.giftyon.R.id.descriptionText);
      if (descriptionText == null) {
        break missingId;
      }

      // Taken from the root without a lookup and cast before the icon check. A root of the wrong
      // type therefore throws ClassCastException once the first three children have been found.
      ConstraintLayout headerView = (ConstraintLayout) rootView;

      id = com.hbb20.R.id.icon;
      LinearLayout icon = ViewBindings.findChildViewById(rootView, com.hbb20.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgBusiness;
      AppCompatImageView imgBusiness = ViewBindings.findChildViewById(rootView, R.id.imgBusiness);
      if (imgBusiness == null) {
        break missingId;
      }

      id = R.id.invisible_view;
      View invisibleView = ViewBindings.findChildViewById(rootView, R.id.invisible_view);
      if (invisibleView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView,
          com.giftyon.giftyon.R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held as headerView.
      return new ItemBalanceForRedeemingBinding((ConstraintLayout) rootView, arrowRight,
          createDivider, descriptionText, headerView, icon, imgBusiness, invisibleView, titleText);
    }
    // getResourceName maps the stored id back to its name; for a missing imgBusiness the message
    // ends in id/imgBusiness.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
