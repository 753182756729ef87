/*
 * Binds the item_employee layout: a ConstraintLayout root, exposed both through getRoot and as
 * headerView, plus four required children found by id. The inflate overloads inflate the layout
 * and hand the root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves the children in the order arrowRight, employeeTitle, icon, waitingText and throws on
 * the first one it does not find. A view added to this binding needs a field, a constructor
 * parameter and a lookup step in bind.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ItemEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final AppCompatTextView employeeTitle;

  /**
   * Not looked up: bind assigns the root itself, so headerView and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView waitingText;

  private ItemEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull AppCompatTextView employeeTitle,
      @NonNull ConstraintLayout headerView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView waitingText) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.employeeTitle = employeeTitle;
    this.headerView = headerView;
    this.icon = icon;
    this.waitingText = waitingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only if attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = com.giftyon.giftyon.R.id.arrowRight;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.employeeTitle;
      AppCompatTextView employeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeeTitle == null) {
        break missingId;
      }

      // Taken before icon is searched, so a root of the wrong class throws ClassCastException even
      // if icon is also missing.
      ConstraintLayout headerView = (ConstraintLayout) rootView;

      id = com.hbb20.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.waitingText;
      AppCompatTextView waitingText = ViewBindings.findChildViewById(rootView, id);
      if (waitingText == null) {
        break missingId;
      }

      return new ItemEmployeeBinding((ConstraintLayout) rootView, arrowRight, employeeTitle,
          headerView, icon, waitingText);
    }
    // For instance, a layout lacking waitingText gives a NullPointerException whose message ends
    // with that id's entry name, as id/waitingText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
