/*
 * Binds the views of the dialog_gift_actions layout to typed final fields, so callers can reach
 * them without doing their own id lookups. Either inflate overload creates the layout and passes
 * its root to bind. bind looks up thirteen views by id in a fixed order and builds the binding
 * only after every lookup has succeeded. The first id that finds no view ends the lookups with a
 * NullPointerException naming that id, so a finished binding never holds a null field. The root
 * must be a LinearLayout.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

/**
 * Holds the root and its thirteen child views; instances come only from bind, because the
 * constructor is private.
 */
public final class DialogGiftActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout agentContainer;

  @NonNull
  public final AppCompatTextView agentTitle;

  @NonNull
  public final View createDivider;

  @NonNull
  public final ConstraintLayout deleteContainer;

  @NonNull
  public final AppCompatTextView deleteTitle;

  @NonNull
  public final View invoiceDivider;

  @NonNull
  public final View presentDivider;

  @NonNull
  public final View purchaseDivider;

  @NonNull
  public final ConstraintLayout sellContainer;

  @NonNull
  public final AppCompatTextView sellTitle;

  @NonNull
  public final ConstraintLayout sendContainer;

  @NonNull
  public final AppCompatTextView sendTitle;

  @NonNull
  public final View topLine;

  private DialogGiftActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout agentContainer, @NonNull AppCompatTextView agentTitle,
      @NonNull View createDivider, @NonNull ConstraintLayout deleteContainer,
      @NonNull AppCompatTextView deleteTitle, @NonNull View invoiceDivider,
      @NonNull View presentDivider, @NonNull View purchaseDivider,
      @NonNull ConstraintLayout sellContainer, @NonNull AppCompatTextView sellTitle,
      @NonNull ConstraintLayout sendContainer, @NonNull AppCompatTextView sendTitle,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.agentContainer = agentContainer;
    this.agentTitle = agentTitle;
    this.createDivider = createDivider;
    this.deleteContainer = deleteContainer;
    this.deleteTitle = deleteTitle;
    this.invoiceDivider = invoiceDivider;
    this.presentDivider = presentDivider;
    this.purchaseDivider = purchaseDivider;
    this.sellContainer = sellContainer;
    this.sellTitle = sellTitle;
    this.sendContainer = sendContainer;
    this.sendTitle = sendTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes produce no layout params, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent and leaves attaching to the next step. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gift_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a view is missing and bind throws, the root
    // stays in the parent.
    return bind(root);
  }

  @NonNull
  public static DialogGiftActionsBinding bind(@NonNull View rootView) {
    // Leaving the labelled block reports the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = com.giftyon.giftyon.R.id.agentContainer;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. The result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      ConstraintLayout agentContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentContainer == null) {
        break missingId;
      }

      id = R.id.agentTitle;
      AppCompatTextView agentTitle = ViewBindings.findChildViewById(rootView, id);
      if (agentTitle == null) {
        break missingId;
      }

      // Example: if agentContainer and agentTitle are found but this lookup returns null, id still
      // equals R.id.create_divider when the break happens, and the thrown message ends with that
      // id's full resource name.
      id = R.id.create_divider;
      View createDivider = ViewBindings.findChildViewById(rootView, id);
      if (createDivider == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.deleteContainer;
      ConstraintLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.deleteTitle;
      AppCompatTextView deleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteTitle == null) {
        break missingId;
      }

      id = R.id.invoiceDivider;
      View invoiceDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDivider == null) {
        break missingId;
      }

      id = R.id.presentDivider;
      View presentDivider = ViewBindings.findChildViewById(rootView, id);
      if (presentDivider == null) {
        break missingId;
      }

      id = R.id.purchaseDivider;
      View purchaseDivider = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDivider == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.sellContainer;
      ConstraintLayout sellContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellContainer == null) {
        break missingId;
      }

      id = R.id.sellTitle;
      AppCompatTextView sellTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellTitle == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.sendContainer;
      ConstraintLayout sendContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendContainer == null) {
        break missingId;
      }

      id = R.id.sendTitle;
      AppCompatTextView sendTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have passed. The cast throws ClassCastException if
      // the root is not a LinearLayout, and this happens only after every child lookup has already
      // run.
      return new DialogGiftActionsBinding((LinearLayout) rootView, agentContainer, agentTitle,
          createDivider, deleteContainer, deleteTitle, invoiceDivider, presentDivider,
          purchaseDivider, sellContainer, sellTitle, sendContainer, sendTitle, topLine);
    }
    // getResourceName returns the name in package:type/entry form. It throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
