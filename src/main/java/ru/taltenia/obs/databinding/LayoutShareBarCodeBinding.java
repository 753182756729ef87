/*
 * Binds the layout_share_bar_code layout and exposes its LinearLayout root, a barcode image and
 * three text views as final fields. inflate creates the tree and passes it to bind, which finds
 * the four children by id and only then builds the binding. If a child is missing, bind throws a
 * NullPointerException naming its id instead of returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class LayoutShareBarCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView barcodeImage;

    @NonNull
    public final AppCompatTextView barcodeText;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private; bind is the sole caller, and it passes only non-null lookups.
     */
    private LayoutShareBarCodeBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView barcodeImage, @NonNull AppCompatTextView barcodeText,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.barcodeImage = barcodeImage;
        this.barcodeText = barcodeText;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareBarCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attaching happens through addView, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_share_bar_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareBarCodeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id name.
        int id;
        // An early break skips the return and reaches the throw with id naming the missing child;
        // the block returns only when all four are found.
        missingId: {
            id = com.giftyon.giftyon.R.id.barcodeImage;
            AppCompatImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
            if (barcodeImage == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.barcodeText;
            AppCompatTextView barcodeText = ViewBindings.findChildViewById(rootView, id);
            if (barcodeText == null) {
                break missingId;
            }

            // subtitle's id comes from this app's R class and the others from other R classes; all
            // are matched by int value only.
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = com.hbb20.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new LayoutShareBarCodeBinding((LinearLayout) rootView, barcodeImage, barcodeText,
                    subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
