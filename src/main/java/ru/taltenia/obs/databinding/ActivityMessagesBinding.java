/*
 * Binds the messages screen layout. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up five required descendant views by id and wraps them, with
 * the root, in a holder whose fields are final. If any of the five is absent, bind throws a
 * NullPointerException naming the first id it cannot find, so callers get either a fully populated
 * binding or none.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class ActivityMessagesBinding implements ViewBinding {

  /**
   * Held privately and exposed only through getRoot, which returns the LinearLayout the
   * constructor received.
   */
  private final LinearLayout rootView;

  public final AppCompatEditText message;

  public final RecyclerView recyclerView;

  public final AppCompatImageView send;

  public final ConstraintLayout sendMessageContainer;

  public final AppCompatTextView stub;

  private ActivityMessagesBinding(LinearLayout rootView, AppCompatEditText message,
      RecyclerView recyclerView, AppCompatImageView send, ConstraintLayout sendMessageContainer,
      AppCompatTextView stub) {
    this.rootView = rootView;
    this.message = message;
    this.recyclerView = recyclerView;
    this.send = send;
    this.sendMessageContainer = sendMessageContainer;
    this.stub = stub;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMessagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout root rather
    // than the parent. The parent is still passed so the root's layout parameters are generated
    // from it. Attaching happens below only when asked, and a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessagesBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id holds the one that failed.
    // Lookups run in field order: if message and send are both absent, message is the one
    // reported.
    missingId: {
      id = com.hbb20.R.id.message;
      AppCompatEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.send;
      AppCompatImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.sendMessageContainer;
      ConstraintLayout sendMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageContainer == null) {
        break missingId;
      }

      id = com.giftyon.giftyon.R.id.stub;
      AppCompatTextView stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      return new ActivityMessagesBinding((LinearLayout) rootView, message, recyclerView, send,
          sendMessageContainer, stub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
