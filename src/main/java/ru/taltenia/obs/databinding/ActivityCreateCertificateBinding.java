/*
 * Binds a form screen inside a NestedScrollView. It holds four TextInputEditText inputs, each
 * paired with a TextInputLayout, an image shown in a CardView, and the addNominal and uploadImage
 * buttons. inflate creates the hierarchy and delegates to bind. bind resolves each child by id in
 * declaration order and throws a NullPointerException naming the first one not found. The root is
 * exposed twice, through getRoot and through scrollContainer, which are the same object after
 * bind.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.taltenia.obs.R;

public final class ActivityCreateCertificateBinding implements ViewBinding {
  /**
   * The view passed to bind; scrollContainer holds the same reference.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addNominal;

  /**
   * Each input field has a matching layout field, and both are looked up by their own ids, so a
   * layout lacking either one of a pair fails bind.
   */
  @NonNull
  public final TextInputEditText editDescription;

  @NonNull
  public final TextInputLayout editDescriptionLayout;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputLayout editNameLayout;

  @NonNull
  public final TextInputEditText editNominal;

  @NonNull
  public final TextInputLayout editNominalLayout;

  @NonNull
  public final TextInputEditText editTitle;

  @NonNull
  public final TextInputLayout editTitleLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCardView;

  /**
   * Not a separate child: bind assigns it from the root itself, so it always equals getRoot().
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatButton uploadImage;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityCreateCertificateBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addNominal, @NonNull TextInputEditText editDescription,
      @NonNull TextInputLayout editDescriptionLayout, @NonNull TextInputEditText editName,
      @NonNull TextInputLayout editNameLayout, @NonNull TextInputEditText editNominal,
      @NonNull TextInputLayout editNominalLayout, @NonNull TextInputEditText editTitle,
      @NonNull TextInputLayout editTitleLayout, @NonNull AppCompatImageView image,
      @NonNull CardView imageCardView, @NonNull NestedScrollView scrollContainer,
      @NonNull AppCompatButton uploadImage) {
    this.rootView = rootView;
    this.addNominal = addNominal;
    this.editDescription = editDescription;
    this.editDescriptionLayout = editDescriptionLayout;
    this.editName = editName;
    this.editNameLayout = editNameLayout;
    this.editNominal = editNominal;
    this.editNominalLayout = editNominalLayout;
    this.editTitle = editTitle;
    this.editTitleLayout = editTitleLayout;
    this.image = image;
    this.imageCardView = imageCardView;
    this.scrollContainer = scrollContainer;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root for bind. Attaching is done
    // afterwards by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCertificateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup records its id and breaks to the throw below. Example: if editName is
    // found but editNameLayout is not, id becomes R.id.editNameLayout, and editNominal and every
    // later id are never searched.
    missingId: {
      AppCompatButton addNominal = ViewBindings.findChildViewById(rootView, R.id.addNominal);
      if (addNominal == null) {
        id = R.id.addNominal;
        break missingId;
      }

      TextInputEditText editDescription = ViewBindings.findChildViewById(rootView, R.id.editDescription);
      if (editDescription == null) {
        id = R.id.editDescription;
        break missingId;
      }

      TextInputLayout editDescriptionLayout = ViewBindings.findChildViewById(rootView, R.id.editDescriptionLayout);
      if (editDescriptionLayout == null) {
        id = R.id.editDescriptionLayout;
        break missingId;
      }

      TextInputEditText editName = ViewBindings.findChildViewById(rootView, R.id.editName);
      if (editName == null) {
        id = R.id.editName;
        break missingId;
      }

      TextInputLayout editNameLayout = ViewBindings.findChildViewById(rootView, R.id.editNameLayout);
      if (editNameLayout == null) {
        id = R.id.editNameLayout;
        break missingId;
      }

      TextInputEditText editNominal = ViewBindings.findChildViewById(rootView, R.id.editNominal);
      if (editNominal == null) {
        id = R.id.editNominal;
        break missingId;
      }

      TextInputLayout editNominalLayout = ViewBindings.findChildViewById(rootView, R.id.editNominalLayout);
      if (editNominalLayout == null) {
        id = R.id.editNominalLayout;
        break missingId;
      }

      TextInputEditText editTitle = ViewBindings.findChildViewById(rootView, R.id.editTitle);
      if (editTitle == null) {
        id = R.id.editTitle;
        break missingId;
      }

      TextInputLayout editTitleLayout = ViewBindings.findChildViewById(rootView, R.id.editTitleLayout);
      if (editTitleLayout == null) {
        id = R.id.editTitleLayout;
        break missingId;
      }

      AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      CardView imageCardView = ViewBindings.findChildViewById(rootView, R.id.imageCardView);
      if (imageCardView == null) {
        id = R.id.imageCardView;
        break missingId;
      }

      // Taken by casting the root instead of by id lookup. If the root is not a NestedScrollView,
      // the ClassCastException is thrown here, before uploadImage is checked.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      AppCompatButton uploadImage = ViewBindings.findChildViewById(rootView, R.id.uploadImage);
      if (uploadImage == null) {
        id = R.id.uploadImage;
        break missingId;
      }

      // Only reached once all twelve looked-up children are non-null. The root cast here repeats
      // the one used for scrollContainer, so both references point at the same view.
      return new ActivityCreateCertificateBinding((NestedScrollView) rootView, addNominal,
          editDescription, editDescriptionLayout, editName, editNameLayout, editNominal,
          editNominalLayout, editTitle, editTitleLayout, image, imageCardView, scrollContainer,
          uploadImage);
    }
    // Turns the missing numeric id into its resource name, so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
