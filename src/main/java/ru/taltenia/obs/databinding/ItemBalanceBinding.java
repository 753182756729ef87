/*
 * Binds the item_balance layout, a CardView holding an image view and text views for agent,
 * amount, count, name, nominal, title and their currency and caption labels, into public fields.
 * inflate inflates the layout and calls bind. bind looks up ten children by id, takes the root
 * itself as the cardView field, and passes all eleven views to the private constructor. The first
 * child that cannot be found stops binding with a NullPointerException naming its id, so a
 * returned instance never holds a null field.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ItemBalanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView agent;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountCurrency;

  /**
   * Same object as rootView: bind passes the root both as rootView and as this field, so cardView
   * and getRoot() return one CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView countCaption;

  /**
   * Resolved by an id from an R class in another package. The view found must be an
   * AppCompatImageView, or the assignment of the generic findChildViewById result throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView nominal;

  @NonNull
  public final AppCompatTextView nominalCurrency;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private; bind is the only caller and checks every argument except the root-derived ones for
   * null first.
   */
  private ItemBalanceBinding(@NonNull CardView rootView, @NonNull AppCompatTextView agent,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountCurrency,
      @NonNull CardView cardView, @NonNull AppCompatTextView count,
      @NonNull AppCompatTextView countCaption, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView nominal,
      @NonNull AppCompatTextView nominalCurrency, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.agent = agent;
    this.amount = amount;
    this.amountCurrency = amountCurrency;
    this.cardView = cardView;
    this.count = count;
    this.countCaption = countCaption;
    this.icon = icon;
    this.name = name;
    this.nominal = nominal;
    this.nominalCurrency = nominalCurrency;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the width and height params declared on the
    // layout's root, which the inflater ignores when parent is null.
    View root = inflater.inflate(R.layout.item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups follow the order of the fields. When one fails, id still holds that lookup's id, and
    // the code after the block reports it.
    missingId: {
      id = com.giftyon.giftyon.R.id.agent;
      AppCompatTextView agent = ViewBindings.findChildViewById(rootView, com.giftyon.giftyon.R.id.agent);
      if (agent == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, com.giftyon.giftyon.R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.amountCurrency;
      AppCompatTextView amountCurrency = ViewBindings.findChildViewById(rootView,
          com.giftyon.giftyon.R.id.amountCurrency);
      if (amountCurrency == null) {
        break missingId;
      }

      // No lookup here: the root is the card. It is cast before count is checked, so a
      // non-CardView root with the first three children present throws ClassCastException even if
      // a later child is missing.
      CardView cardView = (CardView) rootView;

      id = com.giftyon.giftyon.R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, com.giftyon.giftyon.R.id.count);
      if (count == null) {
        break missingId;
      }

      // Only countCaption uses the layout's own package R here; the other text ids come from an R
      // class in a different package.
      id = R.id.countCaption;
      AppCompatTextView countCaption = ViewBindings.findChildViewById(rootView, R.id.countCaption);
      if (countCaption == null) {
        break missingId;
      }

      id = com.hbb20.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, com.hbb20.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, com.giftyon.giftyon.R.id.name);
      if (name == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal;
      AppCompatTextView nominal = ViewBindings.findChildViewById(rootView, com.giftyon.giftyon.R.id.nominal);
      if (nominal == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominalCurrency;
      AppCompatTextView nominalCurrency = ViewBindings.findChildViewById(rootView,
          com.giftyon.giftyon.R.id.nominalCurrency);
      if (nominalCurrency == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView,
          com.giftyon.giftyon.R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast a second time here, yielding the same object already held in cardView.
      return new ItemBalanceBinding((CardView) rootView, agent, amount, amountCurrency, cardView,
          count, countCaption, icon, name, nominal, nominalCurrency, titleText);
    }
    // For example, if nominal is missing, id still holds the nominal id set just before the failed
    // lookup, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
