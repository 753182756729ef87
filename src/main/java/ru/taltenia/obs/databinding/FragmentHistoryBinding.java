/*
 * Gives typed access to a text view and a ViewPager under a ConstraintLayout root. The inflate
 * overloads produce the view tree and defer to bind. bind finds both children by ID in order,
 * reports the first missing one by resource name in a NullPointerException, and otherwise builds
 * the binding.
 */
package ru.taltenia.obs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.taltenia.obs.R;

public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView stub;

    @NonNull
    public final ViewPager viewPager;

    private FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView stub,
                                   @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.stub = stub;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller decides where the root goes and
        // supplies its LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // stub is looked up first, so when both views are absent only its ID appears in the
            // error message.
            id = com.giftyon.giftyon.R.id.stub;
            AppCompatTextView stub = ViewBindings.findChildViewById(rootView, id);
            if (stub == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; the cast throws ClassCastException
            // otherwise.
            return new FragmentHistoryBinding((ConstraintLayout) rootView, stub, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the full resource name, for example one ending
        // in id/viewPager when only the pager is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
