/*
 * Binds the activity_settings layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, and exposes its eight required views as final fields. Callers obtain an
 * instance from inflate, which builds the layout and optionally adds it to a parent, or from bind
 * on an existing root. bind checks the views one at a time in a fixed order and throws on the
 * first absent id, so a returned instance never holds a null field.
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

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, matching the layout root, so getRoot returns that type without a
   * cast at the call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final AppCompatButton applyServerAddress;

  @NonNull
  public final AppCompatButton createNewUser;

  @NonNull
  public final AppCompatTextView publicUserId;

  /**
   * The only editable field in this binding, an AppCompatEditText, so its lookup below fails with
   * ClassCastException if the view with this id is a plain text view.
   */
  @NonNull
  public final AppCompatEditText serverAddress;

  @NonNull
  public final LinearLayout serverAddressContainer;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final LinearLayout userIdContainer;

  private ActivitySettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView appVersion, @NonNull AppCompatButton applyServerAddress,
      @NonNull AppCompatButton createNewUser, @NonNull AppCompatTextView publicUserId,
      @NonNull AppCompatEditText serverAddress, @NonNull LinearLayout serverAddressContainer,
      @NonNull AppCompatTextView userId, @NonNull LinearLayout userIdContainer) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.applyServerAddress = applyServerAddress;
    this.createNewUser = createNewUser;
    this.publicUserId = publicUserId;
    this.serverAddress = serverAddress;
    this.serverAddressContainer = serverAddressContainer;
    this.userId = userId;
    this.userIdContainer = userIdContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root even when a parent
    // is given; the parent only supplies layout params here, and attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block, so later lookups and the constructor
    // never run and id is left pointing at the missing view.
    missingId: {
      id = com.giftyon.giftyon.R.id.appVersion;
      AppCompatTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.applyServerAddress;
      AppCompatButton applyServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (applyServerAddress == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.createNewUser;
      AppCompatButton createNewUser = ViewBindings.findChildViewById(rootView, id);
      if (createNewUser == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.publicUserId;
      AppCompatTextView publicUserId = ViewBindings.findChildViewById(rootView, id);
      if (publicUserId == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.serverAddress;
      // The element type is inferred from the variable, so a view found under this id but of
      // another type throws ClassCastException instead of returning null.
      AppCompatEditText serverAddress = ViewBindings.findChildViewById(rootView, id);
      if (serverAddress == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.serverAddressContainer;
      LinearLayout serverAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverAddressContainer == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.userId;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.userIdContainer;
      LinearLayout userIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (userIdContainer == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast needs the root to be a NestedScrollView, so binding
      // a root of another type throws ClassCastException.
      return new ActivitySettingsBinding((NestedScrollView) rootView, appVersion, applyServerAddress,
          createNewUser, publicUserId, serverAddress, serverAddressContainer, userId,
          userIdContainer);
    }
    // Turns the missing id into its full resource name for the exception message; an id unknown to
    // these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
