/*
 * Gives typed access to the views of the activity_certificate_card layout, whose root is a
 * NestedScrollView holding text, image, container and button children. Either inflate builds the
 * view tree and hands its root to bind, or a caller passes an already inflated root straight to
 * bind. bind looks up every required child id in a fixed order and fails on the first absent one.
 * Only after that does it call the private constructor, so any instance it returns has every field
 * set. The binding holds nothing but these final view references and does not change what the
 * views show.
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

/**
 * Instances are created only inside bind, since the constructor is private; callers then read the
 * public view fields and getRoot.
 */
public final class ActivityCertificateCardBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind passes the same object here and as rootScrollView,
   * so both fields refer to one view.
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
  public final AppCompatTextView certificateIdentifier;

  @NonNull
  public final AppCompatTextView certificateName;

  @NonNull
  public final AppCompatTextView certificateTitle;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView countDescription;

  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView emitentName;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView nominal;

  @NonNull
  public final AppCompatTextView nominalCurrency;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final LinearLayout qrContainer;

  @NonNull
  public final AppCompatTextView qrDescription;

  @NonNull
  public final AppCompatImageView qrForSendCode;

  @NonNull
  public final LinearLayout qrForSendContainer;

  @NonNull
  public final AppCompatTextView qrForSendDescription;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is the same NestedScrollView
   * as rootView.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final AppCompatButton sellOnline;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final AppCompatButton sendToAgent;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final AppCompatTextView statistic;

  @NonNull
  public final LinearLayout statisticContainer;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final AppCompatTextView totalAmountCurrency;

  @NonNull
  public final AppCompatButton use;

  @NonNull
  public final AppCompatImageView warning1;

  /**
   * Stores the already checked views without checking them again. The argument order must match
   * the call at the end of bind, because many parameters share the type AppCompatTextView and a
   * swapped pair would still compile.
   */
  private ActivityCertificateCardBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView agent, @NonNull AppCompatTextView amount,
      @NonNull LinearLayout amountContainer, @NonNull AppCompatTextView certificateIdentifier,
      @NonNull AppCompatTextView certificateName, @NonNull AppCompatTextView certificateTitle,
      @NonNull AppCompatTextView count, @NonNull AppCompatTextView countDescription,
      @NonNull AppCompatTextView currency, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView emitentName, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView nominal, @NonNull AppCompatTextView nominalCurrency,
      @NonNull AppCompatImageView qrCode, @NonNull LinearLayout qrContainer,
      @NonNull AppCompatTextView qrDescription, @NonNull AppCompatImageView qrForSendCode,
      @NonNull LinearLayout qrForSendContainer, @NonNull AppCompatTextView qrForSendDescription,
      @NonNull NestedScrollView rootScrollView, @NonNull AppCompatButton sellOnline,
      @NonNull AppCompatButton send, @NonNull AppCompatButton sendToAgent,
      @NonNull AppCompatButton share, @NonNull AppCompatTextView statistic,
      @NonNull LinearLayout statisticContainer, @NonNull AppCompatTextView totalAmount,
      @NonNull AppCompatTextView totalAmountCurrency, @NonNull AppCompatButton use,
      @NonNull AppCompatImageView warning1) {
    this.rootView = rootView;
    this.agent = agent;
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.certificateIdentifier = certificateIdentifier;
    this.certificateName = certificateName;
    this.certificateTitle = certificateTitle;
    this.count = count;
    this.countDescription = countDescription;
    this.currency = currency;
    this.description = description;
    this.emitentName = emitentName;
    this.icon = icon;
    this.nominal = nominal;
    this.nominalCurrency = nominalCurrency;
    this.qrCode = qrCode;
    this.qrContainer = qrContainer;
    this.qrDescription = qrDescription;
    this.qrForSendCode = qrForSendCode;
    this.qrForSendContainer = qrForSendContainer;
    this.qrForSendDescription = qrForSendDescription;
    this.rootScrollView = rootScrollView;
    this.sellOnline = sellOnline;
    this.send = send;
    this.sendToAgent = sendToAgent;
    this.share = share;
    this.statistic = statistic;
    this.statisticContainer = statisticContainer;
    this.totalAmount = totalAmount;
    this.totalAmountCurrency = totalAmountCurrency;
    this.use = use;
    this.warning1 = warning1;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to NestedScrollView so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent and
   * is attached to nothing.
   */
  @NonNull
  public static ActivityCertificateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, so it returns the layout root rather than
    // parent. When a parent is given, it is only used to build layout params for that root;
    // attaching, if wanted, happens below.
    View root = inflater.inflate(R.layout.activity_certificate_card, parent, false);
    // Passing attachToParent as true with a null parent would fail on parent.addView, so callers
    // that ask for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after any attach keeps the lookup independent of the parent, since bind only
    // searches under root.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout. The root must be a NestedScrollView, because it
   * is cast to that type both for rootScrollView and for the constructor.
   */
  @NonNull
  public static ActivityCertificateCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. Reaching the return inside the block is the only normal way out.
    missingId: {
      // Each lookup assigns id before searching, so after a break id names exactly the view that
      // was absent; a layout lacking amount, for instance, passes this check and exits at the next
      // one with id equal to R.id.amount.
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

      id = R.id.certificateIdentifier;
      AppCompatTextView certificateIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (certificateIdentifier == null) {
        break missingId;
      }

      id = R.id.certificateName;
      AppCompatTextView certificateName = ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      id = R.id.certificateTitle;
      AppCompatTextView certificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateTitle == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countDescription;
      AppCompatTextView countDescription = ViewBindings.findChildViewById(rootView, id);
      if (countDescription == null) {
        break missingId;
      }

      id = R.id.currency;
      AppCompatTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emitentName;
      AppCompatTextView emitentName = ViewBindings.findChildViewById(rootView, id);
      if (emitentName == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nominal;
      AppCompatTextView nominal = ViewBindings.findChildViewById(rootView, id);
      if (nominal == null) {
        break missingId;
      }

      id = R.id.nominalCurrency;
      AppCompatTextView nominalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (nominalCurrency == null) {
        break missingId;
      }

      id = R.id.qrCode;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrContainer;
      LinearLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.qrDescription;
      AppCompatTextView qrDescription = ViewBindings.findChildViewById(rootView, id);
      if (qrDescription == null) {
        break missingId;
      }

      id = R.id.qrForSendCode;
      AppCompatImageView qrForSendCode = ViewBindings.findChildViewById(rootView, id);
      if (qrForSendCode == null) {
        break missingId;
      }

      id = R.id.qrForSendContainer;
      LinearLayout qrForSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrForSendContainer == null) {
        break missingId;
      }

      id = R.id.qrForSendDescription;
      AppCompatTextView qrForSendDescription = ViewBindings.findChildViewById(rootView, id);
      if (qrForSendDescription == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a NestedScrollView
      // throws ClassCastException here rather than reporting a later missing id.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;

      id = R.id.sellOnline;
      AppCompatButton sellOnline = ViewBindings.findChildViewById(rootView, id);
      if (sellOnline == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendToAgent;
      AppCompatButton sendToAgent = ViewBindings.findChildViewById(rootView, id);
      if (sendToAgent == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.statistic;
      AppCompatTextView statistic = ViewBindings.findChildViewById(rootView, id);
      if (statistic == null) {
        break missingId;
      }

      id = R.id.statisticContainer;
      LinearLayout statisticContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticContainer == null) {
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

      id = R.id.use;
      AppCompatButton use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.warning1;
      AppCompatImageView warning1 = ViewBindings.findChildViewById(rootView, id);
      if (warning1 == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; rootView is cast again for the rootView field,
      // giving the same object as rootScrollView.
      return new ActivityCertificateCardBinding((NestedScrollView) rootView, agent, amount,
          amountContainer, certificateIdentifier, certificateName, certificateTitle, count,
          countDescription, currency, description, emitentName, icon, nominal, nominalCurrency,
          qrCode, qrContainer, qrDescription, qrForSendCode, qrForSendContainer,
          qrForSendDescription, rootScrollView, sellOnline, send, sendToAgent, share, statistic,
          statisticContainer, totalAmount, totalAmountCurrency, use, warning1);
    }
    // id is the last id tried, which is the one whose view was null, and getResourceName turns it
    // into a readable name; a layout without the share button, for example, yields a message
    // ending in id/share.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
