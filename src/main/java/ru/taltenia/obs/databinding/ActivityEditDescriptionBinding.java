/*
 * Holds typed references to the views of the description-editing layout so callers avoid repeated
 * lookups. inflate builds the layout and hands it to bind, which finds each required child by ID
 * and throws on the first one absent. bind can also be called directly on a view inflated
 * elsewhere. The root is both the scroll view returned by getRoot and the scrollContainer field.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.taltenia.obs.R;

public final class ActivityEditDescriptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText editDescription;

  @NonNull
  public final TextInputLayout editDescriptionLayout;

  /**
   * Same object as rootView: bind casts the root a second time instead of looking it up by ID.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  private ActivityEditDescriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText editDescription,
      @NonNull TextInputLayout editDescriptionLayout,
      @NonNull NestedScrollView scrollContainer) {
    this.rootView = rootView;
    this.editDescription = editDescription;
    this.editDescriptionLayout = editDescriptionLayout;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout parameters.
   * When attachToParent is true the view is added by hand, so parent must then be non-null.
   */
  @NonNull
  public static ActivityEditDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.giftyon.giftyon.R.id.editDescription;
      TextInputEditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.editDescriptionLayout;
      TextInputLayout editDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDescriptionLayout == null) {
        break missingId;
      }

      // No lookup happens here, so a root that is not a NestedScrollView fails with
      // ClassCastException rather than the missing-view exception.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      return new ActivityEditDescriptionBinding((NestedScrollView) rootView, editDescription,
          editDescriptionLayout, scrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
