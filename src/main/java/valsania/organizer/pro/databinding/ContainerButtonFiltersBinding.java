/*
 * Wraps one inflated container_button_filters layout and keeps a typed reference to each required
 * view in it, including two nested bindings for the daily and table sub-layouts. Callers either
 * inflate a new tree through inflate, which always ends in bind, or pass an existing tree straight
 * to bind. bind looks each id up under the root in a fixed order, stops at the first id it cannot
 * find, and throws a NullPointerException naming that id, so a returned object has every field
 * set. The object holds no other state, and its fields never change after construction.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

/**
 * Instances come only from bind because the constructor is private, so every view reference is
 * fixed there and stays tied to the one tree it was found in.
 */
public final class ContainerButtonFiltersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View buttonView;

    @NonNull
    public final TextView callFiltersTitleTV;

    @NonNull
    public final ContainerFiltersDailyBinding dailyDetails;

    @NonNull
    public final TextView disableTV;

    @NonNull
    public final TextView enableTV;

    @NonNull
    public final ImageView fAllDayIV;

    @NonNull
    public final TextView fAllDayTV;

    @NonNull
    public final View fAllDayView;

    @NonNull
    public final ImageView fDailyIV;

    @NonNull
    public final TextView fDailyTV;

    @NonNull
    public final View fDailyView;

    @NonNull
    public final ImageView fTableIV;

    @NonNull
    public final TextView fTableTV;

    @NonNull
    public final View fTableView;

    @NonNull
    public final View filterCallsView;

    @NonNull
    public final Guideline guidelineV;

    @NonNull
    public final Guideline guidelineV1;

    @NonNull
    public final Guideline guidelineV2;

    @NonNull
    public final Space spacerFButtonViewBottom;

    @NonNull
    public final Space spacerFButtonViewTop;

    @NonNull
    public final Space spacerFiltersViewBottom;

    @NonNull
    public final Space spacerFiltersViewTop;

    @NonNull
    public final ContainerFiltersTableBinding tableDetails;

    /**
     * Receives views that bind has already checked for null; it only stores them and does no
     * lookups or checks of its own.
     */
    private ContainerButtonFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull View buttonView,
            @NonNull TextView callFiltersTitleTV, @NonNull ContainerFiltersDailyBinding dailyDetails,
            @NonNull TextView disableTV, @NonNull TextView enableTV, @NonNull ImageView fAllDayIV,
            @NonNull TextView fAllDayTV, @NonNull View fAllDayView, @NonNull ImageView fDailyIV,
            @NonNull TextView fDailyTV, @NonNull View fDailyView, @NonNull ImageView fTableIV,
            @NonNull TextView fTableTV, @NonNull View fTableView, @NonNull View filterCallsView,
            @NonNull Guideline guidelineV, @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
            @NonNull Space spacerFButtonViewBottom, @NonNull Space spacerFButtonViewTop,
            @NonNull Space spacerFiltersViewBottom, @NonNull Space spacerFiltersViewTop,
            @NonNull ContainerFiltersTableBinding tableDetails) {
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.callFiltersTitleTV = callFiltersTitleTV;
        this.dailyDetails = dailyDetails;
        this.disableTV = disableTV;
        this.enableTV = enableTV;
        this.fAllDayIV = fAllDayIV;
        this.fAllDayTV = fAllDayTV;
        this.fAllDayView = fAllDayView;
        this.fDailyIV = fDailyIV;
        this.fDailyTV = fDailyTV;
        this.fDailyView = fDailyView;
        this.fTableIV = fTableIV;
        this.fTableTV = fTableTV;
        this.fTableView = fTableView;
        this.filterCallsView = filterCallsView;
        this.guidelineV = guidelineV;
        this.guidelineV1 = guidelineV1;
        this.guidelineV2 = guidelineV2;
        this.spacerFButtonViewBottom = spacerFButtonViewBottom;
        this.spacerFButtonViewTop = spacerFButtonViewTop;
        this.spacerFiltersViewBottom = spacerFiltersViewBottom;
        this.spacerFiltersViewTop = spacerFiltersViewTop;
        this.tableDetails = tableDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerButtonFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params, and the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerButtonFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build layout
        // params for the parent's type without adding the view. Attaching, if requested, is done
        // as a separate step below.
        View root = inflater.inflate(R.layout.container_button_filters, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly. The view is added before bind runs, so a bind failure leaves it already
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerButtonFiltersBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups follow this field order, not the layout's order, so when several views are
        // missing only the first in this list is reported. For example, if fDailyIV and
        // guidelineV2 were both absent, the message names fDailyIV.
        missingId: {
            id = R.id.buttonView;
            View buttonView = rootView.findViewById(id);
            if (buttonView == null) {
                break missingId;
            }

            id = R.id.callFiltersTitleTV;
            TextView callFiltersTitleTV = rootView.findViewById(id);
            if (callFiltersTitleTV == null) {
                break missingId;
            }

            id = R.id.dailyDetails;
            View dailyDetails = rootView.findViewById(id);
            if (dailyDetails == null) {
                break missingId;
            }
            // The nested bind runs at once, before the remaining outer views are checked. A
            // missing view inside the daily sub-layout therefore throws from that bind with its
            // own id, even when outer views further down are also missing.
            ContainerFiltersDailyBinding binding_dailyDetails = ContainerFiltersDailyBinding.bind(dailyDetails);

            id = R.id.disableTV;
            TextView disableTV = rootView.findViewById(id);
            if (disableTV == null) {
                break missingId;
            }

            id = R.id.enableTV;
            TextView enableTV = rootView.findViewById(id);
            if (enableTV == null) {
                break missingId;
            }

            id = R.id.fAllDayIV;
            ImageView fAllDayIV = rootView.findViewById(id);
            if (fAllDayIV == null) {
                break missingId;
            }

            id = R.id.fAllDayTV;
            TextView fAllDayTV = rootView.findViewById(id);
            if (fAllDayTV == null) {
                break missingId;
            }

            id = R.id.fAllDayView;
            View fAllDayView = rootView.findViewById(id);
            if (fAllDayView == null) {
                break missingId;
            }

            id = R.id.fDailyIV;
            ImageView fDailyIV = rootView.findViewById(id);
            if (fDailyIV == null) {
                break missingId;
            }

            id = R.id.fDailyTV;
            TextView fDailyTV = rootView.findViewById(id);
            if (fDailyTV == null) {
                break missingId;
            }

            id = R.id.fDailyView;
            View fDailyView = rootView.findViewById(id);
            if (fDailyView == null) {
                break missingId;
            }

            id = R.id.fTableIV;
            ImageView fTableIV = rootView.findViewById(id);
            if (fTableIV == null) {
                break missingId;
            }

            id = R.id.fTableTV;
            TextView fTableTV = rootView.findViewById(id);
            if (fTableTV == null) {
                break missingId;
            }

            id = R.id.fTableView;
            View fTableView = rootView.findViewById(id);
            if (fTableView == null) {
                break missingId;
            }

            id = R.id.filterCallsView;
            View filterCallsView = rootView.findViewById(id);
            if (filterCallsView == null) {
                break missingId;
            }

            // findViewById searches the whole tree, and the daily subtree bound above also holds a
            // view with this id. The result is therefore the first match in the search's child
            // order, which may be that nested one.
            id = R.id.guidelineV;
            Guideline guidelineV = rootView.findViewById(id);
            if (guidelineV == null) {
                break missingId;
            }

            id = R.id.guidelineV1;
            Guideline guidelineV1 = rootView.findViewById(id);
            if (guidelineV1 == null) {
                break missingId;
            }

            id = R.id.guidelineV2;
            Guideline guidelineV2 = rootView.findViewById(id);
            if (guidelineV2 == null) {
                break missingId;
            }

            id = R.id.spacerFButtonViewBottom;
            Space spacerFButtonViewBottom = rootView.findViewById(id);
            if (spacerFButtonViewBottom == null) {
                break missingId;
            }

            id = R.id.spacerFButtonViewTop;
            Space spacerFButtonViewTop = rootView.findViewById(id);
            if (spacerFButtonViewTop == null) {
                break missingId;
            }

            id = R.id.spacerFiltersViewBottom;
            Space spacerFiltersViewBottom = rootView.findViewById(id);
            if (spacerFiltersViewBottom == null) {
                break missingId;
            }

            id = R.id.spacerFiltersViewTop;
            Space spacerFiltersViewTop = rootView.findViewById(id);
            if (spacerFiltersViewTop == null) {
                break missingId;
            }

            id = R.id.tableDetails;
            View tableDetails = rootView.findViewById(id);
            if (tableDetails == null) {
                break missingId;
            }
            ContainerFiltersTableBinding binding_tableDetails = ContainerFiltersTableBinding.bind(tableDetails);

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, after every lookup has already passed.
            return new ContainerButtonFiltersBinding((ConstraintLayout) rootView, buttonView, callFiltersTitleTV,
                    binding_dailyDetails, disableTV, enableTV, fAllDayIV, fAllDayTV, fAllDayView, fDailyIV, fDailyTV,
                    fDailyView, fTableIV, fTableTV, fTableView, filterCallsView, guidelineV, guidelineV1, guidelineV2,
                    spacerFButtonViewBottom, spacerFButtonViewTop, spacerFiltersViewBottom, spacerFiltersViewTop,
                    binding_tableDetails);
        }
        // This point is reached only through a break, so id is the id that failed. getResourceName
        // turns it into the package:type/entry form, so the message shows a readable name instead
        // of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
