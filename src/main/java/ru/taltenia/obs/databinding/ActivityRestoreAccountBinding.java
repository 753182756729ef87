/*
 * Binds the account-restore layout to typed fields. inflate builds the view tree from
 * R.layout.activity_restore_account, optionally adds it to a parent, and passes the root to bind.
 * bind finds each required child by id before calling the private constructor. The root must be a
 * NestedScrollView and is stored both as rootView and as scrollContainer. Going by the field
 * names, the views cover an email input with its caption, an auth code input, several buttons and
 * the containers holding them. Any missing view aborts binding with an exception naming its id.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

/**
 * Instances exist only after every lookup in bind has succeeded, so callers can use any field
 * without a null check.
 */
public final class ActivityRestoreAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout authCodeLinearView;

  @NonNull
  public final AppCompatEditText authCodeText;

  @NonNull
  public final AppCompatButton changeAgain;

  @NonNull
  public final LinearLayout changeContainer;

  @NonNull
  public final AppCompatButton checkCode;

  @NonNull
  public final AppCompatButton deleteCode;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatTextView emailFieldCaption;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatButton sign;

  @NonNull
  public final AppCompatTextView signedByEmail;

  /**
   * The name is used exactly as it appears in the layout id singContainer; renaming it here alone
   * would break the lookup in bind.
   */
  @NonNull
  public final LinearLayout singContainer;

  private ActivityRestoreAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout authCodeLinearView, @NonNull AppCompatEditText authCodeText,
      @NonNull AppCompatButton changeAgain, @NonNull LinearLayout changeContainer,
      @NonNull AppCompatButton checkCode, @NonNull AppCompatButton deleteCode,
      @NonNull LinearLayout emailContainer, @NonNull AppCompatEditText emailEditText,
      @NonNull AppCompatTextView emailFieldCaption, @NonNull NestedScrollView scrollContainer,
      @NonNull AppCompatButton sign, @NonNull AppCompatTextView signedByEmail,
      @NonNull LinearLayout singContainer) {
    this.rootView = rootView;
    this.authCodeLinearView = authCodeLinearView;
    this.authCodeText = authCodeText;
    this.changeAgain = changeAgain;
    this.changeContainer = changeContainer;
    this.checkCode = checkCode;
    this.deleteCode = deleteCode;
    this.emailContainer = emailContainer;
    this.emailEditText = emailEditText;
    this.emailFieldCaption = emailFieldCaption;
    this.scrollContainer = scrollContainer;
    this.sign = sign;
    this.signedByEmail = signedByEmail;
    this.singContainer = singContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the inflated root; the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_restore_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = com.giftyon.giftyon.R.id.authCodeLinearView;
      LinearLayout authCodeLinearView = ViewBindings.findChildViewById(rootView, id);
      if (authCodeLinearView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.authCodeText;
      AppCompatEditText authCodeText = ViewBindings.findChildViewById(rootView, id);
      if (authCodeText == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.changeAgain;
      AppCompatButton changeAgain = ViewBindings.findChildViewById(rootView, id);
      if (changeAgain == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.changeContainer;
      LinearLayout changeContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeContainer == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.checkCode;
      AppCompatButton checkCode = ViewBindings.findChildViewById(rootView, id);
      if (checkCode == null) {
        break missingId;
      }

      // Only deleteCode uses ru.taltenia.obs.R here; the others come from com.giftyon.giftyon.R,
      // and each must match the id the inflated layout actually carries.
      id = R.id.deleteCode;
      AppCompatButton deleteCode = ViewBindings.findChildViewById(rootView, id);
      if (deleteCode == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.emailContainer;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.emailEditText;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.emailFieldCaption;
      AppCompatTextView emailFieldCaption = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldCaption == null) {
        break missingId;
      }

      // Has no null check and is placed between lookups; a root that is not a NestedScrollView
      // fails here with ClassCastException.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = com.giftyon.giftyon.R.id.sign;
      AppCompatButton sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.signedByEmail;
      AppCompatTextView signedByEmail = ViewBindings.findChildViewById(rootView, id);
      if (signedByEmail == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.singContainer;
      LinearLayout singContainer = ViewBindings.findChildViewById(rootView, id);
      if (singContainer == null) {
        break missingId;
      }

      return new ActivityRestoreAccountBinding((NestedScrollView) rootView, authCodeLinearView,
          authCodeText, changeAgain, changeContainer, checkCode, deleteCode, emailContainer,
          emailEditText, emailFieldCaption, scrollContainer, sign, signedByEmail, singContainer);
    }
    // Converts the last tried id into its resource name for the message; the id must exist in the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
