/*
 * Binds the certificate design layout to its views: a PhotoEditorView, three RecyclerViews, an
 * undo image, a card, two text labels and an upload button, all under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind looks up each required child and then builds
 * the binding, or throws naming the first id not found. The root is held twice: getRoot returns
 * the private rootView_, and the public rootView field holds the same object, because bind fills
 * both from one cast.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import ru.taltenia.obs.R;

public final class ActivityMainCertificateDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps this name apart from the public rootView
   * field, which refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView changeBackgroundColorPickerRecyclerView;

  @NonNull
  public final AppCompatTextView chooseText;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final AppCompatTextView orText;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final RecyclerView recyclerCollectionView;

  /**
   * A public handle to the root itself, not to a child; bind assigns it the same cast object that
   * also goes to rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final AppCompatButton uploadUserPicture;

  /**
   * Argument order matters here. The first parameter fills the private rootView_ and the ninth
   * fills the public rootView, and bind passes the same root object to both.
   */
  private ActivityMainCertificateDesignBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CardView cardView,
      @NonNull RecyclerView changeBackgroundColorPickerRecyclerView,
      @NonNull AppCompatTextView chooseText, @NonNull ImageView imgUndo,
      @NonNull AppCompatTextView orText, @NonNull PhotoEditorView photoEditorView,
      @NonNull RecyclerView recyclerCollectionView, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvConstraintTools, @NonNull AppCompatButton uploadUserPicture) {
    this.rootView_ = rootView_;
    this.cardView = cardView;
    this.changeBackgroundColorPickerRecyclerView = changeBackgroundColorPickerRecyclerView;
    this.chooseText = chooseText;
    this.imgUndo = imgUndo;
    this.orText = orText;
    this.photoEditorView = photoEditorView;
    this.recyclerCollectionView = recyclerCollectionView;
    this.rootView = rootView;
    this.rvConstraintTools = rvConstraintTools;
    this.uploadUserPicture = uploadUserPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainCertificateDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCertificateDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root. Any attaching is done next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_certificate_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCertificateDesignBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id set to the failed id, and the views after it
    // are not looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.change_background_color_picker_recycler_view;
      RecyclerView changeBackgroundColorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (changeBackgroundColorPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.choose_text;
      AppCompatTextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.imgUndo;
      ImageView imgUndo = ViewBindings.findChildViewById(rootView, id);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.or_text;
      AppCompatTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.recyclerCollectionView;
      RecyclerView recyclerCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollectionView == null) {
        break missingId;
      }

      // The public rootView field is the root itself, so it comes from a cast instead of a lookup.
      // A root that is not a ConstraintLayout throws ClassCastException here, after seven lookups
      // have passed and before rvConstraintTools is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rvConstraintTools;
      RecyclerView rvConstraintTools = ViewBindings.findChildViewById(rootView, id);
      if (rvConstraintTools == null) {
        break missingId;
      }

      id = R.id.uploadUserPicture;
      AppCompatButton uploadUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (uploadUserPicture == null) {
        break missingId;
      }

      // The first argument and the local rootView_ are the same root view. The local rootView_ is
      // the cast from above and lands in the public rootView field.
      return new ActivityMainCertificateDesignBinding((ConstraintLayout) rootView, cardView,
          changeBackgroundColorPickerRecyclerView, chooseText, imgUndo, orText, photoEditorView,
          recyclerCollectionView, rootView_, rvConstraintTools, uploadUserPicture);
    }
    // Example: with imgUndo absent, the first three lookups pass, id is R.id.imgUndo, and the
    // message ends with a name of the form package:id/imgUndo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
