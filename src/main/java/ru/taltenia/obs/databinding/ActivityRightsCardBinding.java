/*
 * Binds the rights card layout to typed fields. inflate builds R.layout.activity_rights_card,
 * optionally attaches it, and passes the root to bind. bind resolves every child by id and then
 * calls the private constructor. The root must be a FrameLayout, and unlike the other bindings, no
 * field aliases it. Five field groups (agent, date, description, message, number) each have a
 * value text, a divider and a hint text, next to a header with an image and certificate texts. The
 * ids come from three R classes: ru.taltenia.obs.R, com.giftyon.giftyon.R and com.hbb20.R. Each id
 * must match what the inflated layout carries, or bind throws naming the missing id.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

/**
 * All twenty child fields are set together in the constructor, and any field is non-null once an
 * instance exists.
 */
public final class ActivityRightsCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView agent;

  /**
   * The dividers are typed as plain View, so any widget carrying the id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View agentDivider;

  @NonNull
  public final AppCompatTextView agentHint;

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
  public final LinearLayout statusDetailsContainer;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private ActivityRightsCardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView agent, @NonNull View agentDivider,
      @NonNull AppCompatTextView agentHint, @NonNull AppCompatTextView certificateDescription,
      @NonNull AppCompatTextView certificateTitle, @NonNull AppCompatTextView date,
      @NonNull View dateDivider, @NonNull AppCompatTextView dateHint,
      @NonNull AppCompatTextView description, @NonNull View descriptionDivider,
      @NonNull AppCompatTextView descriptionHint, @NonNull ConstraintLayout headerContainer,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView message,
      @NonNull View messageDivider, @NonNull AppCompatTextView messageHint,
      @NonNull AppCompatTextView number, @NonNull View numberDivider,
      @NonNull AppCompatTextView numberHint, @NonNull LinearLayout statusDetailsContainer) {
    this.rootView = rootView;
    this.agent = agent;
    this.agentDivider = agentDivider;
    this.agentHint = agentHint;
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
    this.statusDetailsContainer = statusDetailsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the inflated FrameLayout root rather
    // than the parent; attaching, if requested, follows by hand.
    View root = inflater.inflate(R.layout.activity_rights_card, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = com.giftyon.giftyon.R.id.agent;
      // The found view is cast to the local's type on assignment, so a view of another class under
      // this id throws ClassCastException instead of the missing-view exception.
      AppCompatTextView agent = ViewBindings.findChildViewById(rootView, id);
      if (agent == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.agentDivider;
      View agentDivider = ViewBindings.findChildViewById(rootView, id);
      if (agentDivider == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.agentHint;
      AppCompatTextView agentHint = ViewBindings.findChildViewById(rootView, id);
      if (agentHint == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.certificateDescription;
      AppCompatTextView certificateDescription = ViewBindings.findChildViewById(rootView, id);
      if (certificateDescription == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.certificateTitle;
      AppCompatTextView certificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateTitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // dateDivider, dateHint and statusDetailsContainer use ru.taltenia.obs.R while the rest come
      // from com.giftyon.giftyon.R.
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

      id = com.giftyon.giftyon.R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.descriptionDivider;
      View descriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDivider == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.descriptionHint;
      AppCompatTextView descriptionHint = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHint == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // image and message take their ids from com.hbb20.R, so they resolve only if that class's
      // values match the ids set in the inflated layout.
      id = com.hbb20.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.hbb20.R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.messageDivider;
      View messageDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageDivider == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.messageHint;
      AppCompatTextView messageHint = ViewBindings.findChildViewById(rootView, id);
      if (messageHint == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.numberDivider;
      View numberDivider = ViewBindings.findChildViewById(rootView, id);
      if (numberDivider == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.numberHint;
      AppCompatTextView numberHint = ViewBindings.findChildViewById(rootView, id);
      if (numberHint == null) {
        break missingId;
      }

      id = R.id.statusDetailsContainer;
      LinearLayout statusDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailsContainer == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a missing child is reported before a
      // wrong root class is detected.
      return new ActivityRightsCardBinding((FrameLayout) rootView, agent, agentDivider, agentHint,
          certificateDescription, certificateTitle, date, dateDivider, dateHint, description,
          descriptionDivider, descriptionHint, headerContainer, image, message, messageDivider,
          messageHint, number, numberDivider, numberHint, statusDetailsContainer);
    }
    // Resolves the id through the root's Resources to a full name for the message; this needs the
    // id to be known to those Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resource name, so the failure points to the exact layout id
    // to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
