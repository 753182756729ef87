/*
 * Holds the views of the add_text_dialog layout: two RecyclerViews, a TextView, a CustomTextField
 * and two ConstraintLayouts, one of which is the root itself. The inflate methods build the tree
 * from that layout and pass it to bind. bind looks up the child ids in order and throws naming the
 * first one it cannot find, so a returned instance never holds a null field.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;
import ru.taltenia.obs.ui.main.other.certificate.design.editor.CustomTextField;

public final class AddTextDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final TextView addTextDoneTv;

  /**
   * Typed as CustomTextField, so the layout must hold that class, or a subclass, under this id.
   */
  @NonNull
  public final CustomTextField addTextEditText;

  @NonNull
  public final RecyclerView rvFontTools;

  /**
   * Always the same object as rootView, since bind assigns the root to both fields without a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout textRootView;

  @NonNull
  public final ConstraintLayout topBar;

  private AddTextDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addTextColorPickerRecyclerView, @NonNull TextView addTextDoneTv,
      @NonNull CustomTextField addTextEditText, @NonNull RecyclerView rvFontTools,
      @NonNull ConstraintLayout textRootView, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
    this.addTextDoneTv = addTextDoneTv;
    this.addTextEditText = addTextEditText;
    this.rvFontTools = rvFontTools;
    this.textRootView = textRootView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the root gets parent-generated layout
   * parameters either way but joins the parent only through addView.
   */
  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_text_color_picker_recycler_view;
      RecyclerView addTextColorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addTextColorPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_text_done_tv;
      TextView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextDoneTv == null) {
        break missingId;
      }

      id = R.id.add_text_edit_text;
      CustomTextField addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.rvFontTools;
      RecyclerView rvFontTools = ViewBindings.findChildViewById(rootView, id);
      if (rvFontTools == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, and findChildViewById searches only beneath
      // the root, so it would not find it. A root that is not a ConstraintLayout throws
      // ClassCastException at this line, before topBar is checked.
      ConstraintLayout textRootView = (ConstraintLayout) rootView;

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new AddTextDialogBinding((ConstraintLayout) rootView, addTextColorPickerRecyclerView,
          addTextDoneTv, addTextEditText, rvFontTools, textRootView, topBar);
    }
    // Reached after any break; id still holds the constant of the failed lookup, for example
    // R.id.rvFontTools when that view is absent but the three views checked before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
