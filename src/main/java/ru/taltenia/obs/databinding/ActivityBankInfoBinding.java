/*
 * Binds the views of the activity_bank_info layout to typed fields, so callers can reach each
 * input without doing their own lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order. It stops at the first child that is
 * absent and throws with that id's resource name; otherwise it passes all the views to the private
 * constructor. The root must be a NestedScrollView, because bind casts it to that type, and that
 * same object fills both rootView and scrollContainer.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.taltenia.obs.R;

/**
 * Holds one final reference per bound view. The constructor sets every field once, so a binding
 * stays tied to the view tree it was built from.
 */
public final class ActivityBankInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as scrollContainer.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each edit field holds the typed text, and the TextInputLayout declared right after it wraps
   * it; Material text fields show their hint and error text on that layout.
   */
  @NonNull
  public final TextInputEditText bankAccountEdit;

  @NonNull
  public final TextInputLayout bankAccountLayout;

  @NonNull
  public final AppCompatTextView bankContactTitle;

  @NonNull
  public final TextInputEditText bankNameEdit;

  @NonNull
  public final TextInputLayout bankNameLayout;

  @NonNull
  public final TextInputEditText bicSwiftEdit;

  @NonNull
  public final TextInputLayout bicSwiftLayout;

  @NonNull
  public final AppCompatTextView contactDataTitle;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputLayout editPhoneLayout;

  @NonNull
  public final TextInputEditText editUserName;

  @NonNull
  public final TextInputLayout editUserNameLayout;

  @NonNull
  public final TextInputEditText editUserSurname;

  @NonNull
  public final TextInputLayout editUserSurnameLayout;

  @NonNull
  public final TextInputEditText fullLegalName;

  @NonNull
  public final TextInputLayout fullLegalNameLayout;

  @NonNull
  public final TextInputEditText legalForm;

  @NonNull
  public final TextInputLayout legalFormLayout;

  @NonNull
  public final AppCompatTextView legalFormTitle;

  /**
   * Not a separate child: bind fills it with the root view itself, so this field and getRoot()
   * give the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextInputEditText taxPayerNumber;

  @NonNull
  public final TextInputLayout taxPayerNumberLayout;

  @NonNull
  public final TextInputEditText taxRegistrationEdit;

  @NonNull
  public final TextInputLayout taxRegistrationLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The argument order must match the call in bind, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private ActivityBankInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText bankAccountEdit, @NonNull TextInputLayout bankAccountLayout,
      @NonNull AppCompatTextView bankContactTitle, @NonNull TextInputEditText bankNameEdit,
      @NonNull TextInputLayout bankNameLayout, @NonNull TextInputEditText bicSwiftEdit,
      @NonNull TextInputLayout bicSwiftLayout, @NonNull AppCompatTextView contactDataTitle,
      @NonNull TextInputEditText editPhone, @NonNull TextInputLayout editPhoneLayout,
      @NonNull TextInputEditText editUserName, @NonNull TextInputLayout editUserNameLayout,
      @NonNull TextInputEditText editUserSurname, @NonNull TextInputLayout editUserSurnameLayout,
      @NonNull TextInputEditText fullLegalName, @NonNull TextInputLayout fullLegalNameLayout,
      @NonNull TextInputEditText legalForm, @NonNull TextInputLayout legalFormLayout,
      @NonNull AppCompatTextView legalFormTitle, @NonNull NestedScrollView scrollContainer,
      @NonNull TextInputEditText taxPayerNumber, @NonNull TextInputLayout taxPayerNumberLayout,
      @NonNull TextInputEditText taxRegistrationEdit,
      @NonNull TextInputLayout taxRegistrationLayout) {
    this.rootView = rootView;
    this.bankAccountEdit = bankAccountEdit;
    this.bankAccountLayout = bankAccountLayout;
    this.bankContactTitle = bankContactTitle;
    this.bankNameEdit = bankNameEdit;
    this.bankNameLayout = bankNameLayout;
    this.bicSwiftEdit = bicSwiftEdit;
    this.bicSwiftLayout = bicSwiftLayout;
    this.contactDataTitle = contactDataTitle;
    this.editPhone = editPhone;
    this.editPhoneLayout = editPhoneLayout;
    this.editUserName = editUserName;
    this.editUserNameLayout = editUserNameLayout;
    this.editUserSurname = editUserSurname;
    this.editUserSurnameLayout = editUserSurnameLayout;
    this.fullLegalName = fullLegalName;
    this.fullLegalNameLayout = fullLegalNameLayout;
    this.legalForm = legalForm;
    this.legalFormLayout = legalFormLayout;
    this.legalFormTitle = legalFormTitle;
    this.scrollContainer = scrollContainer;
    this.taxPayerNumber = taxPayerNumber;
    this.taxPayerNumberLayout = taxPayerNumberLayout;
    this.taxRegistrationEdit = taxRegistrationEdit;
    this.taxRegistrationLayout = taxRegistrationLayout;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent and no layout params from one.
   */
  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachment is requested. With attachment on, inflate
    // would return parent instead of the layout's own root, which bind needs. Here parent only
    // supplies layout params, and the view is added explicitly below.
    View root = inflater.inflate(R.layout.activity_bank_info, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child throws only once root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView in declaration order. For example, if bankNameEdit
   * is absent, id holds its id at the break; bankAccountEdit through bankContactTitle have already
   * been found, and the method throws naming bankNameEdit without checking the rest.
   */
  @NonNull
  public static ActivityBankInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Every found view is a local scoped to this block, so only id survives past it; completing
    // the block normally always returns from inside.
    missingId: {
      id = com.giftyon.giftyon.R.id.bankAccountEdit;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The assignment to the declared type also casts, so a view of another class with this
      // id throws ClassCastException instead of breaking out.
      TextInputEditText bankAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountEdit == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.bankAccountLayout;
      TextInputLayout bankAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountLayout == null) {
        break missingId;
      }

      id = R.id.bankContactTitle;
      AppCompatTextView bankContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankContactTitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.bankNameEdit;
      TextInputEditText bankNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEdit == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.bankNameLayout;
      TextInputLayout bankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.bicSwiftEdit;
      TextInputEditText bicSwiftEdit = ViewBindings.findChildViewById(rootView, id);
      if (bicSwiftEdit == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.bicSwiftLayout;
      TextInputLayout bicSwiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (bicSwiftLayout == null) {
        break missingId;
      }

      id = R.id.contactDataTitle;
      AppCompatTextView contactDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactDataTitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.editPhone;
      TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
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

      id = com.giftyon.giftyon.R.id.legalForm;
      TextInputEditText legalForm = ViewBindings.findChildViewById(rootView, id);
      if (legalForm == null) {
        break missingId;
      }

      id = R.id.legalFormLayout;
      TextInputLayout legalFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalFormLayout == null) {
        break missingId;
      }

      id = R.id.legalFormTitle;
      AppCompatTextView legalFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (legalFormTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a NestedScrollView
      // fails here with a ClassCastException, after the earlier children have passed their checks.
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

      id = com.giftyon.giftyon.R.id.taxRegistrationEdit;
      TextInputEditText taxRegistrationEdit = ViewBindings.findChildViewById(rootView, id);
      if (taxRegistrationEdit == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.taxRegistrationLayout;
      TextInputLayout taxRegistrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxRegistrationLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null; the root is cast again
      // and passed twice, as rootView and as scrollContainer.
      return new ActivityBankInfoBinding((NestedScrollView) rootView, bankAccountEdit,
          bankAccountLayout, bankContactTitle, bankNameEdit, bankNameLayout, bicSwiftEdit,
          bicSwiftLayout, contactDataTitle, editPhone, editPhoneLayout, editUserName,
          editUserNameLayout, editUserSurname, editUserSurnameLayout, fullLegalName,
          fullLegalNameLayout, legalForm, legalFormLayout, legalFormTitle, scrollContainer,
          taxPayerNumber, taxPayerNumberLayout, taxRegistrationEdit, taxRegistrationLayout);
    }
    // Turns the numeric id left over from the break into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing layout child at bind time with the view's name, rather than as a later
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
