/*
 * Holds typed references to the views of the activity_scanner layout so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each of the eighteen required views by id in a fixed order, stops at the first one it cannot
 * find, and throws with that view's resource name. When every lookup succeeds it builds an
 * instance whose fields are final and set once.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import ru.taltenia.obs.R;

public final class ActivityScannerBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, kept private and exposed only through getRoot, which
   * narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView bottomSubtitle;

  @NonNull
  public final AppCompatTextView bottomTitle;

  @NonNull
  public final MaterialButton btnQrCode;

  @NonNull
  public final MaterialButton btnScanner;

  @NonNull
  public final AppCompatButton helpButton;

  @NonNull
  public final FrameLayout image;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final LinearLayout qrContainer;

  @NonNull
  public final ConstraintLayout qrLayout;

  @NonNull
  public final AppCompatTextView qrTitle;

  @NonNull
  public final AppCompatButton scanFromGalleryButton;

  /**
   * Typed as the scanner library's ZXingScannerView, so the view carrying this id in the layout
   * must be of that class or bind fails.
   */
  @NonNull
  public final ZXingScannerView scanner;

  @NonNull
  public final ConstraintLayout scannerLayout;

  @NonNull
  public final AppCompatButton sendByQr;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonsGroup;

  @NonNull
  public final AppCompatTextView topTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * views as given and checks nothing itself.
   */
  private ActivityScannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatTextView bottomSubtitle, @NonNull AppCompatTextView bottomTitle,
      @NonNull MaterialButton btnQrCode, @NonNull MaterialButton btnScanner,
      @NonNull AppCompatButton helpButton, @NonNull FrameLayout image,
      @NonNull AppCompatImageView qrCodeImage, @NonNull LinearLayout qrContainer,
      @NonNull ConstraintLayout qrLayout, @NonNull AppCompatTextView qrTitle,
      @NonNull AppCompatButton scanFromGalleryButton, @NonNull ZXingScannerView scanner,
      @NonNull ConstraintLayout scannerLayout, @NonNull AppCompatButton sendByQr,
      @NonNull AppCompatButton share, @NonNull MaterialButtonToggleGroup toggleButtonsGroup,
      @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.back = back;
    this.bottomSubtitle = bottomSubtitle;
    this.bottomTitle = bottomTitle;
    this.btnQrCode = btnQrCode;
    this.btnScanner = btnScanner;
    this.helpButton = helpButton;
    this.image = image;
    this.qrCodeImage = qrCodeImage;
    this.qrContainer = qrContainer;
    this.qrLayout = qrLayout;
    this.qrTitle = qrTitle;
    this.scanFromGalleryButton = scanFromGalleryButton;
    this.scanner = scanner;
    this.scannerLayout = scannerLayout;
    this.sendByQr = sendByQr;
    this.share = share;
    this.toggleButtonsGroup = toggleButtonsGroup;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException, so
    // a caller asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when attachToParent is true the returned root is already
    // in parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the message below reports.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // remaining lookups and the constructor, so only the first missing view in this order is
    // reported.
    missingId: {
      id = com.giftyon.giftyon.R.id.back;
      // The result type is inferred from the variable, so a view with this id that is not an
      // AppCompatImageView fails with ClassCastException instead of giving null.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.bottomSubtitle;
      AppCompatTextView bottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubtitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.bottomTitle;
      AppCompatTextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.btnQrCode;
      MaterialButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.btnScanner;
      MaterialButton btnScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnScanner == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.helpButton;
      AppCompatButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      // This id comes from a different generated R class than the surrounding lookups; the lookup
      // uses only its integer value.
      id = com.hbb20.R.id.image;
      FrameLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.qrCodeImage;
      AppCompatImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.qrContainer;
      LinearLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.qrLayout;
      ConstraintLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.qrTitle;
      AppCompatTextView qrTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrTitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.scanFromGalleryButton;
      AppCompatButton scanFromGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (scanFromGalleryButton == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.scanner;
      ZXingScannerView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.scannerLayout;
      ConstraintLayout scannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scannerLayout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.sendByQr;
      AppCompatButton sendByQr = ViewBindings.findChildViewById(rootView, id);
      if (sendByQr == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.share;
      AppCompatButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.toggleButtonsGroup;
      MaterialButtonToggleGroup toggleButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonsGroup == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.topTitle;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast requires the layout
      // root to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityScannerBinding((ConstraintLayout) rootView, back, bottomSubtitle,
          bottomTitle, btnQrCode, btnScanner, helpButton, image, qrCodeImage, qrContainer, qrLayout,
          qrTitle, scanFromGalleryButton, scanner, scannerLayout, sendByQr, share,
          toggleButtonsGroup, topTitle);
    }
    // Converts the saved id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException at bind time rather than later, when
    // a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
