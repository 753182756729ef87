/*
 * Wraps one inflated item_purchase_certificate layout and keeps typed references to its
 * LinearLayout root and eight child views, so callers can fill them without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves every child by id and
 * only then calls the private constructor. As a result, bind either returns a fully populated
 * binding or throws, and an instance never exists with a missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ItemPurchaseCertificateBinding implements ViewBinding {
    /**
     * Holds the same view that bind received, cast to LinearLayout; callers reach it through
     * getRoot rather than as a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout amountContainer;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView maximalAmount;

    @NonNull
    public final AppCompatTextView maximalAmountCurrency;

    @NonNull
    public final AppCompatTextView minimalAmount;

    @NonNull
    public final AppCompatTextView minimalAmountCurrency;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private so that bind is the only way to create an instance, after every child has been
     * found; it stores the references without checking them again.
     */
    private ItemPurchaseCertificateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout amountContainer, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView maximalAmount,
            @NonNull AppCompatTextView maximalAmountCurrency,
            @NonNull AppCompatTextView minimalAmount,
            @NonNull AppCompatTextView minimalAmountCurrency, @NonNull AppCompatTextView name,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.amountContainer = amountContainer;
        this.icon = icon;
        this.maximalAmount = maximalAmount;
        this.maximalAmountCurrency = maximalAmountCurrency;
        this.minimalAmount = minimalAmount;
        this.minimalAmountCurrency = minimalAmountCurrency;
        this.name = name;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add getRoot to a view tree itself.
     */
    @NonNull
    public static ItemPurchaseCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchaseCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root rather than the parent;
        // parent only supplies layout params, and addView below does the attaching, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_purchase_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchaseCertificateBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id name.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried, so
        // the code after the block knows which child is missing; reaching the return means all
        // eight were found.
        missingId: {
            // The id constants come from other R classes; lookup goes only by the int value, so
            // each must equal the id used in the inflated layout.
            id = com.giftyon.giftyon.R.id.amountContainer;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no descendant has the id, which leads to the break.
            LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
            if (amountContainer == null) {
                break missingId;
            }

            id = com.hbb20.R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.maximalAmount;
            AppCompatTextView maximalAmount = ViewBindings.findChildViewById(rootView, id);
            if (maximalAmount == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.maximalAmountCurrency;
            AppCompatTextView maximalAmountCurrency = ViewBindings.findChildViewById(rootView, id);
            if (maximalAmountCurrency == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.minimalAmount;
            AppCompatTextView minimalAmount = ViewBindings.findChildViewById(rootView, id);
            if (minimalAmount == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.minimalAmountCurrency;
            AppCompatTextView minimalAmountCurrency = ViewBindings.findChildViewById(rootView, id);
            if (minimalAmountCurrency == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = com.hbb20.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a LinearLayout, even
            // after all children were found.
            return new ItemPurchaseCertificateBinding((LinearLayout) rootView, amountContainer,
                    icon, maximalAmount, maximalAmountCurrency, minimalAmount,
                    minimalAmountCurrency, name, title);
        }
        // getResourceName turns the int into a full package:type/name string for the message; an
        // id unknown to the resources would make it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child surfaces as a NullPointerException at bind time, not as a null field
        // read later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
