/*
 * Binds main_color_picker_item_list, holding its ConstraintLayout root and one child view typed
 * only as View. inflate builds the tree, then bind finds that child by id before calling the
 * private constructor. If the child is absent, bind throws with the id's name.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class MainColorPickerItemListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so a view of any class that carries this id is accepted without a cast
     * failure.
     */
    @NonNull
    public final View mainColorPickerView;

    private MainColorPickerItemListBinding(@NonNull ConstraintLayout rootView,
            @NonNull View mainColorPickerView) {
        this.rootView = rootView;
        this.mainColorPickerView = mainColorPickerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned; addView attaches it when
        // asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.main_color_picker_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainColorPickerItemListBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, it is reported by its id name.
        int id;
        missingId: {
            // With only one lookup, a break can only come from here, so the exception message
            // always names this id.
            id = R.id.main_color_picker_view;
            View mainColorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (mainColorPickerView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
            return new MainColorPickerItemListBinding((ConstraintLayout) rootView,
                    mainColorPickerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
