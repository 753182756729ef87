/*
 * Binds the inflated contact-data layout to typed references for seventeen child views plus the
 * scroll container, which is the root view itself. The view is created either through an inflate
 * overload or from an existing one, and then passed to bind. bind resolves each child by id in
 * field order, reading the id constants from more than one generated R class. It builds the holder
 * only when every lookup is non-null. The first id that is absent is turned into its resource name
 * and thrown in a NullPointerException, so no partly filled binding is ever returned. The binding
 * holds only final references and does no work after construction.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import ru.taltenia.obs.R;

/**
 * Immutable holder. A constructed instance never holds a null view, because bind is the only path
 * into the private constructor.
 */
public final class ActivityBankContactDataBinding implements ViewBinding {
    /**
     * The same object as scrollContainer. getRoot and that field therefore return one view.
     */
    private final NestedScrollView rootView;

    public final AppCompatTextView contactDataTitle;

    /**
     * Typed as the library's country picker widget, so the view at this id in the layout must be
     * that class or a subclass.
     */
    public final CountryCodePicker countryCodePicker;

    public final TextInputLayout editPhoneLayout;

    public final TextInputEditText editUserName;

    public final TextInputLayout editUserNameLayout;

    public final TextInputEditText editUserSurname;

    public final TextInputLayout editUserSurnameLayout;

    public final LinearLayout legalFormButtonLayout;

    public final AppCompatTextView legalFormSymbol;

    public final AppCompatTextView legalFormTitle;

    public final AppCompatTextView legalFormTitleLayout;

    public final AppCompatButton nextStageButton;

    public final ConstraintLayout phoneConstraintLayout;

    /**
     * Typed as plain View, so any view class at this id is accepted without a cast failure.
     */
    public final View phoneDivider;

    public final LinearLayout phoneFieldLayout;

    public final AppCompatTextView phoneFieldTitle;

    public final TextInputEditText phoneNumberField;

    public final NestedScrollView scrollContainer;

    /**
     * Stores the references as given. bind has already rejected nulls, and the root cast is done
     * before this call.
     */
    private ActivityBankContactDataBinding(NestedScrollView rootView,
            AppCompatTextView contactDataTitle, CountryCodePicker countryCodePicker,
            TextInputLayout editPhoneLayout, TextInputEditText editUserName,
            TextInputLayout editUserNameLayout, TextInputEditText editUserSurname,
            TextInputLayout editUserSurnameLayout, LinearLayout legalFormButtonLayout,
            AppCompatTextView legalFormSymbol, AppCompatTextView legalFormTitle,
            AppCompatTextView legalFormTitleLayout, AppCompatButton nextStageButton,
            ConstraintLayout phoneConstraintLayout, View phoneDivider,
            LinearLayout phoneFieldLayout, AppCompatTextView phoneFieldTitle,
            TextInputEditText phoneNumberField, NestedScrollView scrollContainer) {
        this.rootView = rootView;
        this.contactDataTitle = contactDataTitle;
        this.countryCodePicker = countryCodePicker;
        this.editPhoneLayout = editPhoneLayout;
        this.editUserName = editUserName;
        this.editUserNameLayout = editUserNameLayout;
        this.editUserSurname = editUserSurname;
        this.editUserSurnameLayout = editUserSurnameLayout;
        this.legalFormButtonLayout = legalFormButtonLayout;
        this.legalFormSymbol = legalFormSymbol;
        this.legalFormTitle = legalFormTitle;
        this.legalFormTitleLayout = legalFormTitleLayout;
        this.nextStageButton = nextStageButton;
        this.phoneConstraintLayout = phoneConstraintLayout;
        this.phoneDivider = phoneDivider;
        this.phoneFieldLayout = phoneFieldLayout;
        this.phoneFieldTitle = phoneFieldTitle;
        this.phoneNumberField = phoneNumberField;
        this.scrollContainer = scrollContainer;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView, so callers can use the root without
     * a cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the layout's root layout_ attributes are not resolved against a
     * container.
     */
    public static ActivityBankContactDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBankContactDataBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root, not the parent. The
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_bank_contact_data, parent, false);
        // Attaching is done by hand after inflation. A true flag with a null parent throws at
        // addView before any binding.
        if (attachToParent) {
            parent.addView(root);
        }
        // Resolution of the children is shared with callers that inflated the layout themselves.
        return bind(root);
    }

    /**
     * Lookups go in field order and stop at the first null. For example, if editUserName and
     * phoneNumberField are both absent, the search ends at editUserName, the fourth lookup, and
     * phoneNumberField is never tried.
     */
    public static ActivityBankContactDataBinding bind(View rootView) {
        // Any missing child view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // This id comes from the app's own R class, while the next comes from another. Each
            // constant must match the id in the inflated layout, or the lookup returns null.
            id = R.id.contactDataTitle;
            AppCompatTextView contactDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (contactDataTitle == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.countryCodePicker;
            // The generic lookup casts on assignment. A view of the wrong class at this id throws
            // ClassCastException instead of the missing-view error.
            CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
            if (countryCodePicker == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.editPhoneLayout;
            TextInputLayout editPhoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (editPhoneLayout == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.editUserName;
            TextInputEditText editUserName = ViewBindings.findChildViewById(rootView, id);
            if (editUserName == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.editUserNameLayout;
            TextInputLayout editUserNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (editUserNameLayout == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.editUserSurname;
            TextInputEditText editUserSurname = ViewBindings.findChildViewById(rootView, id);
            if (editUserSurname == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.editUserSurnameLayout;
            TextInputLayout editUserSurnameLayout = ViewBindings.findChildViewById(rootView, id);
            if (editUserSurnameLayout == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.legalFormButtonLayout;
            LinearLayout legalFormButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (legalFormButtonLayout == null) {
                break missingId;
            }

            id = R.id.legalFormSymbol;
            AppCompatTextView legalFormSymbol = ViewBindings.findChildViewById(rootView, id);
            if (legalFormSymbol == null) {
                break missingId;
            }

            id = R.id.legalFormTitle;
            AppCompatTextView legalFormTitle = ViewBindings.findChildViewById(rootView, id);
            if (legalFormTitle == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.legalFormTitleLayout;
            AppCompatTextView legalFormTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (legalFormTitleLayout == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.nextStageButton;
            AppCompatButton nextStageButton = ViewBindings.findChildViewById(rootView, id);
            if (nextStageButton == null) {
                break missingId;
            }

            id = R.id.phoneConstraintLayout;
            ConstraintLayout phoneConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneConstraintLayout == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.phoneDivider;
            // Any view found at this id satisfies the check, because the declared type is View.
            View phoneDivider = ViewBindings.findChildViewById(rootView, id);
            if (phoneDivider == null) {
                break missingId;
            }

            id = R.id.phoneFieldLayout;
            LinearLayout phoneFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneFieldLayout == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.phoneFieldTitle;
            AppCompatTextView phoneFieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (phoneFieldTitle == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.phoneNumberField;
            TextInputEditText phoneNumberField = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberField == null) {
                break missingId;
            }

            // The root is cast last, with no null check. Every missing child is reported before a
            // root that is not a NestedScrollView fails with ClassCastException.
            NestedScrollView scrollContainer = (NestedScrollView) rootView;

            // The root reference is passed twice, as rootView and as scrollContainer.
            return new ActivityBankContactDataBinding((NestedScrollView) rootView, contactDataTitle,
                    countryCodePicker, editPhoneLayout, editUserName, editUserNameLayout,
                    editUserSurname, editUserSurnameLayout, legalFormButtonLayout, legalFormSymbol,
                    legalFormTitle, legalFormTitleLayout, nextStageButton, phoneConstraintLayout,
                    phoneDivider, phoneFieldLayout, phoneFieldTitle, phoneNumberField,
                    scrollContainer);
        }
        // id holds the value of the lookup that broke out. getResourceName gives its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers never receive a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
