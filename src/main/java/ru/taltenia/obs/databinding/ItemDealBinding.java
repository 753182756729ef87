/*
 * Binds the views of the item_deal layout to typed fields so callers reach them without their own
 * lookups. A caller either inflates the layout through one of the two inflate methods, both of
 * which end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by resource id in a fixed order. It either builds an instance holding all of them
 * or throws on the first one it cannot find. Each reference is final and set once in the private
 * constructor, so a built instance holds only non-null views.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

/**
 * Instances come only from bind, as the constructor is private.
 */
public final class ItemDealBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same object as container, since bind passes the one cast
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountCurrency;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot() return the same
   * layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView dealAmount;

  @NonNull
  public final AppCompatTextView dealAmountCurrency;

  @NonNull
  public final AppCompatTextView dealCount;

  @NonNull
  public final AppCompatTextView dealCountPrefix;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView smallIcon;

  @NonNull
  public final AppCompatTextView status;

  private ItemDealBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView amount,
      @NonNull AppCompatTextView amountCurrency, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView dealAmount,
      @NonNull AppCompatTextView dealAmountCurrency, @NonNull AppCompatTextView dealCount,
      @NonNull AppCompatTextView dealCountPrefix, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView info,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView smallIcon,
      @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountCurrency = amountCurrency;
    this.container = container;
    this.date = date;
    this.dealAmount = dealAmount;
    this.dealAmountCurrency = dealAmountCurrency;
    this.dealCount = dealCount;
    this.dealCountPrefix = dealCountPrefix;
    this.icon = icon;
    this.image = image;
    this.info = info;
    this.name = name;
    this.smallIcon = smallIcon;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * itself when attachToParent is true. Parent must be non-null in that case, as addView is called
   * on it. The one-argument overload passes null and false, giving a detached root with no
   * parent-derived params.
   */
  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up thirteen children in a fixed order and stops at the first missing one. For example,
   * if amount and amountCurrency are found but date is absent, id holds the date resource id when
   * the block is left.
   */
  @NonNull
  public static ItemDealBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below;
    // reaching the return means every lookup succeeded.
    missingId: {
      id = com.giftyon.giftyon.R.id.amount;
      // The search covers the views below rootView, not rootView itself. The generic result is
      // assigned to the declared widget type, so a view of another class under this id fails with
      // ClassCastException.
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.amountCurrency;
      AppCompatTextView amountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (amountCurrency == null) {
        break missingId;
      }

      // The root itself serves as container, with no lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.giftyon.giftyon.R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.dealAmount;
      AppCompatTextView dealAmount = ViewBindings.findChildViewById(rootView, id);
      if (dealAmount == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.dealAmountCurrency;
      AppCompatTextView dealAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (dealAmountCurrency == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.dealCount;
      AppCompatTextView dealCount = ViewBindings.findChildViewById(rootView, id);
      if (dealCount == null) {
        break missingId;
      }

      id = R.id.dealCountPrefix;
      AppCompatTextView dealCountPrefix = ViewBindings.findChildViewById(rootView, id);
      if (dealCountPrefix == null) {
        break missingId;
      }

      id = com.hbb20.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.hbb20.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.hbb20.R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.smallIcon;
      AppCompatImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIcon == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it and container refer to the same object.
      return new ItemDealBinding((ConstraintLayout) rootView, amount, amountCurrency, container,
          date, dealAmount, dealAmountCurrency, dealCount, dealCountPrefix, icon, image, info, name,
          smallIcon, status);
    }
    // getResourceName yields the package:type/entry form, so a missing date view gives a name
    // ending in id/date. An id unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
