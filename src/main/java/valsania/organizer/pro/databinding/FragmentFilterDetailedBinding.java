/*
 * Holds references to the views of the fragment_filter_detailed layout: two included blocks, each
 * wrapped in its own binding, and a progress bar. inflate builds the tree and passes its root to
 * bind, which looks up the filter button, the header and the progress bar in that order. It throws
 * a NullPointerException naming the first id that is missing, and the root must be a
 * ConstraintLayout.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class FragmentFilterDetailedBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A nested binding, not a view; the button's own children are reached through its fields.
     */
    public final ButtonFiltersBinding filterButton;

    public final ContainerHeaderBlockBinding headerBar;

    public final ProgressBar progressBar;

    private FragmentFilterDetailedBinding(ConstraintLayout rootView, ButtonFiltersBinding filterButton,
            ContainerHeaderBlockBinding headerBar, ProgressBar progressBar) {
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.headerBar = headerBar;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilterDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root comes back; parent only supplies
        // LayoutParams for that root.
        View root = inflater.inflate(R.layout.fragment_filter_detailed, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilterDetailedBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // Any break leaves id holding the id of the view that was not found.
        missingId: {
            id = R.id.filterButton;
            View filterButton = rootView.findViewById(id);
            if (filterButton == null) {
                break missingId;
            }
            // The nested binding is built before the header lookup, so it is created even when a
            // later lookup fails and the method throws.
            ButtonFiltersBinding binding_filterButton = ButtonFiltersBinding.bind(filterButton);

            id = R.id.headerBar;
            View headerBar = rootView.findViewById(id);
            if (headerBar == null) {
                break missingId;
            }
            ContainerHeaderBlockBinding binding_headerBar = ContainerHeaderBlockBinding.bind(headerBar);

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if rootView is not a ConstraintLayout, and it
            // runs only after all three lookups pass.
            return new FragmentFilterDetailedBinding((ConstraintLayout) rootView, binding_filterButton,
                    binding_headerBar, progressBar);
        }
        // Converts the failed id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
