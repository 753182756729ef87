/*
 * Wraps a ConstraintLayout root holding a single required child, color_picker_view, typed as plain
 * View. The inflate methods build the tree from the color_picker_item_list layout and pass it to
 * bind, which throws NullPointerException naming that id when the child is absent.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ColorPickerItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View colorPickerView;

  private ColorPickerItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View colorPickerView) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added through addView
   * rather than by the inflater.
   */
  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_picker_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerItemListBinding bind(@NonNull View rootView) {
    // With only one view to check, the id is passed directly instead of through a labeled block.
    // findChildViewById searches beneath rootView, so the root's own id is never matched here.
    View colorPickerView = ViewBindings.findChildViewById(rootView, R.id.color_picker_view);
    if (colorPickerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.color_picker_view)));
    }

    // The root must be a ConstraintLayout; any other class throws ClassCastException here, after
    // the child was found.
    return new ColorPickerItemListBinding((ConstraintLayout) rootView, colorPickerView);
  }
}
