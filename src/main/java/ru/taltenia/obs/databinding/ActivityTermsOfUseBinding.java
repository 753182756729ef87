/*
 * Binds the activity_terms_of_use layout, whose root is a ConstraintLayout, to four typed fields:
 * the description, title and terms link texts and the next button. The inflate overloads inflate
 * the layout and hand the root to bind, which looks up each id in turn and builds the binding only
 * when all four are present.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatTextView termsOfUseUrl;

  @NonNull
  public final AppCompatTextView title;

  private ActivityTermsOfUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatButton next,
      @NonNull AppCompatTextView termsOfUseUrl, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.next = next;
    this.termsOfUseUrl = termsOfUseUrl;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, the parent only supplies layout params here; whether the
    // root joins it is decided by the following addView step.
    View root = inflater.inflate(R.layout.activity_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks description, next, termsOfUseUrl and title in that order; a missing one ends the block
   * with id still set to it, and a wrong class under an id or a root that is not a
   * ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public static ActivityTermsOfUseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.termsOfUseUrl;
      AppCompatTextView termsOfUseUrl = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseUrl == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast is the last check, so a missing
      // child is reported before a wrong root type.
      return new ActivityTermsOfUseBinding((ConstraintLayout) rootView, description, next,
          termsOfUseUrl, title);
    }
    // Converts the id left by the break into its resource name so the exception message names the
    // absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
