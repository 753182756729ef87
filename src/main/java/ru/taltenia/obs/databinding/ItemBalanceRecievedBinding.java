/*
 * Binds the received-balance list item, whose root is a CardView, to typed references for its ten
 * text and image children plus the card itself. Callers get an instance from either inflate
 * overload, which inflates the layout and passes it to bind, or call bind directly on a view that
 * is already inflated. bind looks up each child by id in a fixed order and stops at the first one
 * it cannot find, throwing with that id's resource name, so every field of a returned instance is
 * non-null. The instance holds no other state; its fields only point into the view tree.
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

public final class ItemBalanceRecievedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView agent;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountCurrency;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so this and rootView are the
   * same CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView countCaption;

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

  private ItemBalanceRecievedBinding(@NonNull CardView rootView, @NonNull AppCompatTextView agent,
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
  public static ItemBalanceRecievedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params against,
    // and nothing is attached; the caller adds the returned root wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceRecievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent type while keeping the item root as the return value; with attach set to true the
    // inflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_balance_recieved, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceRecievedBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // The checks run in this order, so if both amount and name were missing, the error would
      // name amount only.
      id = com.giftyon.giftyon.R.id.agent;
      AppCompatTextView agent = ViewBindings.findChildViewById(rootView, id);
      if (agent == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up; if it is not a CardView this throws
      // ClassCastException, before the later children are checked.
      CardView cardView = (CardView) rootView;

      id = com.giftyon.giftyon.R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countCaption;
      AppCompatTextView countCaption = ViewBindings.findChildViewById(rootView, id);
      if (countCaption == null) {
        break missingId;
      }

      id = com.hbb20.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal;
      AppCompatTextView nominal = ViewBindings.findChildViewById(rootView, id);
      if (nominal == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominalCurrency;
      AppCompatTextView nominalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (nominalCurrency == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new ItemBalanceRecievedBinding((CardView) rootView, agent, amount, amountCurrency,
          cardView, count, countCaption, icon, name, nominal, nominalCurrency, titleText);
    }
    // Reached only through a break, so id still holds the id that was not found; getResourceName
    // turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
