/*
 * Binds the inflated backup-account layout to typed references for eleven child views plus the
 * scroll container, which is the root view itself. The view is created either through an inflate
 * overload or from an existing one, and then passed to bind. bind finds each child by id in field
 * order and throws a NullPointerException naming the first id that is absent. When every lookup
 * succeeds, it builds the immutable holder.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

/**
 * Every public field is final and non-null once constructed, because bind is the only caller of
 * the private constructor.
 */
public final class ActivityBackupAccountBinding implements ViewBinding {
    /**
     * The same object as scrollContainer, so getRoot and that field return one view.
     */
    private final NestedScrollView rootView;

    public final LinearLayout authCodeLinearView;

    public final AppCompatEditText authCodeText;

    public final AppCompatTextView backupEmailFieldCaption;

    public final AppCompatButton changeAgain;

    public final LinearLayout changeContainer;

    public final AppCompatButton checkCode;

    public final LinearLayout emailContainer;

    public final AppCompatEditText emailEditText;

    /**
     * Not looked up by id: bind assigns the root here after a cast.
     */
    public final NestedScrollView scrollContainer;

    public final AppCompatButton sign;

    public final AppCompatTextView signedByEmail;

    public final LinearLayout singContainer;

    /**
     * Stores the references unchecked; the checks are done in bind.
     */
    private ActivityBackupAccountBinding(NestedScrollView rootView,
            LinearLayout authCodeLinearView, AppCompatEditText authCodeText,
            AppCompatTextView backupEmailFieldCaption, AppCompatButton changeAgain,
            LinearLayout changeContainer, AppCompatButton checkCode, LinearLayout emailContainer,
            AppCompatEditText emailEditText, NestedScrollView scrollContainer, AppCompatButton sign,
            AppCompatTextView signedByEmail, LinearLayout singContainer) {
        this.rootView = rootView;
        this.authCodeLinearView = authCodeLinearView;
        this.authCodeText = authCodeText;
        this.backupEmailFieldCaption = backupEmailFieldCaption;
        this.changeAgain = changeAgain;
        this.changeContainer = changeContainer;
        this.checkCode = checkCode;
        this.emailContainer = emailContainer;
        this.emailEditText = emailEditText;
        this.scrollContainer = scrollContainer;
        this.sign = sign;
        this.signedByEmail = signedByEmail;
        this.singContainer = singContainer;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the caller must add the returned root to a container.
     */
    public static ActivityBackupAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBackupAccountBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens below, and a true flag with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_backup_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first null result ends the labelled block. For example, with checkCode and sign both
     * absent, only checkCode, the sixth lookup, is named in the exception.
     */
    public static ActivityBackupAccountBinding bind(View rootView) {
        // Any missing child view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The generic lookup casts on assignment, so a view of the wrong class here throws
            // ClassCastException rather than the missing-view error.
            id = com.giftyon.giftyon.R.id.authCodeLinearView;
            LinearLayout authCodeLinearView = ViewBindings.findChildViewById(rootView, id);
            if (authCodeLinearView == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.authCodeText;
            AppCompatEditText authCodeText = ViewBindings.findChildViewById(rootView, id);
            if (authCodeText == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.backupEmailFieldCaption;
            AppCompatTextView backupEmailFieldCaption = ViewBindings.findChildViewById(rootView, id);
            if (backupEmailFieldCaption == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.changeAgain;
            AppCompatButton changeAgain = ViewBindings.findChildViewById(rootView, id);
            if (changeAgain == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.changeContainer;
            LinearLayout changeContainer = ViewBindings.findChildViewById(rootView, id);
            if (changeContainer == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.checkCode;
            AppCompatButton checkCode = ViewBindings.findChildViewById(rootView, id);
            if (checkCode == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.emailContainer;
            LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
            if (emailContainer == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.emailEditText;
            AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            // The root is cast rather than searched for, with no null check. A root that is not a
            // NestedScrollView throws ClassCastException here, before sign, signedByEmail and
            // singContainer are checked.
            NestedScrollView scrollContainer = (NestedScrollView) rootView;

            id = com.giftyon.giftyon.R.id.sign;
            AppCompatButton sign = ViewBindings.findChildViewById(rootView, id);
            if (sign == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.signedByEmail;
            AppCompatTextView signedByEmail = ViewBindings.findChildViewById(rootView, id);
            if (signedByEmail == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.singContainer;
            LinearLayout singContainer = ViewBindings.findChildViewById(rootView, id);
            if (singContainer == null) {
                break missingId;
            }

            // The same root reference is passed twice: once as rootView and once as
            // scrollContainer.
            return new ActivityBackupAccountBinding((NestedScrollView) rootView, authCodeLinearView,
                    authCodeText, backupEmailFieldCaption, changeAgain, changeContainer, checkCode,
                    emailContainer, emailEditText, scrollContainer, sign, signedByEmail,
                    singContainer);
        }
        // getResourceName gives the full package:type/entry form of the last id tried, which is
        // the one that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
