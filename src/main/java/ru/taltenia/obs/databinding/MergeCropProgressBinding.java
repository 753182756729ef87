/*
 * Binds the single ProgressBar of a merge-style layout whose views are inflated straight into a
 * caller-supplied parent, so that parent serves as the binding's root. inflate adds the layout's
 * children to the parent and then hands the parent to bind. bind looks up the progress child under
 * it and throws, naming the id, when that child is absent.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.taltenia.obs.R;

public final class MergeCropProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progress;

  private MergeCropProgressBinding(@NonNull View rootView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeCropProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation, because the merge
    // content has nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    // There is no attachToParent choice: the children are always added to parent, which is why
    // parent, not a new view, is what bind receives as root.
    inflater.inflate(R.layout.merge_crop_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeCropProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new MergeCropProgressBinding(rootView, progress);
    }
    // The numeric id becomes its full resource name, so the error shows the name of the view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
