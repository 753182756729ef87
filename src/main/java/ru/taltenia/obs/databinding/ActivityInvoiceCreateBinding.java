/*
 * Ties the invoice-creation layout, R.layout.activity_invoice_create, to typed fields for its
 * views. The inflate methods build the view tree and hand it to bind. bind looks up each required
 * child by id and passes the full set to the private constructor. All fields are final and set
 * once, so a binding keeps fixed references to views under one NestedScrollView root, which
 * getRoot returns. bind can also be called directly on a tree already inflated from the same
 * layout; if a child is absent it throws an exception naming the first missing id.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.taltenia.obs.R;

/**
 * Holds one reference per view the screen code works with; callers read the public fields
 * directly, while the root is reached only through getRoot.
 */
public final class ActivityInvoiceCreateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, taken from the cast in bind, so it is the very object that was
   * passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final LinearLayout certificateContainer;

  @NonNull
  public final FrameLayout certificateStateContainer;

  @NonNull
  public final AppCompatTextView certificateTitle;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextInputEditText descriptionEdit;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final AppCompatButton selectCertificate;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final AppCompatTextView totalAmountCurrency;

  /**
   * Private so that instances come only from bind, which has already checked that no child is
   * null; the constructor itself only stores the arguments.
   */
  private ActivityInvoiceCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatButton cancel,
      @NonNull LinearLayout certificateContainer,
      @NonNull FrameLayout certificateStateContainer,
      @NonNull AppCompatTextView certificateTitle, @NonNull AppCompatButton confirm,
      @NonNull TextInputEditText descriptionEdit,
      @NonNull TextInputLayout descriptionLayout, @NonNull AppCompatButton selectCertificate,
      @NonNull AppCompatTextView totalAmount, @NonNull AppCompatTextView totalAmountCurrency) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cancel = cancel;
    this.certificateContainer = certificateContainer;
    this.certificateStateContainer = certificateStateContainer;
    this.certificateTitle = certificateTitle;
    this.confirm = confirm;
    this.descriptionEdit = descriptionEdit;
    this.descriptionLayout = descriptionLayout;
    this.selectCertificate = selectCertificate;
    this.totalAmount = totalAmount;
    this.totalAmountCurrency = totalAmountCurrency;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityInvoiceCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit that container.
    // attachToRoot stays false and attaching is done by hand below, so inflate returns the
    // layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_invoice_create, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceCreateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step sets it before its lookup so that, after a break, it
    // names the view that was not found.
    int id;
    // Labelled block: any null lookup breaks out past the return and falls through to the
    // exception below, so only a complete set of views reaches the constructor.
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

      id = R.id.certificateContainer;
      LinearLayout certificateContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificateContainer == null) {
        break missingId;
      }

      id = R.id.certificateStateContainer;
      FrameLayout certificateStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificateStateContainer == null) {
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

      id = R.id.descriptionEdit;
      TextInputEditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      TextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.selectCertificate;
      AppCompatButton selectCertificate = ViewBindings.findChildViewById(rootView, id);
      if (selectCertificate == null) {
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

      // The root is cast only after all eleven lookups succeed, so a root of another type with
      // every child present ends in ClassCastException rather than the missing-view error.
      return new ActivityInvoiceCreateBinding((NestedScrollView) rootView, buttonContainer, cancel,
          certificateContainer, certificateStateContainer, certificateTitle, confirm, descriptionEdit,
          descriptionLayout, selectCertificate, totalAmount, totalAmountCurrency);
    }
    // Reached only through a break. Example: if confirm is absent, the five earlier lookups pass,
    // id equals R.id.confirm, and getResourceName gives a name of the form package:id/confirm that
    // ends the message. Only the first absent view is reported, because checking stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
