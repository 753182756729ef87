/*
 * Binds the image-only certificate design layout to a card, a certificate image view, two text
 * labels, a RecyclerView and an upload button, all inside a NestedScrollView root. inflate creates
 * the tree and calls bind. bind finds the six required children by id and builds the binding, or
 * throws naming the first one that is absent. The public scrollContainer field is the root itself,
 * the same object getRoot returns.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityMainCertificateDesignOnlyImageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView certImage;

  @NonNull
  public final AppCompatTextView chooseText;

  @NonNull
  public final AppCompatTextView orText;

  @NonNull
  public final RecyclerView recyclerCollectionView;

  /**
   * Same object as the private root; bind takes it by cast, not by lookup.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatButton uploadUserPicture;

  /**
   * The first and seventh parameters both receive the root view from bind.
   */
  private ActivityMainCertificateDesignOnlyImageBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView certImage,
      @NonNull AppCompatTextView chooseText, @NonNull AppCompatTextView orText,
      @NonNull RecyclerView recyclerCollectionView, @NonNull NestedScrollView scrollContainer,
      @NonNull AppCompatButton uploadUserPicture) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.certImage = certImage;
    this.chooseText = chooseText;
    this.orText = orText;
    this.recyclerCollectionView = recyclerCollectionView;
    this.scrollContainer = scrollContainer;
    this.uploadUserPicture = uploadUserPicture;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCertificateDesignOnlyImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCertificateDesignOnlyImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. A non-null parent still gives
    // matching LayoutParams, and attaching is done next.
    View root = inflater.inflate(R.layout.activity_main_certificate_design_only_image, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCertificateDesignOnlyImageBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw, leaving id set to the view that failed; the lookups
    // after it are skipped.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.certImage;
      AppCompatImageView certImage = ViewBindings.findChildViewById(rootView, id);
      if (certImage == null) {
        break missingId;
      }

      id = R.id.choose_text;
      AppCompatTextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.or_text;
      AppCompatTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.recyclerCollectionView;
      RecyclerView recyclerCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollectionView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after five lookups
      // have passed and before uploadUserPicture is checked.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = R.id.uploadUserPicture;
      AppCompatButton uploadUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (uploadUserPicture == null) {
        break missingId;
      }

      return new ActivityMainCertificateDesignOnlyImageBinding((NestedScrollView) rootView, cardView,
          certImage, chooseText, orText, recyclerCollectionView, scrollContainer, uploadUserPicture);
    }
    // Example: without uploadUserPicture, id is R.id.uploadUserPicture when the break happens, and
    // the message names it in the form package:id/uploadUserPicture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
