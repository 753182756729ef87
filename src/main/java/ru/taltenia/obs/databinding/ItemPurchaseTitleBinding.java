/*
 * Binds the item_purchase_title layout, whose root is itself the only text view. No child lookup
 * is needed, so bind cannot fail over a missing id, and getRoot and purchaseTitle both return that
 * one view.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.taltenia.obs.R;

public final class ItemPurchaseTitleBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView purchaseTitle;

    /**
     * Private; bind is the only caller and passes the same view for both arguments.
     */
    private ItemPurchaseTitleBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView purchaseTitle) {
        this.rootView = rootView;
        this.purchaseTitle = purchaseTitle;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPurchaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchaseTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_purchase_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchaseTitleBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException whose message is rootView, before either cast
        // runs.
        Objects.requireNonNull(rootView, "rootView");

        // The cast throws ClassCastException when the bound view is not an AppCompatTextView, such
        // as the root of a different layout.
        AppCompatTextView purchaseTitle = (AppCompatTextView) rootView;

        return new ItemPurchaseTitleBinding((AppCompatTextView) rootView, purchaseTitle);
    }
}
