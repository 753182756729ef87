/*
 * Binds the purchase card layout, a ConstraintLayout root with eighteen required descendants:
 * buttons, text views, image views, containers and two plain views. inflate builds the tree and
 * gives its root to bind. bind looks the children up one by one, in the order of the fields, and
 * builds the holder only after all eighteen are found. The first id that yields null ends the
 * search and is reported by name in a NullPointerException, so later ids are never checked once
 * one is missing.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityPurchaseCardBinding implements ViewBinding {

  /**
   * The root is kept private and returned by getRoot typed as ConstraintLayout, so callers need no
   * cast.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout buttonContainer;

  /**
   * Typed as plain View, so bind accepts any view kind under this id; the same holds for
   * nominalLine.
   */
  public final View buttonDivider;

  public final AppCompatButton cancel;

  public final AppCompatTextView certificateName;

  public final AppCompatTextView description;

  public final AppCompatTextView emitent;

  public final AppCompatImageView icon;

  public final AppCompatTextView nominal;

  public final AppCompatTextView nominalCurrency;

  public final LinearLayout nominalLayout;

  public final View nominalLine;

  public final AppCompatTextView nominalTitle;

  public final AppCompatImageView qrPurchaseCode;

  public final LinearLayout qrPurchaseContainer;

  public final AppCompatTextView qrPurchaseDescription;

  public final AppCompatButton receive;

  public final AppCompatTextView receiveCondition;

  public final AppCompatImageView warning1;

  /**
   * Private, so instances come only from bind, which passes every view non-null; the constructor
   * itself only assigns and checks nothing.
   */
  private ActivityPurchaseCardBinding(ConstraintLayout rootView, LinearLayout buttonContainer,
      View buttonDivider, AppCompatButton cancel, AppCompatTextView certificateName,
      AppCompatTextView description, AppCompatTextView emitent, AppCompatImageView icon,
      AppCompatTextView nominal, AppCompatTextView nominalCurrency, LinearLayout nominalLayout,
      View nominalLine, AppCompatTextView nominalTitle, AppCompatImageView qrPurchaseCode,
      LinearLayout qrPurchaseContainer, AppCompatTextView qrPurchaseDescription,
      AppCompatButton receive, AppCompatTextView receiveCondition, AppCompatImageView warning1) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonDivider = buttonDivider;
    this.cancel = cancel;
    this.certificateName = certificateName;
    this.description = description;
    this.emitent = emitent;
    this.icon = icon;
    this.nominal = nominal;
    this.nominalCurrency = nominalCurrency;
    this.nominalLayout = nominalLayout;
    this.nominalLine = nominalLine;
    this.nominalTitle = nominalTitle;
    this.qrPurchaseCode = qrPurchaseCode;
    this.qrPurchaseContainer = qrPurchaseContainer;
    this.qrPurchaseDescription = qrPurchaseDescription;
    this.receive = receive;
    this.receiveCondition = receiveCondition;
    this.warning1 = warning1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPurchaseCardBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // generated from any container.
    return inflate(inflater, null, false);
  }

  public static ActivityPurchaseCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which therefore returns the inflated root
    // itself. The flag only decides the addView below, and setting it with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_purchase_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPurchaseCardBinding bind(View rootView) {
    int id;
    // The label block gives one exit path for every failed lookup: break skips the constructor
    // call and falls through to the error code, where id still holds the value set just before the
    // failed search. Example: if buttonContainer exists but buttonDivider does not, the search
    // stops at the second lookup and buttonDivider's id is named.
    missingId: {
      id = com.giftyon.giftyon.R.id.buttonContainer;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // This id comes from the R class imported by this file, while most others come from another
      // package's R. The search matches only the integer value, so it must equal the id set in the
      // inflated layout.
      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.certificateName;
      AppCompatTextView certificateName = ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.emitent;
      AppCompatTextView emitent = ViewBindings.findChildViewById(rootView, id);
      if (emitent == null) {
        break missingId;
      }

      id = com.hbb20.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal;
      AppCompatTextView nominal = ViewBindings.findChildViewById(rootView, id);
      if (nominal == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominalCurrency;
      AppCompatTextView nominalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (nominalCurrency == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominalLayout;
      LinearLayout nominalLayout = ViewBindings.findChildViewById(rootView, id);
      if (nominalLayout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominalLine;
      View nominalLine = ViewBindings.findChildViewById(rootView, id);
      if (nominalLine == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominalTitle;
      AppCompatTextView nominalTitle = ViewBindings.findChildViewById(rootView, id);
      if (nominalTitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.qrPurchaseCode;
      AppCompatImageView qrPurchaseCode = ViewBindings.findChildViewById(rootView, id);
      if (qrPurchaseCode == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.qrPurchaseContainer;
      LinearLayout qrPurchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrPurchaseContainer == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.qrPurchaseDescription;
      AppCompatTextView qrPurchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (qrPurchaseDescription == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.receive;
      AppCompatButton receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.receiveCondition;
      AppCompatTextView receiveCondition = ViewBindings.findChildViewById(rootView, id);
      if (receiveCondition == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.warning1;
      AppCompatImageView warning1 = ViewBindings.findChildViewById(rootView, id);
      if (warning1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eighteen lookups succeed; a root of
      // another type throws ClassCastException here.
      return new ActivityPurchaseCardBinding((ConstraintLayout) rootView, buttonContainer,
          buttonDivider, cancel, certificateName, description, emitent, icon, nominal,
          nominalCurrency, nominalLayout, nominalLine, nominalTitle, qrPurchaseCode,
          qrPurchaseContainer, qrPurchaseDescription, receive, receiveCondition, warning1);
    }
    // getResourceName expands the integer id into its package:type/name form for the message; an
    // id unknown to the resources would throw there instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
