/*
 * Binds the fragment_filters layout: a RecyclerView list and a progress bar under a root
 * ConstraintLayout. bind looks up the two children by id and throws a NullPointerException naming
 * the first one that is missing. The root itself is exposed twice, through getRoot and through the
 * asd field.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class FragmentFiltersBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, taken from the root itself rather than found by lookup.
     */
    public final ConstraintLayout asd;

    public final RecyclerView filterListRV;

    public final ProgressBar progressBar;

    private FragmentFiltersBinding(ConstraintLayout rootView, ConstraintLayout asd,
            RecyclerView filterListRV, ProgressBar progressBar) {
        this.rootView = rootView;
        this.asd = asd;
        this.filterListRV = filterListRV;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout's root; attaching, if
        // asked for, is done by hand below.
        View root = inflater.inflate(R.layout.fragment_filters, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFiltersBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        missingId: {
            // Taken without a lookup and before id is first set, so a root that is not a
            // ConstraintLayout throws a ClassCastException here, before any id is checked.
            ConstraintLayout asd = (ConstraintLayout) rootView;

            // Only the two children are searched for; a failure here or at the progress bar leaves
            // id naming the missing one.
            id = R.id.filterListRV;
            RecyclerView filterListRV = rootView.findViewById(id);
            if (filterListRV == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            return new FragmentFiltersBinding((ConstraintLayout) rootView, asd, filterListRV,
                    progressBar);
        }
        // Reached only through a break, so id always holds a looked-up id here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
