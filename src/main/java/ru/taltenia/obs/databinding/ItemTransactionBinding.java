/*
 * Binds an inflated item_transaction layout, keeping its ConstraintLayout root and ten named
 * children as final fields; one of the children is a LinearLayout. Creation always runs through
 * bind: the inflate overloads build the tree first, then bind looks up each child by id. bind
 * calls the private constructor only when all ten were found. A missing child aborts binding with
 * an exception naming its id, so every instance a caller holds has each field filled.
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

public final class ItemTransactionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatTextView amountCurrency;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final LinearLayout countContainer;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView nominal;

    @NonNull
    public final AppCompatTextView nominalCurrency;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView transactionType;

    /**
     * Private; only bind calls it, after every lookup has returned non-null.
     */
    private ItemTransactionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountCurrency,
            @NonNull AppCompatTextView count, @NonNull LinearLayout countContainer,
            @NonNull AppCompatTextView date, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView nominal, @NonNull AppCompatTextView nominalCurrency,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView transactionType) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountCurrency = amountCurrency;
        this.count = count;
        this.countContainer = countContainer;
        this.date = date;
        this.icon = icon;
        this.nominal = nominal;
        this.nominalCurrency = nominalCurrency;
        this.title = title;
        this.transactionType = transactionType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent, which returns a detached root.
     */
    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params, and addView does
        // the attaching, so when attachToParent is true parent must not be null.
        View root = inflater.inflate(R.layout.item_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransactionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id name.
        int id;
        // Leaving this block early skips the return and lands on the throw, with id set to the
        // last id tried.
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

            id = com.giftyon.giftyon.R.id.count;
            AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            // countContainer is the only id here taken from this app's own R class; like the
            // others, it is matched purely by its int value.
            id = R.id.countContainer;
            // The generic lookup is cast to the variable's type at this call, so a view with this
            // id but of another class fails here with ClassCastException rather than returning
            // null.
            LinearLayout countContainer = ViewBindings.findChildViewById(rootView, id);
            if (countContainer == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.date;
            AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = com.hbb20.R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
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

            id = com.hbb20.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.transactionType;
            AppCompatTextView transactionType = ViewBindings.findChildViewById(rootView, id);
            if (transactionType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemTransactionBinding((ConstraintLayout) rootView, amount, amountCurrency,
                    count, countContainer, date, icon, nominal, nominalCurrency, title,
                    transactionType);
        }
        // getResourceName gives the full package:type/name string, so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
