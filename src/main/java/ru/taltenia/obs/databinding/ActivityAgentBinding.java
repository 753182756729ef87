/*
 * Binds the inflated agent screen layout to typed references for each of its nineteen named child
 * views. The view is created either through an inflate overload or from an existing one, and then
 * passed to bind. bind looks up every required child by id in a fixed order and builds the holder
 * only when all are found. The first id that is absent ends the lookup and is reported by its
 * resource name in a NullPointerException. The binding keeps no state beyond these final
 * references, so the caller may need to call bind again after the view tree is replaced.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.taltenia.obs.R;

/**
 * Immutable holder. Every public field is assigned once in the private constructor, and bind only
 * calls that constructor after a non-null check on each child, so a constructed instance never
 * holds a null view.
 */
public final class ActivityAgentBinding implements ViewBinding {
    /**
     * The outermost view of the layout. bind casts it to ConstraintLayout, so a root of any other
     * type fails with a ClassCastException rather than the missing-view exception.
     */
    private final ConstraintLayout rootView;

    public final FloatingActionButton add;

    public final AppCompatTextView amount;

    public final LinearLayout borderLinearLayout;

    public final LinearLayout buttonContainer;

    public final AppCompatButton cancel;

    public final AppCompatButton confirm;

    public final TextInputEditText editAgentName;

    public final TextInputLayout editAgentNameLayout;

    public final AppCompatEditText messageEdit;

    public final AppCompatTextView nominal;

    public final AppCompatEditText quantity;

    public final LinearLayout quantityContainer;

    public final FloatingActionButton remove;

    public final AppCompatTextView repaymentRights;

    /**
     * Unlike the other two screen bindings here, this scroll container is a child found by id, not
     * the root itself.
     */
    public final NestedScrollView scrollContainer;

    public final AppCompatTextView sendCertificates;

    public final LinearLayout switchContainer;

    public final SwitchCompat switchRights;

    public final SwitchCompat switchSendCertificates;

    /**
     * Private so that bind is the only way in; it copies the references without checking them,
     * because bind has already done so.
     */
    private ActivityAgentBinding(ConstraintLayout rootView, FloatingActionButton add,
            AppCompatTextView amount, LinearLayout borderLinearLayout,
            LinearLayout buttonContainer, AppCompatButton cancel, AppCompatButton confirm,
            TextInputEditText editAgentName, TextInputLayout editAgentNameLayout,
            AppCompatEditText messageEdit, AppCompatTextView nominal, AppCompatEditText quantity,
            LinearLayout quantityContainer, FloatingActionButton remove,
            AppCompatTextView repaymentRights, NestedScrollView scrollContainer,
            AppCompatTextView sendCertificates, LinearLayout switchContainer,
            SwitchCompat switchRights, SwitchCompat switchSendCertificates) {
        this.rootView = rootView;
        this.add = add;
        this.amount = amount;
        this.borderLinearLayout = borderLinearLayout;
        this.buttonContainer = buttonContainer;
        this.cancel = cancel;
        this.confirm = confirm;
        this.editAgentName = editAgentName;
        this.editAgentNameLayout = editAgentNameLayout;
        this.messageEdit = messageEdit;
        this.nominal = nominal;
        this.quantity = quantity;
        this.quantityContainer = quantityContainer;
        this.remove = remove;
        this.repaymentRights = repaymentRights;
        this.scrollContainer = scrollContainer;
        this.sendCertificates = sendCertificates;
        this.switchContainer = switchContainer;
        this.switchRights = switchRights;
        this.switchSendCertificates = switchSendCertificates;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root without
     * a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout's root layout_ attributes have no container to resolve against,
     * and the caller is left to attach the returned root.
     */
    public static ActivityAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAgentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params, and the root it returns is the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_agent, parent, false);
        // Attaching is done by hand after inflation. A true flag with a null parent fails at
        // addView, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Resolution of the children is shared with callers that inflated the layout themselves.
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first null. For example, if both amount and
     * quantity are absent, the exception names amount only, the second id tried, and quantity is
     * never searched for.
     */
    public static ActivityAgentBinding bind(View rootView) {
        // Any missing child view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The id constants are read from more than one generated R class. Each must equal the
            // id actually used in the inflated layout, or the lookup returns null and bind throws.
            id = com.hbb20.R.id.add;
            // findChildViewById is generic, so the assignment casts the result. A view of the
            // wrong class at this id throws ClassCastException, not the missing-view error.
            FloatingActionButton add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.amount;
            AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.borderLinearLayout;
            LinearLayout borderLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (borderLinearLayout == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.cancel;
            AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.confirm;
            AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.editAgentName;
            TextInputEditText editAgentName = ViewBindings.findChildViewById(rootView, id);
            if (editAgentName == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.editAgentNameLayout;
            TextInputLayout editAgentNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (editAgentNameLayout == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.messageEdit;
            AppCompatEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
            if (messageEdit == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.nominal;
            AppCompatTextView nominal = ViewBindings.findChildViewById(rootView, id);
            if (nominal == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.quantity;
            AppCompatEditText quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.quantityContainer;
            LinearLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
            if (quantityContainer == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.remove;
            FloatingActionButton remove = ViewBindings.findChildViewById(rootView, id);
            if (remove == null) {
                break missingId;
            }

            // From here the ids come from this app's own R class again. Changing the import or the
            // R prefix on any line changes which integer is searched for.
            id = R.id.repaymentRights;
            AppCompatTextView repaymentRights = ViewBindings.findChildViewById(rootView, id);
            if (repaymentRights == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.sendCertificates;
            AppCompatTextView sendCertificates = ViewBindings.findChildViewById(rootView, id);
            if (sendCertificates == null) {
                break missingId;
            }

            id = R.id.switchContainer;
            LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
            if (switchContainer == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.switchRights;
            SwitchCompat switchRights = ViewBindings.findChildViewById(rootView, id);
            if (switchRights == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.switchSendCertificates;
            SwitchCompat switchSendCertificates = ViewBindings.findChildViewById(rootView, id);
            if (switchSendCertificates == null) {
                break missingId;
            }

            // The root cast happens only after all nineteen children are found, so a missing child
            // is reported before a wrongly typed root.
            return new ActivityAgentBinding((ConstraintLayout) rootView, add, amount,
                    borderLinearLayout, buttonContainer, cancel, confirm, editAgentName,
                    editAgentNameLayout, messageEdit, nominal, quantity, quantityContainer, remove,
                    repaymentRights, scrollContainer, sendCertificates, switchContainer,
                    switchRights, switchSendCertificates);
        }
        // id still holds the value of the lookup that broke out. getResourceName turns it into the
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly bound screen.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
