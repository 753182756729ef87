/*
 * Binds the invoice card layout: a NestedScrollView root with text views for dates, description,
 * status and amounts, a QR image and its container, and a share button. Both inflate methods end
 * in bind, which resolves the ten children by ID one at a time in field order. It throws a
 * NullPointerException naming the first one not found. The fields are assigned once in the private
 * constructor, so the binding's references do not change after bind returns.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityInvoiceCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView createDate;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView endDate;

  /**
   * Typed as AppCompatImageView; a view of another class under this ID makes bind throw
   * ClassCastException at the assignment rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final LinearLayout qrContainer;

  @NonNull
  public final AppCompatTextView qrDescription;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final AppCompatTextView totalAmountCurrency;

  /**
   * Private, so bind is the only way to build a binding, and every view it receives has already
   * been checked for null.
   */
  private ActivityInvoiceCardBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView createDate, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView endDate, @NonNull AppCompatImageView qrCode,
      @NonNull LinearLayout qrContainer, @NonNull AppCompatTextView qrDescription,
      @NonNull AppCompatButton share, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView totalAmount, @NonNull AppCompatTextView totalAmountCurrency) {
    this.rootView = rootView;
    this.createDate = createDate;
    this.description = description;
    this.endDate = endDate;
    this.qrCode = qrCode;
    this.qrContainer = qrContainer;
    this.qrDescription = qrDescription;
    this.share = share;
    this.status = status;
    this.totalAmount = totalAmount;
    this.totalAmountCurrency = totalAmountCurrency;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if any, only shapes the layout parameters during inflation. Attaching happens
   * afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityInvoiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With ten lookups the break can come from any of them. For example, if only share is missing,
    // six lookups succeed and the seventh leaves id holding share's ID. status, totalAmount and
    // totalAmountCurrency are then never searched.
    missingId: {
      id = com.giftyon.giftyon.R.id.createDate;
      AppCompatTextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.endDate;
      AppCompatTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.qrCode;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.qrContainer;
      LinearLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.qrDescription;
      AppCompatTextView qrDescription = ViewBindings.findChildViewById(rootView, id);
      if (qrDescription == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.share;
      AppCompatButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.totalAmount;
      AppCompatTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.totalAmountCurrency;
      AppCompatTextView totalAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountCurrency == null) {
        break missingId;
      }

      // Only reached after every lookup returned non-null; a root that is not a NestedScrollView
      // throws ClassCastException here.
      return new ActivityInvoiceCardBinding((NestedScrollView) rootView, createDate, description,
          endDate, qrCode, qrContainer, qrDescription, share, status, totalAmount,
          totalAmountCurrency);
    }
    // Resources.getResourceName gives the ID's full package:type/name string, so the message
    // identifies the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
