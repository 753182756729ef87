/*
 * Binds the QR screen layout, whose NestedScrollView root holds seven required views: four text
 * views, an image view, a button and a LinearLayout. inflate creates the tree and forwards its
 * root to bind. bind resolves each child by id in field order and returns a holder with all of
 * them set, or throws a NullPointerException naming the first id it cannot find.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityQrBinding implements ViewBinding {

  /**
   * Typed as NestedScrollView so getRoot returns that type; bind casts the given view to it only
   * after every lookup has succeeded.
   */
  private final NestedScrollView rootView;

  public final AppCompatTextView amount;

  public final AppCompatTextView certificateSubtitle;

  public final AppCompatTextView certificateTitle;

  public final AppCompatImageView qrCode;

  public final AppCompatButton save;

  public final LinearLayout shareContainer;

  public final AppCompatTextView storeInfo;

  private ActivityQrBinding(NestedScrollView rootView, AppCompatTextView amount,
      AppCompatTextView certificateSubtitle, AppCompatTextView certificateTitle,
      AppCompatImageView qrCode, AppCompatButton save, LinearLayout shareContainer,
      AppCompatTextView storeInfo) {
    this.rootView = rootView;
    this.amount = amount;
    this.certificateSubtitle = certificateSubtitle;
    this.certificateTitle = certificateTitle;
    this.qrCode = qrCode;
    this.save = save;
    this.shareContainer = shareContainer;
    this.storeInfo = storeInfo;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityQrBinding inflate(LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is neither
    // attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityQrBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQrBinding bind(View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id at the lookup that failed. If
    // only storeInfo is absent, all six earlier lookups succeed and the error names storeInfo's
    // id.
    missingId: {
      id = com.giftyon.giftyon.R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.certificateSubtitle;
      AppCompatTextView certificateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateSubtitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.certificateTitle;
      AppCompatTextView certificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateTitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.qrCode;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.shareContainer;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      // Taken from the R class imported by this file, unlike the other ids here. The search
      // compares only integer ids, so this one must match the id used in the inflated layout.
      id = R.id.storeInfo;
      AppCompatTextView storeInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeInfo == null) {
        break missingId;
      }

      return new ActivityQrBinding((NestedScrollView) rootView, amount, certificateSubtitle,
          certificateTitle, qrCode, save, shareContainer, storeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
