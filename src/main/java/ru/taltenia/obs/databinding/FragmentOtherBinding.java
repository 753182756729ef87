/*
 * Holds typed references to the 25 child views of the fragment_other layout under a LinearLayout
 * root. The views fall into five groups named create, employee, invoice, present and purchase,
 * plus a standalone coupleIcon. Each group has a ConstraintLayout container, a title, a
 * description and a divider, and all groups except employee also have an icon. Both inflate
 * overloads create the tree and hand its root to bind, which finds the children one by one and
 * throws on the first that is absent. Only a fully resolved tree produces an instance, so every
 * public field is non-null for the binding's lifetime.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class FragmentOtherBinding implements ViewBinding {
  /**
   * Top LinearLayout of the tree. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Belongs to no group. It is looked up first, so when it is missing the error names it even if
   * other views are gone too.
   */
  @NonNull
  public final AppCompatImageView coupleIcon;

  /**
   * Containers are typed ConstraintLayout. If the layout puts a different view class under this
   * id, the typed assignment in bind throws ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final ConstraintLayout createContainer;

  @NonNull
  public final AppCompatTextView createDescription;

  /**
   * Divider fields are plain View, so any view class under the matching id is accepted.
   */
  @NonNull
  public final View createDivider;

  @NonNull
  public final AppCompatImageView createIcon;

  @NonNull
  public final AppCompatTextView createTitle;

  /**
   * The employee group has a container, description, divider and title, but no icon field.
   */
  @NonNull
  public final ConstraintLayout employeeContainer;

  @NonNull
  public final AppCompatTextView employeeDescription;

  @NonNull
  public final View employeeDivider;

  @NonNull
  public final AppCompatTextView employeeTitle;

  @NonNull
  public final ConstraintLayout invoiceContainer;

  @NonNull
  public final AppCompatTextView invoiceDescription;

  @NonNull
  public final View invoiceDivider;

  @NonNull
  public final AppCompatImageView invoiceIcon;

  @NonNull
  public final AppCompatTextView invoiceTitle;

  @NonNull
  public final ConstraintLayout presentContainer;

  @NonNull
  public final AppCompatTextView presentDescription;

  @NonNull
  public final View presentDivider;

  @NonNull
  public final AppCompatImageView presentIcon;

  @NonNull
  public final AppCompatTextView presentTitle;

  @NonNull
  public final ConstraintLayout purchaseContainer;

  @NonNull
  public final AppCompatTextView purchaseDescription;

  @NonNull
  public final View purchaseDivider;

  @NonNull
  public final AppCompatImageView purchaseIcon;

  @NonNull
  public final AppCompatTextView purchaseTitle;

  private FragmentOtherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView coupleIcon, @NonNull ConstraintLayout createContainer,
      @NonNull AppCompatTextView createDescription, @NonNull View createDivider,
      @NonNull AppCompatImageView createIcon, @NonNull AppCompatTextView createTitle,
      @NonNull ConstraintLayout employeeContainer, @NonNull AppCompatTextView employeeDescription,
      @NonNull View employeeDivider, @NonNull AppCompatTextView employeeTitle,
      @NonNull ConstraintLayout invoiceContainer, @NonNull AppCompatTextView invoiceDescription,
      @NonNull View invoiceDivider, @NonNull AppCompatImageView invoiceIcon,
      @NonNull AppCompatTextView invoiceTitle, @NonNull ConstraintLayout presentContainer,
      @NonNull AppCompatTextView presentDescription, @NonNull View presentDivider,
      @NonNull AppCompatImageView presentIcon, @NonNull AppCompatTextView presentTitle,
      @NonNull ConstraintLayout purchaseContainer, @NonNull AppCompatTextView purchaseDescription,
      @NonNull View purchaseDivider, @NonNull AppCompatImageView purchaseIcon,
      @NonNull AppCompatTextView purchaseTitle) {
    this.rootView = rootView;
    this.coupleIcon = coupleIcon;
    this.createContainer = createContainer;
    this.createDescription = createDescription;
    this.createDivider = createDivider;
    this.createIcon = createIcon;
    this.createTitle = createTitle;
    this.employeeContainer = employeeContainer;
    this.employeeDescription = employeeDescription;
    this.employeeDivider = employeeDivider;
    this.employeeTitle = employeeTitle;
    this.invoiceContainer = invoiceContainer;
    this.invoiceDescription = invoiceDescription;
    this.invoiceDivider = invoiceDivider;
    this.invoiceIcon = invoiceIcon;
    this.invoiceTitle = invoiceTitle;
    this.presentContainer = presentContainer;
    this.presentDescription = presentDescription;
    this.presentDivider = presentDivider;
    this.presentIcon = presentIcon;
    this.presentTitle = presentTitle;
    this.purchaseContainer = purchaseContainer;
    this.purchaseDescription = purchaseDescription;
    this.purchaseDivider = purchaseDivider;
    this.purchaseIcon = purchaseIcon;
    this.purchaseTitle = purchaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, typed narrower than View for
    // callers that need layout methods.
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the branch below does the adding. A true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below. The block ends in
    // a return, so the throw is reached only through a break.
    missingId: {
      // The lookup order decides which id is reported. If both coupleIcon and purchaseTitle are
      // missing, the message names coupleIcon and purchaseTitle is never looked up.
      id = R.id.coupleIcon;
      AppCompatImageView coupleIcon = ViewBindings.findChildViewById(rootView, id);
      if (coupleIcon == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.createContainer;
      ConstraintLayout createContainer = ViewBindings.findChildViewById(rootView, id);
      if (createContainer == null) {
        break missingId;
      }

      id = R.id.createDescription;
      AppCompatTextView createDescription = ViewBindings.findChildViewById(rootView, id);
      if (createDescription == null) {
        break missingId;
      }

      // This id is create_divider while the field is createDivider, so renaming the id in the
      // layout must be matched on this line.
      id = R.id.create_divider;
      View createDivider = ViewBindings.findChildViewById(rootView, id);
      if (createDivider == null) {
        break missingId;
      }

      id = R.id.createIcon;
      AppCompatImageView createIcon = ViewBindings.findChildViewById(rootView, id);
      if (createIcon == null) {
        break missingId;
      }

      id = R.id.createTitle;
      AppCompatTextView createTitle = ViewBindings.findChildViewById(rootView, id);
      if (createTitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.employeeContainer;
      ConstraintLayout employeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (employeeContainer == null) {
        break missingId;
      }

      id = R.id.employeeDescription;
      AppCompatTextView employeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (employeeDescription == null) {
        break missingId;
      }

      // This id is employee_divider, not employeeDivider, so the field name and the id differ in
      // the same way as for the create group.
      id = R.id.employee_divider;
      View employeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (employeeDivider == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.employeeTitle;
      AppCompatTextView employeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeeTitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.invoiceContainer;
      ConstraintLayout invoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContainer == null) {
        break missingId;
      }

      id = R.id.invoiceDescription;
      AppCompatTextView invoiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDescription == null) {
        break missingId;
      }

      // The invoice, present and purchase dividers use camelCase ids that match their field names.
      id = R.id.invoiceDivider;
      View invoiceDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDivider == null) {
        break missingId;
      }

      id = R.id.invoiceIcon;
      AppCompatImageView invoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (invoiceIcon == null) {
        break missingId;
      }

      id = R.id.invoiceTitle;
      AppCompatTextView invoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.presentContainer;
      ConstraintLayout presentContainer = ViewBindings.findChildViewById(rootView, id);
      if (presentContainer == null) {
        break missingId;
      }

      id = R.id.presentDescription;
      AppCompatTextView presentDescription = ViewBindings.findChildViewById(rootView, id);
      if (presentDescription == null) {
        break missingId;
      }

      id = R.id.presentDivider;
      View presentDivider = ViewBindings.findChildViewById(rootView, id);
      if (presentDivider == null) {
        break missingId;
      }

      id = R.id.presentIcon;
      AppCompatImageView presentIcon = ViewBindings.findChildViewById(rootView, id);
      if (presentIcon == null) {
        break missingId;
      }

      id = R.id.presentTitle;
      AppCompatTextView presentTitle = ViewBindings.findChildViewById(rootView, id);
      if (presentTitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.purchaseContainer;
      ConstraintLayout purchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContainer == null) {
        break missingId;
      }

      id = R.id.purchaseDescription;
      AppCompatTextView purchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDescription == null) {
        break missingId;
      }

      id = R.id.purchaseDivider;
      View purchaseDivider = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDivider == null) {
        break missingId;
      }

      id = R.id.purchaseIcon;
      AppCompatImageView purchaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIcon == null) {
        break missingId;
      }

      // Last lookup; passing this check means all 25 views were found.
      id = com.giftyon.giftyon.R.id.purchaseTitle;
      AppCompatTextView purchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOtherBinding((LinearLayout) rootView, coupleIcon, createContainer,
          createDescription, createDivider, createIcon, createTitle, employeeContainer,
          employeeDescription, employeeDivider, employeeTitle, invoiceContainer,
          invoiceDescription, invoiceDivider, invoiceIcon, invoiceTitle, presentContainer,
          presentDescription, presentDivider, presentIcon, presentTitle, purchaseContainer,
          purchaseDescription, purchaseDivider, purchaseIcon, purchaseTitle);
    }
    // id still holds the lookup that failed; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
