/*
 * Binds the views of the activity_template_card layout to typed public fields, so callers reach
 * each widget without lookups of their own. Both inflate overloads end in the three-argument one,
 * which inflates the layout and passes its root to bind. bind looks up every required child id in
 * a fixed order, stops at the first absent one with an exception, and otherwise hands all found
 * views to the private constructor. The root must be a NestedScrollView; it is kept twice, as the
 * private rootView returned by getRoot and as the public rootScrollView. Every field is final, so
 * a binding never switches to another view tree.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityTemplateCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView agentDate;

  @NonNull
  public final LinearLayout agentDateLayout;

  @NonNull
  public final View agentDateLine;

  @NonNull
  public final AppCompatTextView agentDateTitle;

  @NonNull
  public final AppCompatTextView agentName;

  @NonNull
  public final LinearLayout agentNameLayout;

  @NonNull
  public final View agentNameLine;

  @NonNull
  public final AppCompatTextView agentNameTitle;

  @NonNull
  public final AppCompatTextView certificateIdentifier;

  @NonNull
  public final AppCompatTextView certificateName;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayout desctiptionLayout;

  @NonNull
  public final AppCompatImageButton editDescriptionButton;

  @NonNull
  public final RelativeLayout editDescriptionButtonLayout;

  @NonNull
  public final AppCompatTextView emitentName;

  @NonNull
  public final AppCompatButton getReport;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView imgView;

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

  @NonNull
  public final AppCompatButton redeemCertButton;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by an id lookup, so
   * no child with this id is searched for.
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
  public final AppCompatTextView statistic;

  @NonNull
  public final LinearLayout statisticContainer;

  @NonNull
  public final CardView templateCertCardView;

  @NonNull
  public final AppCompatButton toRedeeming;

  @NonNull
  public final AppCompatButton use;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor stores the references as given and checks nothing itself.
   */
  private ActivityTemplateCardBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView agentDate, @NonNull LinearLayout agentDateLayout,
      @NonNull View agentDateLine, @NonNull AppCompatTextView agentDateTitle,
      @NonNull AppCompatTextView agentName, @NonNull LinearLayout agentNameLayout,
      @NonNull View agentNameLine, @NonNull AppCompatTextView agentNameTitle,
      @NonNull AppCompatTextView certificateIdentifier, @NonNull AppCompatTextView certificateName,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView description,
      @NonNull LinearLayout desctiptionLayout, @NonNull AppCompatImageButton editDescriptionButton,
      @NonNull RelativeLayout editDescriptionButtonLayout, @NonNull AppCompatTextView emitentName,
      @NonNull AppCompatButton getReport, @NonNull AppCompatImageView icon,
      @NonNull ImageView imgView, @NonNull AppCompatTextView nominal,
      @NonNull AppCompatTextView nominalCurrency, @NonNull AppCompatImageView qrCode,
      @NonNull LinearLayout qrContainer, @NonNull AppCompatTextView qrDescription,
      @NonNull AppCompatImageView qrForSendCode, @NonNull LinearLayout qrForSendContainer,
      @NonNull AppCompatTextView qrForSendDescription, @NonNull AppCompatButton redeemCertButton,
      @NonNull NestedScrollView rootScrollView, @NonNull AppCompatButton sellOnline,
      @NonNull AppCompatButton send, @NonNull AppCompatButton sendToAgent,
      @NonNull AppCompatTextView statistic, @NonNull LinearLayout statisticContainer,
      @NonNull CardView templateCertCardView, @NonNull AppCompatButton toRedeeming,
      @NonNull AppCompatButton use) {
    this.rootView = rootView;
    this.agentDate = agentDate;
    this.agentDateLayout = agentDateLayout;
    this.agentDateLine = agentDateLine;
    this.agentDateTitle = agentDateTitle;
    this.agentName = agentName;
    this.agentNameLayout = agentNameLayout;
    this.agentNameLine = agentNameLine;
    this.agentNameTitle = agentNameTitle;
    this.certificateIdentifier = certificateIdentifier;
    this.certificateName = certificateName;
    this.contentLayout = contentLayout;
    this.description = description;
    this.desctiptionLayout = desctiptionLayout;
    this.editDescriptionButton = editDescriptionButton;
    this.editDescriptionButtonLayout = editDescriptionButtonLayout;
    this.emitentName = emitentName;
    this.getReport = getReport;
    this.icon = icon;
    this.imgView = imgView;
    this.nominal = nominal;
    this.nominalCurrency = nominalCurrency;
    this.qrCode = qrCode;
    this.qrContainer = qrContainer;
    this.qrDescription = qrDescription;
    this.qrForSendCode = qrForSendCode;
    this.qrForSendContainer = qrForSendContainer;
    this.qrForSendDescription = qrForSendDescription;
    this.redeemCertButton = redeemCertButton;
    this.rootScrollView = rootScrollView;
    this.sellOnline = sellOnline;
    this.send = send;
    this.sendToAgent = sendToAgent;
    this.statistic = statistic;
    this.statisticContainer = statisticContainer;
    this.templateCertCardView = templateCertCardView;
    this.toRedeeming = toRedeeming;
    this.use = use;
  }

  /**
   * Returns the layout's root, the same NestedScrollView that rootScrollView holds; this is the
   * view to pass to setContentView or to return from a fragment.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * suited to an activity that sets the root as its content view.
   */
  @NonNull
  public static ActivityTemplateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, because parent.addView is
   * then called on it directly. With attachToParent false, parent may be null and the caller adds
   * the root later.
   */
  @NonNull
  public static ActivityTemplateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but
    // attachToParent is always false here so that inflate returns the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_template_card, parent, false);
    // Adding the view by hand after inflating keeps the returned root the same in both cases; bind
    // then searches from that root, not from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree whose root is a NestedScrollView holding every
   * required id; there is no partial result, since a binding is built only when all lookups
   * succeed. On failure it throws NullPointerException naming the missing id, or
   * ClassCastException when a found view or the root has a different type than its field.
   */
  @NonNull
  public static ActivityTemplateCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Before each lookup the id variable is set to the id about to be searched, so after a break
    // it still holds the id of the view that was not found. The checks run in alphabetical field
    // order; if agentDate and use are both missing, only agentDate is reported.
    missingId: {
      id = R.id.agentDate;
      // findChildViewById searches below rootView and returns null when nothing there carries the
      // id. Its result is generic, so assigning it to a typed local inserts a cast; a view of
      // another class under this id fails here with ClassCastException rather than being reported
      // as missing.
      AppCompatTextView agentDate = ViewBindings.findChildViewById(rootView, id);
      if (agentDate == null) {
        break missingId;
      }

      id = R.id.agentDateLayout;
      LinearLayout agentDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentDateLayout == null) {
        break missingId;
      }

      id = R.id.agentDateLine;
      View agentDateLine = ViewBindings.findChildViewById(rootView, id);
      if (agentDateLine == null) {
        break missingId;
      }

      id = R.id.agentDateTitle;
      AppCompatTextView agentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (agentDateTitle == null) {
        break missingId;
      }

      id = R.id.agentName;
      AppCompatTextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.agentNameLayout;
      LinearLayout agentNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentNameLayout == null) {
        break missingId;
      }

      id = R.id.agentNameLine;
      View agentNameLine = ViewBindings.findChildViewById(rootView, id);
      if (agentNameLine == null) {
        break missingId;
      }

      id = R.id.agentNameTitle;
      AppCompatTextView agentNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (agentNameTitle == null) {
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

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.desctiptionLayout;
      LinearLayout desctiptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (desctiptionLayout == null) {
        break missingId;
      }

      id = R.id.editDescriptionButton;
      AppCompatImageButton editDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (editDescriptionButton == null) {
        break missingId;
      }

      id = R.id.editDescriptionButtonLayout;
      RelativeLayout editDescriptionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDescriptionButtonLayout == null) {
        break missingId;
      }

      id = R.id.emitentName;
      AppCompatTextView emitentName = ViewBindings.findChildViewById(rootView, id);
      if (emitentName == null) {
        break missingId;
      }

      id = R.id.getReport;
      AppCompatButton getReport = ViewBindings.findChildViewById(rootView, id);
      if (getReport == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Unlike its neighbours this one is typed as the plain framework ImageView, so any ImageView
      // subclass under imgView is accepted.
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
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

      id = R.id.redeemCertButton;
      AppCompatButton redeemCertButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemCertButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, because it is the view being searched; this step runs
      // after the lookups for agentDate through redeemCertButton, so a missing view among those is
      // reported before a wrong root type, which would throw ClassCastException here.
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

      id = R.id.templateCertCardView;
      CardView templateCertCardView = ViewBindings.findChildViewById(rootView, id);
      if (templateCertCardView == null) {
        break missingId;
      }

      id = R.id.toRedeeming;
      AppCompatButton toRedeeming = ViewBindings.findChildViewById(rootView, id);
      if (toRedeeming == null) {
        break missingId;
      }

      id = R.id.use;
      AppCompatButton use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for the
      // rootView argument, so rootView and rootScrollView refer to the same object.
      return new ActivityTemplateCardBinding((NestedScrollView) rootView, agentDate, agentDateLayout,
          agentDateLine, agentDateTitle, agentName, agentNameLayout, agentNameLine, agentNameTitle,
          certificateIdentifier, certificateName, contentLayout, description, desctiptionLayout,
          editDescriptionButton, editDescriptionButtonLayout, emitentName, getReport, icon, imgView,
          nominal, nominalCurrency, qrCode, qrContainer, qrDescription, qrForSendCode,
          qrForSendContainer, qrForSendDescription, redeemCertButton, rootScrollView, sellOnline,
          send, sendToAgent, statistic, statisticContainer, templateCertCardView, toRedeeming, use);
    }
    // getResourceName turns the numeric id left by the break into its full resource name with
    // package, type and entry, which makes the message readable; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException because the failure is a required view that was looked up
    // and came back null; the message is the fixed prefix followed by the resource name from the
    // line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
