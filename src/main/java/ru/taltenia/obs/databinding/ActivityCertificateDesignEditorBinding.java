/*
 * Wraps the activity_certificate_design_editor layout, whose root is a ConstraintLayout, and
 * exposes its single PhotoEditorView child. inflate creates the tree and passes its root to bind,
 * which looks up the editor view and returns a binding only when that view exists.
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

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import ru.taltenia.obs.R;

public final class ActivityCertificateDesignEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoEditorView photoEditorView;

  private ActivityCertificateDesignEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoEditorView photoEditorView) {
    this.rootView = rootView;
    this.photoEditorView = photoEditorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateDesignEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateDesignEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: parent only supplies layout params, and
    // attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_certificate_design_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateDesignEditorBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup, a break here always means photoEditorView was not found, and the error
    // below names that id. The root must also be a ConstraintLayout for the cast in the return.
    missingId: {
      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      return new ActivityCertificateDesignEditorBinding((ConstraintLayout) rootView,
          photoEditorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
