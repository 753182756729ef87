/*
 * Holds typed references to the views of the account layout so callers can reach them without
 * repeated lookups. The inflate overloads build the view tree from the layout resource and hand it
 * to bind. bind finds each required child by ID in a fixed order, stops at the first one that is
 * absent and reports it by resource name, or else passes every view to the private constructor.
 * The result stores references only, and getRoot exposes the top-level ScrollView for display.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

/**
 * Instances come only from bind, since the constructor is private. All public fields are final and
 * set once, so a binding always reflects the tree it was built from.
 */
public final class FragmentAccountBinding implements ViewBinding {
    /**
     * Declared as ScrollView, so bind casts the view it receives and throws ClassCastException if
     * the layout's root is another type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView appVersion;

    /**
     * The bank, email and other-account fields form three parallel groups. Each group has a
     * container, title, description, icon, divider and right chevron, and bind looks up every one
     * of these views separately.
     */
    @NonNull
    public final ConstraintLayout bankContainer;

    @NonNull
    public final AppCompatTextView bankDescription;

    @NonNull
    public final View bankDivider;

    @NonNull
    public final AppCompatImageView bankIcon;

    @NonNull
    public final AppCompatTextView bankTitle;

    @NonNull
    public final AppCompatImageView chevronRightBank;

    @NonNull
    public final AppCompatImageView chevronRightEmail;

    @NonNull
    public final AppCompatImageView chevronRightOtherAccountDivider;

    @NonNull
    public final ConstraintLayout emailContainer;

    @NonNull
    public final AppCompatTextView emailDescription;

    @NonNull
    public final View emailDivider;

    @NonNull
    public final AppCompatImageView emailIcon;

    @NonNull
    public final AppCompatTextView emailTitle;

    @NonNull
    public final ConstraintLayout otherAccountContainer;

    @NonNull
    public final AppCompatTextView otherAccountDescription;

    @NonNull
    public final View otherAccountDivider;

    @NonNull
    public final AppCompatImageView otherAccountIcon;

    @NonNull
    public final AppCompatTextView otherAccountTitle;

    @NonNull
    public final AppCompatTextView publicUserId;

    @NonNull
    public final AppCompatTextView userId;

    @NonNull
    public final LinearLayout userIdCont;

    @NonNull
    public final AppCompatImageView warning1;

    private FragmentAccountBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView appVersion,
                                   @NonNull ConstraintLayout bankContainer, @NonNull AppCompatTextView bankDescription,
                                   @NonNull View bankDivider, @NonNull AppCompatImageView bankIcon,
                                   @NonNull AppCompatTextView bankTitle, @NonNull AppCompatImageView chevronRightBank,
                                   @NonNull AppCompatImageView chevronRightEmail,
                                   @NonNull AppCompatImageView chevronRightOtherAccountDivider,
                                   @NonNull ConstraintLayout emailContainer, @NonNull AppCompatTextView emailDescription,
                                   @NonNull View emailDivider, @NonNull AppCompatImageView emailIcon,
                                   @NonNull AppCompatTextView emailTitle,
                                   @NonNull ConstraintLayout otherAccountContainer,
                                   @NonNull AppCompatTextView otherAccountDescription,
                                   @NonNull View otherAccountDivider, @NonNull AppCompatImageView otherAccountIcon,
                                   @NonNull AppCompatTextView otherAccountTitle,
                                   @NonNull AppCompatTextView publicUserId, @NonNull AppCompatTextView userId,
                                   @NonNull LinearLayout userIdCont, @NonNull AppCompatImageView warning1) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.bankContainer = bankContainer;
        this.bankDescription = bankDescription;
        this.bankDivider = bankDivider;
        this.bankIcon = bankIcon;
        this.bankTitle = bankTitle;
        this.chevronRightBank = chevronRightBank;
        this.chevronRightEmail = chevronRightEmail;
        this.chevronRightOtherAccountDivider = chevronRightOtherAccountDivider;
        this.emailContainer = emailContainer;
        this.emailDescription = emailDescription;
        this.emailDivider = emailDivider;
        this.emailIcon = emailIcon;
        this.emailTitle = emailTitle;
        this.otherAccountContainer = otherAccountContainer;
        this.otherAccountDescription = otherAccountDescription;
        this.otherAccountDivider = otherAccountDivider;
        this.otherAccountIcon = otherAccountIcon;
        this.otherAccountTitle = otherAccountTitle;
        this.publicUserId = publicUserId;
        this.userId = userId;
        this.userIdCont = userIdCont;
        this.warning1 = warning1;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes produce no LayoutParams here, so
        // whoever adds the root to a container must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater never attaches the view itself. Passing parent only lets the root's layout_
        // attributes become LayoutParams suited to that parent, and attaching happens below only
        // when asked.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump to the error code after it, with id still
        // holding the ID being sought. Reaching the return inside the block means every view was
        // found.
        missingId: {
            // This ID and several below come from com.giftyon.giftyon.R, while the others come
            // from ru.taltenia.obs.R. Each lookup must keep the R class it names, or it may
            // resolve to a different number and find nothing.
            id = com.giftyon.giftyon.R.id.appVersion;
            // findChildViewById searches the views below rootView, and its generic result is cast
            // to the variable's type. A view with this ID but of another class therefore throws
            // ClassCastException rather than yielding null.
            AppCompatTextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                // Only the first absent view is reported, because the later lookups never run. For
                // example, if appVersion and bankContainer are found but bankDescription is not,
                // the block exits there with id holding the bankDescription ID.
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.bankContainer;
            ConstraintLayout bankContainer = ViewBindings.findChildViewById(rootView, id);
            if (bankContainer == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.bankDescription;
            AppCompatTextView bankDescription = ViewBindings.findChildViewById(rootView, id);
            if (bankDescription == null) {
                break missingId;
            }

            // From here the IDs come from this package's R, until emailContainer switches back to
            // the other one.
            id = R.id.bankDivider;
            View bankDivider = ViewBindings.findChildViewById(rootView, id);
            if (bankDivider == null) {
                break missingId;
            }

            id = R.id.bankIcon;
            AppCompatImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
            if (bankIcon == null) {
                break missingId;
            }

            id = R.id.bankTitle;
            AppCompatTextView bankTitle = ViewBindings.findChildViewById(rootView, id);
            if (bankTitle == null) {
                break missingId;
            }

            id = R.id.chevronRightBank;
            AppCompatImageView chevronRightBank = ViewBindings.findChildViewById(rootView, id);
            if (chevronRightBank == null) {
                break missingId;
            }

            id = R.id.chevronRightEmail;
            AppCompatImageView chevronRightEmail = ViewBindings.findChildViewById(rootView, id);
            if (chevronRightEmail == null) {
                break missingId;
            }

            id = R.id.chevronRightOtherAccountDivider;
            AppCompatImageView chevronRightOtherAccountDivider = ViewBindings.findChildViewById(rootView, id);
            if (chevronRightOtherAccountDivider == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.emailContainer;
            ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
            if (emailContainer == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.emailDescription;
            AppCompatTextView emailDescription = ViewBindings.findChildViewById(rootView, id);
            if (emailDescription == null) {
                break missingId;
            }

            // The resource name is email_divider, not the field's name, so searching the layout
            // for emailDivider will not find this view.
            id = R.id.email_divider;
            View emailDivider = ViewBindings.findChildViewById(rootView, id);
            if (emailDivider == null) {
                break missingId;
            }

            id = R.id.emailIcon;
            AppCompatImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
            if (emailIcon == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.emailTitle;
            AppCompatTextView emailTitle = ViewBindings.findChildViewById(rootView, id);
            if (emailTitle == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.otherAccountContainer;
            ConstraintLayout otherAccountContainer = ViewBindings.findChildViewById(rootView, id);
            if (otherAccountContainer == null) {
                break missingId;
            }

            id = R.id.otherAccountDescription;
            AppCompatTextView otherAccountDescription = ViewBindings.findChildViewById(rootView, id);
            if (otherAccountDescription == null) {
                break missingId;
            }

            id = R.id.otherAccountDivider;
            View otherAccountDivider = ViewBindings.findChildViewById(rootView, id);
            if (otherAccountDivider == null) {
                break missingId;
            }

            id = R.id.otherAccountIcon;
            AppCompatImageView otherAccountIcon = ViewBindings.findChildViewById(rootView, id);
            if (otherAccountIcon == null) {
                break missingId;
            }

            id = R.id.otherAccountTitle;
            AppCompatTextView otherAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (otherAccountTitle == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.publicUserId;
            AppCompatTextView publicUserId = ViewBindings.findChildViewById(rootView, id);
            if (publicUserId == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.userId;
            AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.userIdCont;
            LinearLayout userIdCont = ViewBindings.findChildViewById(rootView, id);
            if (userIdCont == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.warning1;
            AppCompatImageView warning1 = ViewBindings.findChildViewById(rootView, id);
            if (warning1 == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters exactly. Many
            // neighbouring views share a type, such as the three chevron image views, so swapping
            // two of them would still compile and bind the wrong view.
            return new FragmentAccountBinding((ScrollView) rootView, appVersion, bankContainer, bankDescription,
                    bankDivider, bankIcon, bankTitle, chevronRightBank, chevronRightEmail,
                    chevronRightOtherAccountDivider, emailContainer, emailDescription, emailDivider, emailIcon,
                    emailTitle, otherAccountContainer, otherAccountDescription, otherAccountDivider, otherAccountIcon,
                    otherAccountTitle, publicUserId, userId, userIdCont, warning1);
        }
        // getResourceName gives the package:type/entry form, so the bankDescription case above
        // yields a message ending in id/bankDescription. An ID these resources do not know makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
