/*
 * Binds the three views of the address layout, an image, its LinearLayout container and a button,
 * to typed fields. These are reached through the inflate overloads or through bind on an existing
 * view tree. bind looks each one up in order and throws a NullPointerException naming the first
 * missing ID; otherwise it builds the binding around the ConstraintLayout root.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class FragmentAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView qrCode;

    @NonNull
    public final LinearLayout qrContainer;

    @NonNull
    public final AppCompatButton share;

    private FragmentAddressBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView qrCode,
                                   @NonNull LinearLayout qrContainer, @NonNull AppCompatButton share) {
        this.rootView = rootView;
        this.qrCode = qrCode;
        this.qrContainer = qrContainer;
        this.share = share;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes produce no LayoutParams here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_address, parent, false);
        if (attachToParent) {
            // Calls addView directly, so parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // All three IDs come from the other package's R class rather than this package's,
            // which is used only for the layout resource above.
            id = com.giftyon.giftyon.R.id.qrCode;
            AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
            if (qrCode == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.qrContainer;
            LinearLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
            if (qrContainer == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.share;
            AppCompatButton share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view. A root that is not a
            // ConstraintLayout fails this cast with ClassCastException.
            return new FragmentAddressBinding((ConstraintLayout) rootView, qrCode, qrContainer, share);
        }
        // If qrCode is present but qrContainer is not, id still holds the qrContainer ID here and
        // the message ends with its entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
