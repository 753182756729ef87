/*
 * Collects the views of the image cropping screen under a ConstraintLayout root: two buttons, two
 * radio buttons, two image views, a selector container and a crop area from the cropme library.
 * inflate creates the tree and passes it to bind, which finds the eight children by ID in the
 * order they are declared and fails fast on the first one missing. Of the nine public fields,
 * eight come from lookups; container is the root itself.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takusemba.cropme.CropLayout;

import ru.taltenia.obs.R;

public final class ActivityImageCropperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind sets it to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button cropBack;

  @NonNull
  public final Button cropOk;

  @NonNull
  public final RadioButton cropType1;

  @NonNull
  public final RadioButton cropType2;

  @NonNull
  public final AppCompatImageView cropType2ImageView;

  @NonNull
  public final LinearLayoutCompat cropTypeSelector;

  /**
   * findChildViewById is generic, so its result is cast to CropLayout on assignment. A view of
   * another class under crop_view makes bind throw ClassCastException.
   */
  @NonNull
  public final CropLayout cropView;

  @NonNull
  public final AppCompatImageView croppingImageView;

  private ActivityImageCropperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button cropBack, @NonNull Button cropOk,
      @NonNull RadioButton cropType1, @NonNull RadioButton cropType2,
      @NonNull AppCompatImageView cropType2ImageView,
      @NonNull LinearLayoutCompat cropTypeSelector, @NonNull CropLayout cropView,
      @NonNull AppCompatImageView croppingImageView) {
    this.rootView = rootView;
    this.container = container;
    this.cropBack = cropBack;
    this.cropOk = cropOk;
    this.cropType1 = cropType1;
    this.cropType2 = cropType2;
    this.cropType2ImageView = cropType2ImageView;
    this.cropTypeSelector = cropTypeSelector;
    this.cropView = cropView;
    this.croppingImageView = croppingImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater gets parent only for layout
   * parameters, and the view is attached separately.
   */
  @NonNull
  public static ActivityImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropperBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-view check ever runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.crop_back;
      Button cropBack = ViewBindings.findChildViewById(rootView, id);
      if (cropBack == null) {
        break missingId;
      }

      id = R.id.crop_ok;
      Button cropOk = ViewBindings.findChildViewById(rootView, id);
      if (cropOk == null) {
        break missingId;
      }

      id = R.id.cropType1;
      RadioButton cropType1 = ViewBindings.findChildViewById(rootView, id);
      if (cropType1 == null) {
        break missingId;
      }

      id = R.id.cropType2;
      RadioButton cropType2 = ViewBindings.findChildViewById(rootView, id);
      if (cropType2 == null) {
        break missingId;
      }

      id = R.id.cropType2ImageView;
      AppCompatImageView cropType2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropType2ImageView == null) {
        break missingId;
      }

      id = R.id.cropTypeSelector;
      LinearLayoutCompat cropTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (cropTypeSelector == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropLayout cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.croppingImageView;
      AppCompatImageView croppingImageView = ViewBindings.findChildViewById(rootView, id);
      if (croppingImageView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root is cast again for the
      // rootView field.
      return new ActivityImageCropperBinding((ConstraintLayout) rootView, container, cropBack,
          cropOk, cropType1, cropType2, cropType2ImageView, cropTypeSelector, cropView,
          croppingImageView);
    }
    // id is the ID of the first absent view. For example, a missing cropTypeSelector ends the
    // search at the sixth lookup, so crop_view and croppingImageView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
