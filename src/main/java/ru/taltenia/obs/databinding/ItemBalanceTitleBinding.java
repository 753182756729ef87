/*
 * Binds the balance-title item, whose layout is a single AppCompatTextView with no children. Both
 * inflate overloads end in bind, which does no id lookups: the root view serves both as the root
 * and as the certificateTitle field.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.taltenia.obs.R;

public final class ItemBalanceTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final AppCompatTextView certificateTitle;

  private ItemBalanceTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView certificateTitle) {
    this.rootView = rootView;
    this.certificateTitle = certificateTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance_title, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the casts, and casting null
    // succeeds in Java, so without this check a null would yield a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView; this is the only way bind
    // can fail for a non-null view.
    AppCompatTextView certificateTitle = (AppCompatTextView) rootView;

    return new ItemBalanceTitleBinding((AppCompatTextView) rootView, certificateTitle);
  }
}
