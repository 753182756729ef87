/*
 * Binds an inflated item_transaction_right layout: a ConstraintLayout root plus eight text and
 * image children kept as final fields. inflate creates the tree and delegates to bind. bind
 * resolves the children one by one and constructs the binding only if all are present; otherwise
 * it throws with the name of the first missing id. Callers then read the fields directly and use
 * getRoot to place the view.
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

public final class ItemTransactionRightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView agentName;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatTextView amountCurrency;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView transactionType;

    /**
     * Private, so that bind, once all lookups succeed, is the only way to build an instance.
     */
    private ItemTransactionRightBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView agentName, @NonNull AppCompatTextView amount,
            @NonNull AppCompatTextView amountCurrency, @NonNull AppCompatTextView count,
            @NonNull AppCompatTextView date, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView transactionType) {
        this.rootView = rootView;
        this.agentName = agentName;
        this.amount = amount;
        this.amountCurrency = amountCurrency;
        this.count = count;
        this.date = date;
        this.icon = icon;
        this.title = title;
        this.transactionType = transactionType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root; addView attaches it
        // separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_transaction_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransactionRightBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id name.
        int id;
        // Lookups run in field order, starting with agentName; a break exits with id naming the
        // failed child, and the shared throw below reports it.
        missingId: {
            id = com.giftyon.giftyon.R.id.agentName;
            // Returns null when no descendant of rootView carries this id, which triggers the
            // break.
            AppCompatTextView agentName = ViewBindings.findChildViewById(rootView, id);
            if (agentName == null) {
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

            id = com.giftyon.giftyon.R.id.count;
            AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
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

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException even
            // after all children were found.
            return new ItemTransactionRightBinding((ConstraintLayout) rootView, agentName, amount,
                    amountCurrency, count, date, icon, title, transactionType);
        }
        // Converts the failed int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
