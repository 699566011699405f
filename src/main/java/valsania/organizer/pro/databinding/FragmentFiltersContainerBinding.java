/*
 * Binds the fragment_filters_container layout: a Material TabLayout, a ViewPager2 and an included
 * search bar wrapped in its own binding. bind finds them in that order and throws a
 * NullPointerException naming the first id it cannot find. Only then does it cast the root to
 * ConstraintLayout and build the binding.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import valsania.organizer.pro.R;

public final class FragmentFiltersContainerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The tab strip and the pager are held side by side; this class does not link the tabs to the
     * pages.
     */
    public final TabLayout filtersHeaderTL;

    public final ViewPager2 filtersVP;

    /**
     * A nested binding over the included search bar, so its child views are reached through its
     * fields.
     */
    public final SearchViewBarBinding searchViewBar;

    private FragmentFiltersContainerBinding(ConstraintLayout rootView, TabLayout filtersHeaderTL,
            ViewPager2 filtersVP, SearchViewBarBinding searchViewBar) {
        this.rootView = rootView;
        this.filtersHeaderTL = filtersHeaderTL;
        this.filtersVP = filtersVP;
        this.searchViewBar = searchViewBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFiltersContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFiltersContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root is returned; parent only supplies
        // LayoutParams for it.
        View root = inflater.inflate(R.layout.fragment_filters_container, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFiltersContainerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // Any break leaves id holding the id of the view that was not found.
        missingId: {
            id = R.id.filtersHeaderTL;
            TabLayout filtersHeaderTL = rootView.findViewById(id);
            if (filtersHeaderTL == null) {
                break missingId;
            }

            id = R.id.filtersVP;
            ViewPager2 filtersVP = rootView.findViewById(id);
            if (filtersVP == null) {
                break missingId;
            }

            id = R.id.searchViewBar;
            View searchViewBar = rootView.findViewById(id);
            if (searchViewBar == null) {
                break missingId;
            }
            // The search bar's binding is built from its view as soon as that view is found.
            SearchViewBarBinding binding_searchViewBar = SearchViewBarBinding.bind(searchViewBar);

            // The cast throws a ClassCastException if rootView is not a ConstraintLayout, after
            // all lookups have passed.
            return new FragmentFiltersContainerBinding((ConstraintLayout) rootView,
                    filtersHeaderTL, filtersVP, binding_searchViewBar);
        }
        // Converts the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
