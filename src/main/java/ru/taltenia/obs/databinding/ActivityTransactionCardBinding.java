/*
 * Looks up the thirty-five child views of the activity_transaction_card layout by resource id and
 * stores them, together with the FrameLayout root, in final public fields, so callers reach each
 * view without their own lookups. The two inflate methods build the view tree from that layout and
 * pass its root to bind, which can also be called directly on a tree inflated elsewhere. bind
 * checks every id in a fixed order and throws on the first one it cannot find, so an instance
 * exists only when every field refers to a non-null view. No field changes after construction,
 * though the referenced views themselves stay mutable.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

/**
 * Implements ViewBinding through getRoot alone; every other member is a field or a static factory.
 */
public final class ActivityTransactionCardBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private and exposed only through getRoot, whose FrameLayout
   * return type lets callers skip a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView agent;

  /**
   * Declared as plain View, so any view class under this id satisfies bind; the fields typed as
   * AppCompat text, image or button classes instead need that class or a subclass in the layout.
   */
  @NonNull
  public final View agentDivider;

  @NonNull
  public final AppCompatTextView agentHint;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountCurrency;

  @NonNull
  public final View amountDivider;

  @NonNull
  public final AppCompatTextView amountHint;

  @NonNull
  public final AppCompatTextView certificateDescription;

  @NonNull
  public final AppCompatTextView certificateTitle;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final View dateDivider;

  @NonNull
  public final AppCompatTextView dateHint;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final AppCompatTextView descriptionHint;

  /**
   * Must be a ConstraintLayout or a subclass for bind to succeed; a LinearLayout under this id
   * would fail the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final View messageDivider;

  @NonNull
  public final AppCompatTextView messageHint;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final View numberDivider;

  @NonNull
  public final AppCompatTextView numberHint;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final AppCompatTextView quantity;

  @NonNull
  public final View quantityDivider;

  @NonNull
  public final AppCompatTextView quantityHint;

  @NonNull
  public final AppCompatButton redeemByCertBtn;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final AppCompatTextView shareAmount;

  @NonNull
  public final AppCompatTextView shareCertificateSubtitle;

  @NonNull
  public final AppCompatTextView shareCertificateTitle;

  /**
   * Both container fields need a LinearLayout or a subclass under their ids.
   */
  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final View splasher;

  @NonNull
  public final LinearLayout statusDetailsContainer;

  /**
   * Private, so instances come only from bind, which has already verified every argument; the
   * parameters follow the field declaration order and each is stored as passed.
   */
  private ActivityTransactionCardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView agent, @NonNull View agentDivider,
      @NonNull AppCompatTextView agentHint, @NonNull AppCompatTextView amount,
      @NonNull AppCompatTextView amountCurrency, @NonNull View amountDivider,
      @NonNull AppCompatTextView amountHint, @NonNull AppCompatTextView certificateDescription,
      @NonNull AppCompatTextView certificateTitle, @NonNull AppCompatTextView date,
      @NonNull View dateDivider, @NonNull AppCompatTextView dateHint,
      @NonNull AppCompatTextView description, @NonNull View descriptionDivider,
      @NonNull AppCompatTextView descriptionHint, @NonNull ConstraintLayout headerContainer,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView message,
      @NonNull View messageDivider, @NonNull AppCompatTextView messageHint,
      @NonNull AppCompatTextView number, @NonNull View numberDivider,
      @NonNull AppCompatTextView numberHint, @NonNull AppCompatImageView qrCode,
      @NonNull AppCompatTextView quantity, @NonNull View quantityDivider,
      @NonNull AppCompatTextView quantityHint, @NonNull AppCompatButton redeemByCertBtn,
      @NonNull AppCompatButton save, @NonNull AppCompatTextView shareAmount,
      @NonNull AppCompatTextView shareCertificateSubtitle,
      @NonNull AppCompatTextView shareCertificateTitle, @NonNull LinearLayout shareContainer,
      @NonNull View splasher, @NonNull LinearLayout statusDetailsContainer) {
    this.rootView = rootView;
    this.agent = agent;
    this.agentDivider = agentDivider;
    this.agentHint = agentHint;
    this.amount = amount;
    this.amountCurrency = amountCurrency;
    this.amountDivider = amountDivider;
    this.amountHint = amountHint;
    this.certificateDescription = certificateDescription;
    this.certificateTitle = certificateTitle;
    this.date = date;
    this.dateDivider = dateDivider;
    this.dateHint = dateHint;
    this.description = description;
    this.descriptionDivider = descriptionDivider;
    this.descriptionHint = descriptionHint;
    this.headerContainer = headerContainer;
    this.image = image;
    this.message = message;
    this.messageDivider = messageDivider;
    this.messageHint = messageHint;
    this.number = number;
    this.numberDivider = numberDivider;
    this.numberHint = numberHint;
    this.qrCode = qrCode;
    this.quantity = quantity;
    this.quantityDivider = quantityDivider;
    this.quantityHint = quantityHint;
    this.redeemByCertBtn = redeemByCertBtn;
    this.save = save;
    this.shareAmount = shareAmount;
    this.shareCertificateSubtitle = shareCertificateSubtitle;
    this.shareCertificateTitle = shareCertificateTitle;
    this.shareContainer = shareContainer;
    this.splasher = splasher;
    this.statusDetailsContainer = statusDetailsContainer;
  }

  /**
   * Returns the same root on every call, the one bind received, with no new lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container, and the caller must place the returned root in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityTransactionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout parameters generated by that parent, but
   * passes false for attaching so the inflater returns the root itself; attachment happens only
   * through addView afterwards. With attachToParent true, parent must not be null, because addView
   * is then called on it.
   */
  @NonNull
  public static ActivityTransactionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout lacking a required id throws only once the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 35 ids. Every lookup goes through
   * ViewBindings.findChildViewById, which searches beneath rootView but not rootView itself and
   * returns null on an absent id. If rootView is not a ViewGroup at all, the first lookup already
   * returns null and the message names agent.
   */
  @NonNull
  public static ActivityTransactionCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each lookup and never reset, so
    // after a break it names the view that was not found.
    int id;
    // Any break missingId leaves this block at once, skipping the constructor call and falling
    // through to the exception below; reaching the return means every lookup returned non-null.
    // The label and the String local of the same name below do not clash, because Java keeps
    // labels in a separate namespace.
    missingId: {
      // The order of the checks decides which id is reported when several are absent: if both
      // agent and save are missing, the message names agent only.
      id = R.id.agent;
      AppCompatTextView agent = ViewBindings.findChildViewById(rootView, id);
      if (agent == null) {
        break missingId;
      }

      id = R.id.agentDivider;
      View agentDivider = ViewBindings.findChildViewById(rootView, id);
      if (agentDivider == null) {
        break missingId;
      }

      id = R.id.agentHint;
      AppCompatTextView agentHint = ViewBindings.findChildViewById(rootView, id);
      if (agentHint == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountCurrency;
      AppCompatTextView amountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (amountCurrency == null) {
        break missingId;
      }

      id = R.id.amountDivider;
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.id.amountHint;
      AppCompatTextView amountHint = ViewBindings.findChildViewById(rootView, id);
      if (amountHint == null) {
        break missingId;
      }

      id = R.id.certificateDescription;
      AppCompatTextView certificateDescription = ViewBindings.findChildViewById(rootView, id);
      if (certificateDescription == null) {
        break missingId;
      }

      id = R.id.certificateTitle;
      AppCompatTextView certificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateTitle == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateDivider;
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.dateHint;
      AppCompatTextView dateHint = ViewBindings.findChildViewById(rootView, id);
      if (dateHint == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionDivider;
      View descriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDivider == null) {
        break missingId;
      }

      id = R.id.descriptionHint;
      AppCompatTextView descriptionHint = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHint == null) {
        break missingId;
      }

      // The generic return type of findChildViewById is inferred from the local's declared type,
      // so a view of an unrelated class under this id throws ClassCastException at this assignment
      // instead of reaching the missing-id message.
      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageDivider;
      View messageDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageDivider == null) {
        break missingId;
      }

      id = R.id.messageHint;
      AppCompatTextView messageHint = ViewBindings.findChildViewById(rootView, id);
      if (messageHint == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberDivider;
      View numberDivider = ViewBindings.findChildViewById(rootView, id);
      if (numberDivider == null) {
        break missingId;
      }

      id = R.id.numberHint;
      AppCompatTextView numberHint = ViewBindings.findChildViewById(rootView, id);
      if (numberHint == null) {
        break missingId;
      }

      id = R.id.qrCode;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.quantity;
      AppCompatTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantityDivider;
      View quantityDivider = ViewBindings.findChildViewById(rootView, id);
      if (quantityDivider == null) {
        break missingId;
      }

      id = R.id.quantityHint;
      AppCompatTextView quantityHint = ViewBindings.findChildViewById(rootView, id);
      if (quantityHint == null) {
        break missingId;
      }

      id = R.id.redeemByCertBtn;
      AppCompatButton redeemByCertBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemByCertBtn == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shareAmount;
      AppCompatTextView shareAmount = ViewBindings.findChildViewById(rootView, id);
      if (shareAmount == null) {
        break missingId;
      }

      id = R.id.shareCertificateSubtitle;
      AppCompatTextView shareCertificateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shareCertificateSubtitle == null) {
        break missingId;
      }

      id = R.id.shareCertificateTitle;
      AppCompatTextView shareCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareCertificateTitle == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.splasher;
      View splasher = ViewBindings.findChildViewById(rootView, id);
      if (splasher == null) {
        break missingId;
      }

      // The last check; if only this view is absent, every earlier lookup has run and the message
      // names statusDetailsContainer.
      id = R.id.statusDetailsContainer;
      LinearLayout statusDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailsContainer == null) {
        break missingId;
      }

      // Reached only with all 35 views non-null; the FrameLayout cast is the only check of the
      // root's class and throws ClassCastException for any other root, even when every child was
      // found.
      return new ActivityTransactionCardBinding((FrameLayout) rootView, agent, agentDivider,
          agentHint, amount, amountCurrency, amountDivider, amountHint, certificateDescription,
          certificateTitle, date, dateDivider, dateHint, description, descriptionDivider,
          descriptionHint, headerContainer, image, message, messageDivider, messageHint, number,
          numberDivider, numberHint, qrCode, quantity, quantityDivider, quantityHint, redeemByCertBtn,
          save, shareAmount, shareCertificateSubtitle, shareCertificateTitle, shareContainer,
          splasher, statusDetailsContainer);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message; the
    // id is always the R.id constant set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as an unchecked NullPointerException, and no binding object
    // exists, because the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
