/*
 * Gives typed access to the views of the activity_certificate_redeem layout under a
 * NestedScrollView root: text fields, image views for a barcode and a redeem QR code, two
 * containers and a plain View named splasher. inflate builds the tree and delegates to bind, or a
 * caller binds an existing root directly. bind checks every required id in a fixed order and
 * throws on the first one that is absent, so a returned binding never holds a null field. The
 * object holds only final view references and changes none of them.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityCertificateRedeemBinding implements ViewBinding {
  /**
   * Same object as container: bind casts the root once for container and again for this field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView agent;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final AppCompatImageView barcodeImage;

  @NonNull
  public final AppCompatTextView barcodeText;

  @NonNull
  public final AppCompatTextView certificateTitle;

  /**
   * Not looked up by id. bind assigns the root view itself, so any change made through container
   * also shows through getRoot().
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView pinText;

  @NonNull
  public final AppCompatImageView qrRedeemCode;

  @NonNull
  public final LinearLayout qrRedeemContainer;

  @NonNull
  public final AppCompatTextView qrRedeemDescription;

  /**
   * Typed as a plain View, so any view class placed under this id in the layout binds without a
   * cast failing.
   */
  @NonNull
  public final View splasher;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatImageView warning1;

  /**
   * Parameter order must match the constructor call at the end of bind. Most parameters share the
   * type AppCompatTextView, so a swap would compile and silently bind the wrong views.
   */
  private ActivityCertificateRedeemBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView agent, @NonNull AppCompatTextView amount,
      @NonNull LinearLayout amountContainer, @NonNull AppCompatImageView barcodeImage,
      @NonNull AppCompatTextView barcodeText, @NonNull AppCompatTextView certificateTitle,
      @NonNull NestedScrollView container, @NonNull AppCompatTextView count,
      @NonNull AppCompatTextView currency, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView pinText,
      @NonNull AppCompatImageView qrRedeemCode, @NonNull LinearLayout qrRedeemContainer,
      @NonNull AppCompatTextView qrRedeemDescription, @NonNull View splasher,
      @NonNull AppCompatTextView timerText, @NonNull AppCompatImageView warning1) {
    this.rootView = rootView;
    this.agent = agent;
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.barcodeImage = barcodeImage;
    this.barcodeText = barcodeText;
    this.certificateTitle = certificateTitle;
    this.container = container;
    this.count = count;
    this.currency = currency;
    this.descriptionText = descriptionText;
    this.icon = icon;
    this.pinText = pinText;
    this.qrRedeemCode = qrRedeemCode;
    this.qrRedeemContainer = qrRedeemContainer;
    this.qrRedeemDescription = qrRedeemDescription;
    this.splasher = splasher;
    this.timerText = timerText;
    this.warning1 = warning1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the NestedScrollView itself.
    // parent only lends layout params, and attachToParent set to true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_certificate_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateRedeemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each failed lookup breaks out with id still set to the failing id; if pinText is absent, for
    // instance, every view checked before it was found and the error below names id/pinText.
    missingId: {
      id = R.id.agent;
      AppCompatTextView agent = ViewBindings.findChildViewById(rootView, id);
      if (agent == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountContainer;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.barcodeImage;
      AppCompatImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.barcodeText;
      AppCompatTextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = R.id.certificateTitle;
      AppCompatTextView certificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateTitle == null) {
        break missingId;
      }

      // The cast comes after six lookups. A layout missing one of those reports that id first,
      // while a root that is not a NestedScrollView but has all six present fails here with
      // ClassCastException.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.currency;
      AppCompatTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pinText;
      AppCompatTextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.qrRedeemCode;
      AppCompatImageView qrRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (qrRedeemCode == null) {
        break missingId;
      }

      id = R.id.qrRedeemContainer;
      LinearLayout qrRedeemContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrRedeemContainer == null) {
        break missingId;
      }

      id = R.id.qrRedeemDescription;
      AppCompatTextView qrRedeemDescription = ViewBindings.findChildViewById(rootView, id);
      if (qrRedeemDescription == null) {
        break missingId;
      }

      id = R.id.splasher;
      // The lookup is generic, so whatever view carries this id is accepted as a View; only its
      // absence stops the bind.
      View splasher = ViewBindings.findChildViewById(rootView, id);
      if (splasher == null) {
        break missingId;
      }

      id = R.id.timerText;
      AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.warning1;
      AppCompatImageView warning1 = ViewBindings.findChildViewById(rootView, id);
      if (warning1 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; rootView is cast again, giving the same object
      // as container.
      return new ActivityCertificateRedeemBinding((NestedScrollView) rootView, agent, amount,
          amountContainer, barcodeImage, barcodeText, certificateTitle, container, count, currency,
          descriptionText, icon, pinText, qrRedeemCode, qrRedeemContainer, qrRedeemDescription,
          splasher, timerText, warning1);
    }
    // Only reached through a break, so id is the first required id without a view, and
    // getResourceName gives its readable form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
