/*
 * Binds the employee card layout, whose ConstraintLayout root holds four text views, a
 * LinearLayout and a button, to public final fields. Callers either inflate the layout through one
 * of the inflate methods or pass an existing view to bind. Both paths end in bind, which resolves
 * the six children by ID one after another. The first child not found stops the search and raises
 * a NullPointerException naming its resource, so a partly bound object is never returned.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityEmployeeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agentDate;

  @NonNull
  public final LinearLayout agentDateView;

  @NonNull
  public final AppCompatTextView agentName;

  @NonNull
  public final AppCompatTextView agentStatus;

  @NonNull
  public final AppCompatTextView receiveCondition;

  @NonNull
  public final AppCompatButton shareLinkButton;

  private ActivityEmployeeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agentDate, @NonNull LinearLayout agentDateView,
      @NonNull AppCompatTextView agentName, @NonNull AppCompatTextView agentStatus,
      @NonNull AppCompatTextView receiveCondition, @NonNull AppCompatButton shareLinkButton) {
    this.rootView = rootView;
    this.agentDate = agentDate;
    this.agentDateView = agentDateView;
    this.agentName = agentName;
    this.agentStatus = agentStatus;
    this.receiveCondition = receiveCondition;
    this.shareLinkButton = shareLinkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate delegates here with a null parent and no attaching. Because inflation
   * itself never attaches, the returned root has no parent unless attachToParent adds it, and a
   * null parent with attachToParent true fails in addView.
   */
  @NonNull
  public static ActivityEmployeeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_employee_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Example: if agentStatus is absent, agentDate, agentDateView and agentName have already been
    // found. The break leaves id set to agentStatus's ID, the receiveCondition and shareLinkButton
    // lookups never run, and the message carries agentStatus's resource name.
    missingId: {
      id = com.giftyon.giftyon.R.id.agentDate;
      AppCompatTextView agentDate = ViewBindings.findChildViewById(rootView, id);
      if (agentDate == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.agentDateView;
      LinearLayout agentDateView = ViewBindings.findChildViewById(rootView, id);
      if (agentDateView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.agentName;
      AppCompatTextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.agentStatus;
      AppCompatTextView agentStatus = ViewBindings.findChildViewById(rootView, id);
      if (agentStatus == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.receiveCondition;
      AppCompatTextView receiveCondition = ViewBindings.findChildViewById(rootView, id);
      if (receiveCondition == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.shareLinkButton;
      AppCompatButton shareLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkButton == null) {
        break missingId;
      }

      return new ActivityEmployeeCardBinding((ConstraintLayout) rootView, agentDate, agentDateView,
          agentName, agentStatus, receiveCondition, shareLinkButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
