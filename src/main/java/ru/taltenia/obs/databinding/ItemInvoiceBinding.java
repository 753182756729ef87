/*
 * Maps the item_invoice layout onto final fields: a ConstraintLayout root, also exposed as
 * container, and thirteen children resolved by resource id. Callers go through inflate, which
 * creates the tree and calls bind, or call bind on an existing root. bind fills the fields in one
 * fixed order and returns only when every child was found. Otherwise it throws an exception naming
 * the first missing id. The fields are public and final, so callers can act on the views but
 * cannot replace them.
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
 * Constructed only from bind; the private constructor stores what bind found without further
 * checks.
 */
public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountCurrency;

  /**
   * Same object as the root, set in bind without a lookup.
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

  private ItemInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView amount,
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

  /**
   * Shorthand for inflating with no parent; the result has no parent-derived layout params and is
   * not attached.
   */
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. The explicit addView below attaches only on request and requires parent
    // to be non-null then.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after all thirteen lookups succeed. A root from a layout that lacks, say, info
   * stops after image and throws with info's name, leaving name, smallIcon and status unchecked.
   */
  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break out of this block skips the return and lands on the error path after it.
    missingId: {
      id = com.giftyon.giftyon.R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.amountCurrency;
      AppCompatTextView amountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (amountCurrency == null) {
        break missingId;
      }

      // Root cast with no lookup; a non-ConstraintLayout root throws ClassCastException here,
      // after amount and amountCurrency were already found.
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

      // Each result is assigned to its declared widget type, so a view of another class under the
      // id throws ClassCastException rather than breaking out.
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

      return new ItemInvoiceBinding((ConstraintLayout) rootView, amount, amountCurrency, container,
          date, dealAmount, dealAmountCurrency, dealCount, dealCountPrefix, icon, image, info, name,
          smallIcon, status);
    }
    // getResourceName returns a package:type/entry string and throws Resources.NotFoundException
    // if id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so the failing view shows in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
