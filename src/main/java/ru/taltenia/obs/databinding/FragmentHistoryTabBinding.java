/*
 * Binds a RecyclerView, a text view and a SwipeRefreshLayout found under a RelativeLayout root.
 * Either inflate overload builds the tree and passes it to bind. bind tries the three IDs in the
 * order recyclerView, stub, swipeRefresher and throws a NullPointerException naming the first one
 * absent. Otherwise the binding holds all three views for the caller to configure.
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

public final class FragmentHistoryTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView stub;

    @NonNull
    public final SwipeRefreshLayout swipeRefresher;

    /**
     * Stores the views as passed. The three parameters have different types, so the compiler
     * rejects any swap of their order in this call.
     */
    private FragmentHistoryTabBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
                                      @NonNull AppCompatTextView stub,
                                      @NonNull SwipeRefreshLayout swipeRefresher) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stub = stub;
        this.swipeRefresher = swipeRefresher;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history_tab, parent, false);
        if (attachToParent) {
            // parent must be non-null here, because addView is called on it whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryTabBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // Every ID comes from the other package's R class, while only the layout resource in
            // inflate uses this package's R.
            id = com.giftyon.giftyon.R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.stub;
            AppCompatTextView stub = ViewBindings.findChildViewById(rootView, id);
            if (stub == null) {
                break missingId;
            }

            id = com.giftyon.giftyon.R.id.swipeRefresher;
            SwipeRefreshLayout swipeRefresher = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresher == null) {
                break missingId;
            }

            return new FragmentHistoryTabBinding((RelativeLayout) rootView, recyclerView, stub,
                    swipeRefresher);
        }
        // With recyclerView present and stub absent, the block exits at stub's check and leaves id
        // on the stub ID, so the message ends in id/stub.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
