/*
 * Binds the content_scan_bank_card layout without looking up any child view, so the binding holds
 * only its ConstraintLayout root. The inflate methods build the tree from that layout, and bind
 * wraps the root after a null check.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.taltenia.obs.R;

public final class ContentScanBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentScanBankCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScanBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, parent only supplies layout parameters unless attachToParent is
   * true, which then requires a non-null parent for addView.
   */
  @NonNull
  public static ContentScanBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_scan_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScanBankCardBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only place a null root is
    // reported, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check of the root's class; any view that is not a ConstraintLayout
    // throws ClassCastException.
    return new ContentScanBankCardBinding((ConstraintLayout) rootView);
  }
}
