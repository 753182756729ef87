/*
 * Binds the activity_scanner_from_gallery layout, a ConstraintLayout root holding four required
 * views, one of them a PhotoView. inflate builds the layout and hands it to bind, which looks each
 * view up in turn and either returns the filled instance or throws naming the first absent id.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import ru.taltenia.obs.R;

public final class ActivityScannerFromGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final PhotoView galleryPreview;

  @NonNull
  public final FrameLayout image;

  @NonNull
  public final AppCompatButton scanFromGalleryButton;

  private ActivityScannerFromGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull PhotoView galleryPreview,
      @NonNull FrameLayout image, @NonNull AppCompatButton scanFromGalleryButton) {
    this.rootView = rootView;
    this.back = back;
    this.galleryPreview = galleryPreview;
    this.image = image;
    this.scanFromGalleryButton = scanFromGalleryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerFromGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; it is added to parent
    // separately, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scanner_from_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerFromGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks straight to the throw, so id still holds the id that was not found.
    missingId: {
      id = com.giftyon.giftyon.R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.galleryPreview;
      PhotoView galleryPreview = ViewBindings.findChildViewById(rootView, id);
      if (galleryPreview == null) {
        break missingId;
      }

      // This id is read from a different generated R class than the other three; only its integer
      // value reaches the lookup.
      id = com.hbb20.R.id.image;
      FrameLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.scanFromGalleryButton;
      AppCompatButton scanFromGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (scanFromGalleryButton == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivityScannerFromGalleryBinding((ConstraintLayout) rootView, back, galleryPreview,
          image, scanFromGalleryButton);
    }
    // The message carries the resource name of the first missing view in lookup order: back,
    // galleryPreview, image, then scanFromGalleryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
