/*
 * Binds the add-nominal screen's layout to typed view references so screen code can reach its
 * widgets without repeated lookups. inflate builds the view tree from the layout resource,
 * optionally attaches it to a parent, and hands the root to bind, which looks up each required
 * child by ID and stops at the first one missing. On success every reference is stored in a final
 * field of one immutable holder; on failure bind throws with the resource name of the missing ID.
 * The layout holds five numbered groups of a LinearLayout, a TextInputLayout, a TextInputEditText
 * and a FloatingActionButton, plus a currency spinner and add controls.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.taltenia.obs.R;

/**
 * Instances are created only through bind, since the constructor is private; all fields are final
 * and set once there.
 */
public final class ActivityAddNominalBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it, and it is the same object exposed as
   * scrollContainer.
   */
  private final NestedScrollView rootView;

  public final FloatingActionButton addNominal;

  public final LinearLayout addNominalButton;

  public final AppCompatTextView addNominalText;

  public final AppCompatTextView description;

  public final LinearLayout nominal1;

  public final TextInputLayout nominal1Layout;

  public final TextInputEditText nominal1text;

  public final LinearLayout nominal2;

  public final TextInputLayout nominal2Layout;

  public final TextInputEditText nominal2text;

  public final LinearLayout nominal3;

  public final TextInputLayout nominal3Layout;

  public final TextInputEditText nominal3text;

  public final LinearLayout nominal4;

  public final TextInputLayout nominal4Layout;

  public final TextInputEditText nominal4text;

  public final LinearLayout nominal5;

  public final TextInputLayout nominal5Layout;

  public final TextInputEditText nominal5text;

  public final FloatingActionButton remove1;

  public final FloatingActionButton remove2;

  public final FloatingActionButton remove3;

  public final FloatingActionButton remove4;

  public final FloatingActionButton remove5;

  /**
   * Not looked up by ID: bind casts the root itself, so this always equals rootView.
   */
  public final NestedScrollView scrollContainer;

  public final AppCompatSpinner spinnerCurrency;

  private ActivityAddNominalBinding(NestedScrollView rootView,
      FloatingActionButton addNominal, LinearLayout addNominalButton,
      AppCompatTextView addNominalText, AppCompatTextView description,
      LinearLayout nominal1, TextInputLayout nominal1Layout,
      TextInputEditText nominal1text, LinearLayout nominal2,
      TextInputLayout nominal2Layout, TextInputEditText nominal2text,
      LinearLayout nominal3, TextInputLayout nominal3Layout,
      TextInputEditText nominal3text, LinearLayout nominal4,
      TextInputLayout nominal4Layout, TextInputEditText nominal4text,
      LinearLayout nominal5, TextInputLayout nominal5Layout,
      TextInputEditText nominal5text, FloatingActionButton remove1,
      FloatingActionButton remove2, FloatingActionButton remove3,
      FloatingActionButton remove4, FloatingActionButton remove5,
      NestedScrollView scrollContainer, AppCompatSpinner spinnerCurrency) {
    this.rootView = rootView;
    this.addNominal = addNominal;
    this.addNominalButton = addNominalButton;
    this.addNominalText = addNominalText;
    this.description = description;
    this.nominal1 = nominal1;
    this.nominal1Layout = nominal1Layout;
    this.nominal1text = nominal1text;
    this.nominal2 = nominal2;
    this.nominal2Layout = nominal2Layout;
    this.nominal2text = nominal2text;
    this.nominal3 = nominal3;
    this.nominal3Layout = nominal3Layout;
    this.nominal3text = nominal3text;
    this.nominal4 = nominal4;
    this.nominal4Layout = nominal4Layout;
    this.nominal4text = nominal4text;
    this.nominal5 = nominal5;
    this.nominal5Layout = nominal5Layout;
    this.nominal5text = nominal5text;
    this.remove1 = remove1;
    this.remove2 = remove2;
    this.remove3 = remove3;
    this.remove4 = remove4;
    this.remove5 = remove5;
    this.scrollContainer = scrollContainer;
    this.spinnerCurrency = spinnerCurrency;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  public static ActivityAddNominalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddNominalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that root is the layout's own top view rather
    // than the parent; a given parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_add_nominal, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind an already inflated root, which inflate relies on; it only reads the views under
   * rootView and does not change them.
   */
  public static ActivityAddNominalBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error path after
    // it, and only a complete set of views reaches the return inside.
    missingId: {
      // Lookups run in this fixed order, and when several views are missing the error names only
      // the first in the sequence; with nominal3text and spinnerCurrency both absent, the message
      // names nominal3text.
      id = com.giftyon.giftyon.R.id.addNominal;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID; a view of the wrong class would instead fail at this typed assignment with a
      // ClassCastException.
      FloatingActionButton addNominal = ViewBindings.findChildViewById(rootView, id);
      if (addNominal == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.addNominalButton;
      LinearLayout addNominalButton = ViewBindings.findChildViewById(rootView, id);
      if (addNominalButton == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.addNominalText;
      AppCompatTextView addNominalText = ViewBindings.findChildViewById(rootView, id);
      if (addNominalText == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal1;
      LinearLayout nominal1 = ViewBindings.findChildViewById(rootView, id);
      if (nominal1 == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal1Layout;
      TextInputLayout nominal1Layout = ViewBindings.findChildViewById(rootView, id);
      if (nominal1Layout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal1text;
      TextInputEditText nominal1text = ViewBindings.findChildViewById(rootView, id);
      if (nominal1text == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal2;
      LinearLayout nominal2 = ViewBindings.findChildViewById(rootView, id);
      if (nominal2 == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal2Layout;
      TextInputLayout nominal2Layout = ViewBindings.findChildViewById(rootView, id);
      if (nominal2Layout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal2text;
      TextInputEditText nominal2text = ViewBindings.findChildViewById(rootView, id);
      if (nominal2text == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal3;
      LinearLayout nominal3 = ViewBindings.findChildViewById(rootView, id);
      if (nominal3 == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal3Layout;
      TextInputLayout nominal3Layout = ViewBindings.findChildViewById(rootView, id);
      if (nominal3Layout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal3text;
      TextInputEditText nominal3text = ViewBindings.findChildViewById(rootView, id);
      if (nominal3text == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal4;
      LinearLayout nominal4 = ViewBindings.findChildViewById(rootView, id);
      if (nominal4 == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal4Layout;
      TextInputLayout nominal4Layout = ViewBindings.findChildViewById(rootView, id);
      if (nominal4Layout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal4text;
      TextInputEditText nominal4text = ViewBindings.findChildViewById(rootView, id);
      if (nominal4text == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal5;
      LinearLayout nominal5 = ViewBindings.findChildViewById(rootView, id);
      if (nominal5 == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal5Layout;
      TextInputLayout nominal5Layout = ViewBindings.findChildViewById(rootView, id);
      if (nominal5Layout == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.nominal5text;
      TextInputEditText nominal5text = ViewBindings.findChildViewById(rootView, id);
      if (nominal5text == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.remove1;
      FloatingActionButton remove1 = ViewBindings.findChildViewById(rootView, id);
      if (remove1 == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.remove2;
      FloatingActionButton remove2 = ViewBindings.findChildViewById(rootView, id);
      if (remove2 == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.remove3;
      FloatingActionButton remove3 = ViewBindings.findChildViewById(rootView, id);
      if (remove3 == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.remove4;
      FloatingActionButton remove4 = ViewBindings.findChildViewById(rootView, id);
      if (remove4 == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.remove5;
      FloatingActionButton remove5 = ViewBindings.findChildViewById(rootView, id);
      if (remove5 == null) {
        break missingId;
      }

      // The root serves as the scroll container, so no lookup or null check is needed; this cast
      // throws ClassCastException if the layout's top view is another type.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = com.giftyon.giftyon.R.id.spinnerCurrency;
      AppCompatSpinner spinnerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrency == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each field of the new binding is non-null.
      return new ActivityAddNominalBinding((NestedScrollView) rootView, addNominal,
          addNominalButton, addNominalText, description, nominal1, nominal1Layout, nominal1text,
          nominal2, nominal2Layout, nominal2text, nominal3, nominal3Layout, nominal3text, nominal4,
          nominal4Layout, nominal4text, nominal5, nominal5Layout, nominal5text, remove1, remove2,
          remove3, remove4, remove5, scrollContainer, spinnerCurrency);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form so the message
    // names the view; an absent remove2 gives a message ending in id/remove2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers either get a fully bound object or an
    // exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
