/*
 * Holds typed references to an inflated item_spent layout: its CardView root and eight text and
 * image children. The inflate overloads create the tree and hand it to bind. bind resolves the
 * children by id in turn and either calls the private constructor with all of them or throws,
 * naming the first id not found. The root is stored twice, as the private root field and as the
 * public cardView field.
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

public final class ItemSpentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatTextView amountCurrency;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final AppCompatTextView dateLabel;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView nominal;

    @NonNull
    public final AppCompatTextView nominalCurrency;

    /**
     * Private so that instances come only from bind, with all ten references set; rootView and
     * cardView receive the same object.
     */
    private ItemSpentBinding(@NonNull CardView rootView, @NonNull AppCompatTextView amount,
            @NonNull AppCompatTextView amountCurrency, @NonNull CardView cardView,
            @NonNull AppCompatTextView count, @NonNull AppCompatTextView dateLabel,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name,
            @NonNull AppCompatTextView nominal, @NonNull AppCompatTextView nominalCurrency) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountCurrency = amountCurrency;
        this.cardView = cardView;
        this.count = count;
        this.dateLabel = dateLabel;
        this.icon = icon;
        this.name = name;
        this.nominal = nominal;
        this.nominalCurrency = nominalCurrency;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root; the parent, if any, only
        // provides layout params, and addView does the attaching, so attachToParent true with a
        // null parent fails there.
        View root = inflater.inflate(R.layout.item_spent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id name.
        int id;
        // A null lookup breaks to the throw after the block, where id names the child that failed;
        // ids are checked in this fixed order, so when several children are absent only the first
        // is reported.
        missingId: {
            id = com.giftyon.giftyon.R.id.amount;
            // Only views below rootView are searched; a root that is not a ViewGroup yields null
            // here and fails at this first id.
            AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.amountCurrency;
            AppCompatTextView amountCurrency = ViewBindings.findChildViewById(rootView, id);
            if (amountCurrency == null) {
                break missingId;
            }

            // cardView is the root itself rather than a child, so it needs no lookup and leaves id
            // unchanged; if the root is not a CardView, the cast throws ClassCastException before
            // the remaining lookups run.
            CardView cardView = (CardView) rootView;

            id = com.giftyon.giftyon.R.id.count;
            AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.dateLabel;
            AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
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

            // The root is cast again for the rootView field; the earlier cast already guarantees
            // that this one succeeds.
            return new ItemSpentBinding((CardView) rootView, amount, amountCurrency, cardView,
                    count, dateLabel, icon, name, nominal, nominalCurrency);
        }
        // Turns the int id into its full resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
