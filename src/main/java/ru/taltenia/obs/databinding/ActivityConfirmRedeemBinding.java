/*
 * Gives typed access to a scrollable screen made of six text views, two buttons, two images and a
 * LinearLayout container, all required. Callers either inflate, which creates the hierarchy and
 * passes it to bind, or call bind directly on a view they inflated themselves. bind checks the
 * children one by one in a fixed order. Only when all eleven resolve does it build the instance;
 * otherwise it throws with the resource name of the first one missing. Fields are final and
 * public, so the binding is set once and then only read.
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

public final class ActivityConfirmRedeemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView agent;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatTextView certificateTitle;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView warning1;

  /**
   * Private, so instances only come from bind, which passes only non-null lookups.
   */
  private ActivityConfirmRedeemBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView agent, @NonNull AppCompatTextView amount,
      @NonNull LinearLayout amountContainer, @NonNull AppCompatButton cancel,
      @NonNull AppCompatTextView certificateTitle, @NonNull AppCompatButton confirm,
      @NonNull AppCompatTextView count, @NonNull AppCompatTextView currency,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView warning1) {
    this.rootView = rootView;
    this.agent = agent;
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.cancel = cancel;
    this.certificateTitle = certificateTitle;
    this.confirm = confirm;
    this.count = count;
    this.currency = currency;
    this.descriptionText = descriptionText;
    this.icon = icon;
    this.warning1 = warning1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs. Attaching
    // happens afterwards through addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_confirm_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmRedeemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each check stores the id before breaking, so the code after the labeled block knows which
    // view was missing. Example: if amount is present but amountContainer is absent, id becomes
    // R.id.amountContainer and cancel and every later id are never searched.
    missingId: {
      AppCompatTextView agent = ViewBindings.findChildViewById(rootView, R.id.agent);
      if (agent == null) {
        id = R.id.agent;
        break missingId;
      }

      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        id = R.id.amount;
        break missingId;
      }

      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, R.id.amountContainer);
      if (amountContainer == null) {
        id = R.id.amountContainer;
        break missingId;
      }

      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      AppCompatTextView certificateTitle = ViewBindings.findChildViewById(rootView, R.id.certificateTitle);
      if (certificateTitle == null) {
        id = R.id.certificateTitle;
        break missingId;
      }

      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        id = R.id.confirm;
        break missingId;
      }

      AppCompatTextView count = ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        id = R.id.count;
        break missingId;
      }

      AppCompatTextView currency = ViewBindings.findChildViewById(rootView, R.id.currency);
      if (currency == null) {
        id = R.id.currency;
        break missingId;
      }

      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
      if (descriptionText == null) {
        id = R.id.descriptionText;
        break missingId;
      }

      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      AppCompatImageView warning1 = ViewBindings.findChildViewById(rootView, R.id.warning1);
      if (warning1 == null) {
        id = R.id.warning1;
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a NestedScrollView.
      return new ActivityConfirmRedeemBinding((NestedScrollView) rootView, agent, amount,
          amountContainer, cancel, certificateTitle, confirm, count, currency, descriptionText, icon,
          warning1);
    }
    // Resolves the id to its resource name for the message. The NullPointerException here means
    // the layout does not contain a view this binding requires, not that an argument was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
