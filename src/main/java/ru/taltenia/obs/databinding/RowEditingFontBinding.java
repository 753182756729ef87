/*
 * Binds a row layout whose ConstraintLayout root holds one TextView, fontTitle. inflate builds the
 * row, optionally adds it to a parent, and sends the root to bind. bind either wraps the found
 * title view with the root or throws an exception carrying the missing id's resource name. The
 * public field is the caller's handle on the title view after binding.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class RowEditingFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fontTitle;

  private RowEditingFontBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fontTitle) {
    this.rootView = rootView;
    this.fontTitle = fontTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEditingFontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the row stays detached until a caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditingFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the row can be added by addView below only when asked, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.row_editing_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditingFontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A single lookup means a failure here always names fontTitle.
      id = R.id.fontTitle;
      TextView fontTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the row's ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new RowEditingFontBinding((ConstraintLayout) rootView, fontTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
