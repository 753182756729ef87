/*
 * Wraps the dialog layout's LinearLayout root together with a RecyclerView and a plain View, which
 * bind finds by ID after either inflate overload produces the tree. A missing child stops binding
 * with a NullPointerException that names its resource. Both fields are fixed once the binding
 * exists.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class FragmentBottomStickerEmojiDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvEmoji;

    /**
     * Typed as a plain View, so only general view methods are available without a cast.
     */
    @NonNull
    public final View topView;

    private FragmentBottomStickerEmojiDialogBinding(@NonNull LinearLayout rootView,
                                                    @NonNull RecyclerView rvEmoji, @NonNull View topView) {
        this.rootView = rootView;
        this.rvEmoji = rvEmoji;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomStickerEmojiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomStickerEmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sticker_emoji_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomStickerEmojiDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // Both IDs here come from this package's R class. The lookups run in field order, so a
            // layout lacking both views reports rvEmoji.
            id = R.id.rvEmoji;
            RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
            if (rvEmoji == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentBottomStickerEmojiDialogBinding((LinearLayout) rootView, rvEmoji, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
