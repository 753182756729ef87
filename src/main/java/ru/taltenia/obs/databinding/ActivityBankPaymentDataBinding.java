/*
 * Binds the views of the activity_bank_payment_data layout to typed fields. The two inflate
 * overloads inflate that layout and hand the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind checks each required child in turn and throws at the first one absent,
 * naming that view's resource. Otherwise it builds the binding through the private constructor.
 * Besides the paired edit fields and TextInputLayouts it exposes confirmButton, and it treats the
 * root as a NestedScrollView that also serves as scrollContainer.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.taltenia.obs.R;

/**
 * Fixed after construction: each field is final and set once, so a binding refers to one inflated
 * tree for its whole life.
 */
public final class ActivityBankPaymentDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText bankAccount;

  @NonNull
  public final TextInputLayout bankAccountLayout;

  @NonNull
  public final TextInputEditText bankName;

  @NonNull
  public final TextInputLayout bankNameLayout;

  @NonNull
  public final TextInputEditText bicSwift;

  @NonNull
  public final TextInputLayout bicSwiftLayout;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextInputEditText fullLegalName;

  @NonNull
  public final TextInputLayout fullLegalNameLayout;

  /**
   * Filled with the root itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextInputEditText taxPayerNumber;

  @NonNull
  public final TextInputLayout taxPayerNumberLayout;

  @NonNull
  public final TextInputEditText taxRegistration;

  @NonNull
  public final TextInputLayout taxRegistrationLayout;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match that
   * call, since many adjacent parameters share a type.
   */
  private ActivityBankPaymentDataBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText bankAccount, @NonNull TextInputLayout bankAccountLayout,
      @NonNull TextInputEditText bankName, @NonNull TextInputLayout bankNameLayout,
      @NonNull TextInputEditText bicSwift, @NonNull TextInputLayout bicSwiftLayout,
      @NonNull AppCompatButton confirmButton, @NonNull TextInputEditText fullLegalName,
      @NonNull TextInputLayout fullLegalNameLayout, @NonNull NestedScrollView scrollContainer,
      @NonNull TextInputEditText taxPayerNumber, @NonNull TextInputLayout taxPayerNumberLayout,
      @NonNull TextInputEditText taxRegistration,
      @NonNull TextInputLayout taxRegistrationLayout) {
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.bankAccountLayout = bankAccountLayout;
    this.bankName = bankName;
    this.bankNameLayout = bankNameLayout;
    this.bicSwift = bicSwift;
    this.bicSwiftLayout = bicSwiftLayout;
    this.confirmButton = confirmButton;
    this.fullLegalName = fullLegalName;
    this.fullLegalNameLayout = fullLegalNameLayout;
    this.scrollContainer = scrollContainer;
    this.taxPayerNumber = taxPayerNumber;
    this.taxPayerNumberLayout = taxPayerNumberLayout;
    this.taxRegistration = taxRegistration;
    this.taxRegistrationLayout = taxRegistrationLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankPaymentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds root below, so the returned view is the layout's own root rather than
    // parent; parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_bank_payment_data, parent, false);
    // parent must be non-null when attachToParent is true; the single-argument overload passes
    // false, so this branch never runs for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order and stops at the first miss. For example, if
   * confirmButton is absent, the six bank views above have been found, id holds confirmButton's
   * id, and the legal name and tax views are never checked.
   */
  @NonNull
  public static ActivityBankPaymentDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = com.giftyon.giftyon.R.id.bankAccount;
      TextInputEditText bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.bankAccountLayout;
      TextInputLayout bankAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountLayout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.bankName;
      TextInputEditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.bankNameLayout;
      TextInputLayout bankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.bicSwift;
      TextInputEditText bicSwift = ViewBindings.findChildViewById(rootView, id);
      if (bicSwift == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.bicSwiftLayout;
      TextInputLayout bicSwiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (bicSwiftLayout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.fullLegalName;
      TextInputEditText fullLegalName = ViewBindings.findChildViewById(rootView, id);
      if (fullLegalName == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.fullLegalNameLayout;
      TextInputLayout fullLegalNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullLegalNameLayout == null) {
        break missingId;
      }

      // Cast, not looked up: a root of another type throws ClassCastException here, after the
      // checks above have passed.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = com.giftyon.giftyon.R.id.taxPayerNumber;
      TextInputEditText taxPayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (taxPayerNumber == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.taxPayerNumberLayout;
      TextInputLayout taxPayerNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxPayerNumberLayout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.taxRegistration;
      TextInputEditText taxRegistration = ViewBindings.findChildViewById(rootView, id);
      if (taxRegistration == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.taxRegistrationLayout;
      TextInputLayout taxRegistrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxRegistrationLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root fills both rootView and
      // scrollContainer.
      return new ActivityBankPaymentDataBinding((NestedScrollView) rootView, bankAccount,
          bankAccountLayout, bankName, bankNameLayout, bicSwift, bicSwiftLayout, confirmButton,
          fullLegalName, fullLegalNameLayout, scrollContainer, taxPayerNumber, taxPayerNumberLayout,
          taxRegistration, taxRegistrationLayout);
    }
    // Converts the id left over from the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
