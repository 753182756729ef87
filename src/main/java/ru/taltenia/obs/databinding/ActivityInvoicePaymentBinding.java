/*
 * Binds the invoice-payment layout, R.layout.activity_invoice_payment, to typed view fields under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up the eight
 * required children one by one and either hands them to the private constructor or throws, naming
 * the first id it could not find. The fields hold text views, two layout containers and two
 * buttons, with no editable field among them.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

/**
 * All fields are final and assigned once in the constructor, so a binding stays tied to the tree
 * it was built from.
 */
public final class ActivityInvoicePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatTextView certificateTitle;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final AppCompatTextView totalAmountCurrency;

  private ActivityInvoicePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatButton cancel,
      @NonNull AppCompatTextView certificateTitle, @NonNull AppCompatButton confirm,
      @NonNull LinearLayout dataContainer, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView totalAmount, @NonNull AppCompatTextView totalAmountCurrency) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cancel = cancel;
    this.certificateTitle = certificateTitle;
    this.confirm = confirm;
    this.dataContainer = dataContainer;
    this.description = description;
    this.totalAmount = totalAmount;
    this.totalAmountCurrency = totalAmountCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so inflate returns the layout's
    // own root, which bind must cast. A non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_invoice_payment, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw below, with id still holding the failed
    // id. The order of the lookups decides which id is reported when several are absent.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.certificateTitle;
      AppCompatTextView certificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateTitle == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      AppCompatTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalAmountCurrency;
      AppCompatTextView totalAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountCurrency == null) {
        break missingId;
      }

      // The cast comes after the eight lookups, so a root that is not a ConstraintLayout still
      // passes them and fails only here, with ClassCastException.
      return new ActivityInvoicePaymentBinding((ConstraintLayout) rootView, buttonContainer, cancel,
          certificateTitle, confirm, dataContainer, description, totalAmount, totalAmountCurrency);
    }
    // Example: with description missing, id is R.id.description, and the message carries a name of
    // the form package:id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
