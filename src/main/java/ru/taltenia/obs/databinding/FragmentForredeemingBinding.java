/*
 * Binds a text view, a RecyclerView and a SwipeRefreshLayout inside a RelativeLayout root. inflate
 * turns the forredeeming layout into views and calls bind. bind checks the three IDs in order and
 * either throws a NullPointerException naming the first one not found or returns a binding holding
 * all three. The binding keeps references only, so any adapter or refresh listener is set by the
 * caller on these fields.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.taltenia.obs.R;

public final class FragmentForredeemingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as AppCompatTextView, so text can be set on it directly.
     */
    @NonNull
    public final AppCompatTextView backgroundView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresher;

    private FragmentForredeemingBinding(@NonNull RelativeLayout rootView,
                                        @NonNull AppCompatTextView backgroundView,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull SwipeRefreshLayout swipeRefresher) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.recyclerView = recyclerView;
        this.swipeRefresher = swipeRefresher;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForredeemingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForredeemingBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating against parent without attaching lets the root's layout_ attributes become
        // LayoutParams for that parent, while attachToParent alone decides whether to attach.
        View root = inflater.inflate(R.layout.fragment_forredeeming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForredeemingBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // All three IDs come from the other package's R class. Swapping in this package's R.id
            // could yield a different number and make the lookup fail.
            id = com.giftyon.giftyon.R.id.backgroundView;
            AppCompatTextView backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.swipeRefresher;
            SwipeRefreshLayout swipeRefresher = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresher == null) {
                break missingId;
            }

            // The RelativeLayout cast holds only if the layout's root element is a RelativeLayout.
            return new FragmentForredeemingBinding((RelativeLayout) rootView, backgroundView,
                    recyclerView, swipeRefresher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
