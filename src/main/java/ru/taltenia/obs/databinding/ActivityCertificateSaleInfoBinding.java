/*
 * Holds typed references to two text views inside a ConstraintLayout root. It is built either by
 * inflating a layout resource or by wrapping a view that is already inflated. Both inflate
 * overloads end in bind, which looks up each required child by id. bind either returns a fully
 * populated instance or throws naming the first id not found, so a returned binding never holds a
 * null field.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityCertificateSaleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView moreInfo;

  @NonNull
  public final AppCompatTextView text;

  private ActivityCertificateSaleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView moreInfo, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.moreInfo = moreInfo;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateSaleInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateSaleInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root and the parent only
    // supplies layout params. Attaching is done separately, so bind always receives that root
    // rather than the parent. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_certificate_sale_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateSaleInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      AppCompatTextView moreInfo = ViewBindings.findChildViewById(rootView, R.id.moreInfo);
      if (moreInfo == null) {
        id = R.id.moreInfo;
        break missingId;
      }

      AppCompatTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      return new ActivityCertificateSaleInfoBinding((ConstraintLayout) rootView, moreInfo, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
