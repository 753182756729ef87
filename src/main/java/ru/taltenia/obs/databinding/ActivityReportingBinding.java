/*
 * Binds the reporting screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_reporting, optionally adds it to a parent, then passes the root to bind. bind
 * looks up each required child by id and hands them all to the private constructor. The root must
 * be a NestedScrollView, and it is kept twice, as rootView and as rootScrollView. The field names
 * form four groups (issued, redeemed, sold, unredeemed), each with a card, a content layout, a
 * text and a download button. A view that cannot be found stops binding with an exception naming
 * its id.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

/**
 * Each instance holds the views found by one bind call, and every field is final, so a layout
 * inflated again needs a new instance.
 */
public final class ActivityReportingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentReportIssued;

  @NonNull
  public final LinearLayout contentReportRedeemed;

  @NonNull
  public final LinearLayout contentReportSold;

  @NonNull
  public final LinearLayout contentReportUnredeemed;

  @NonNull
  public final AppCompatButton downloadIssued;

  @NonNull
  public final AppCompatButton downloadRedeemed;

  @NonNull
  public final AppCompatButton downloadSold;

  @NonNull
  public final AppCompatButton downloadUnredeemed;

  @NonNull
  public final CardView issuedCertCardView;

  @NonNull
  public final AppCompatTextView issuedText;

  @NonNull
  public final CardView redeemedCertCardView;

  @NonNull
  public final AppCompatTextView redeemedText;

  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final CardView soldCertCardView;

  @NonNull
  public final AppCompatTextView soldText;

  @NonNull
  public final CardView unredeemedCertCardView;

  @NonNull
  public final AppCompatTextView unredeemedText;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private ActivityReportingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentReportIssued, @NonNull LinearLayout contentReportRedeemed,
      @NonNull LinearLayout contentReportSold, @NonNull LinearLayout contentReportUnredeemed,
      @NonNull AppCompatButton downloadIssued, @NonNull AppCompatButton downloadRedeemed,
      @NonNull AppCompatButton downloadSold, @NonNull AppCompatButton downloadUnredeemed,
      @NonNull CardView issuedCertCardView, @NonNull AppCompatTextView issuedText,
      @NonNull CardView redeemedCertCardView, @NonNull AppCompatTextView redeemedText,
      @NonNull NestedScrollView rootScrollView, @NonNull CardView soldCertCardView,
      @NonNull AppCompatTextView soldText, @NonNull CardView unredeemedCertCardView,
      @NonNull AppCompatTextView unredeemedText) {
    this.rootView = rootView;
    this.contentReportIssued = contentReportIssued;
    this.contentReportRedeemed = contentReportRedeemed;
    this.contentReportSold = contentReportSold;
    this.contentReportUnredeemed = contentReportUnredeemed;
    this.downloadIssued = downloadIssued;
    this.downloadRedeemed = downloadRedeemed;
    this.downloadSold = downloadSold;
    this.downloadUnredeemed = downloadUnredeemed;
    this.issuedCertCardView = issuedCertCardView;
    this.issuedText = issuedText;
    this.redeemedCertCardView = redeemedCertCardView;
    this.redeemedText = redeemedText;
    this.rootScrollView = rootScrollView;
    this.soldCertCardView = soldCertCardView;
    this.soldText = soldText;
    this.unredeemedCertCardView = unredeemedCertCardView;
    this.unredeemedText = unredeemedText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachToParent is fixed at false so
    // that inflate returns the inflated root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_reporting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.contentReportIssued;
      LinearLayout contentReportIssued = ViewBindings.findChildViewById(rootView, id);
      if (contentReportIssued == null) {
        break missingId;
      }

      id = R.id.contentReportRedeemed;
      LinearLayout contentReportRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (contentReportRedeemed == null) {
        break missingId;
      }

      id = R.id.contentReportSold;
      LinearLayout contentReportSold = ViewBindings.findChildViewById(rootView, id);
      if (contentReportSold == null) {
        break missingId;
      }

      id = R.id.contentReportUnredeemed;
      LinearLayout contentReportUnredeemed = ViewBindings.findChildViewById(rootView, id);
      if (contentReportUnredeemed == null) {
        break missingId;
      }

      // This and the other download, issued, redeemed, sold and unredeemed text ids come from
      // com.giftyon.giftyon.R rather than ru.taltenia.obs.R; the lookup only succeeds if that
      // resource carries the same id value the layout used.
      id = com.giftyon.giftyon.R.id.downloadIssued;
      AppCompatButton downloadIssued = ViewBindings.findChildViewById(rootView, id);
      if (downloadIssued == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.downloadRedeemed;
      AppCompatButton downloadRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (downloadRedeemed == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.downloadSold;
      AppCompatButton downloadSold = ViewBindings.findChildViewById(rootView, id);
      if (downloadSold == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.downloadUnredeemed;
      AppCompatButton downloadUnredeemed = ViewBindings.findChildViewById(rootView, id);
      if (downloadUnredeemed == null) {
        break missingId;
      }

      id = R.id.issuedCertCardView;
      CardView issuedCertCardView = ViewBindings.findChildViewById(rootView, id);
      if (issuedCertCardView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.issuedText;
      AppCompatTextView issuedText = ViewBindings.findChildViewById(rootView, id);
      if (issuedText == null) {
        break missingId;
      }

      id = R.id.redeemedCertCardView;
      CardView redeemedCertCardView = ViewBindings.findChildViewById(rootView, id);
      if (redeemedCertCardView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.redeemedText;
      AppCompatTextView redeemedText = ViewBindings.findChildViewById(rootView, id);
      if (redeemedText == null) {
        break missingId;
      }

      // Needs no null check because the root always exists. A root of any other class throws
      // ClassCastException here instead of the missing-view exception.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;

      id = R.id.soldCertCardView;
      CardView soldCertCardView = ViewBindings.findChildViewById(rootView, id);
      if (soldCertCardView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.soldText;
      AppCompatTextView soldText = ViewBindings.findChildViewById(rootView, id);
      if (soldText == null) {
        break missingId;
      }

      id = R.id.unredeemedCertCardView;
      CardView unredeemedCertCardView = ViewBindings.findChildViewById(rootView, id);
      if (unredeemedCertCardView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.unredeemedText;
      AppCompatTextView unredeemedText = ViewBindings.findChildViewById(rootView, id);
      if (unredeemedText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every argument meets the
      // constructor's @NonNull contract.
      return new ActivityReportingBinding((NestedScrollView) rootView, contentReportIssued,
          contentReportRedeemed, contentReportSold, contentReportUnredeemed, downloadIssued,
          downloadRedeemed, downloadSold, downloadUnredeemed, issuedCertCardView, issuedText,
          redeemedCertCardView, redeemedText, rootScrollView, soldCertCardView, soldText,
          unredeemedCertCardView, unredeemedText);
    }
    // Turns the numeric id into its full resource name, such as a package prefix followed by
    // ":id/contentReportSold". This resolves through the root's own Resources, which must know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch it see the missing view's name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
