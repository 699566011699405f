/*
 * Wraps one container_filters_daily layout and keeps typed references to its nine required child
 * views. It is used both on its own through inflate and as a nested binding:
 * ContainerButtonFiltersBinding.bind passes it the view found under its dailyDetails id, so the
 * lookups here search only that subtree. bind checks each id in field order and throws a
 * NullPointerException naming the first missing one, so a returned object always has every field
 * set.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class ContainerFiltersDailyBinding implements ViewBinding {
    /**
     * When this object is built from the outer filters binding, this is the view found there under
     * the dailyDetails id, so that included view must itself be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View dailyDetailsView;

    @NonNull
    public final TextView dailyEndTimeTV;

    @NonNull
    public final TextView dailyEndTimeTitleTV;

    @NonNull
    public final View dailyEndTimeV;

    @NonNull
    public final TextView dailyStartTimeTV;

    @NonNull
    public final TextView dailyStartTimeTitleTV;

    @NonNull
    public final View dailyStartTimeV;

    /**
     * The outer filters binding also looks up a view with this id. This lookup searches only this
     * subtree, so it gets the view inside this sub-layout.
     */
    @NonNull
    public final Guideline guidelineV;

    @NonNull
    public final Space spacerDailyViewBottom;

    /**
     * Reached only from bind, after every lookup has returned a non-null view.
     */
    private ContainerFiltersDailyBinding(@NonNull ConstraintLayout rootView, @NonNull View dailyDetailsView,
            @NonNull TextView dailyEndTimeTV, @NonNull TextView dailyEndTimeTitleTV, @NonNull View dailyEndTimeV,
            @NonNull TextView dailyStartTimeTV, @NonNull TextView dailyStartTimeTitleTV, @NonNull View dailyStartTimeV,
            @NonNull Guideline guidelineV, @NonNull Space spacerDailyViewBottom) {
        this.rootView = rootView;
        this.dailyDetailsView = dailyDetailsView;
        this.dailyEndTimeTV = dailyEndTimeTV;
        this.dailyEndTimeTitleTV = dailyEndTimeTitleTV;
        this.dailyEndTimeV = dailyEndTimeV;
        this.dailyStartTimeTV = dailyStartTimeTV;
        this.dailyStartTimeTitleTV = dailyStartTimeTitleTV;
        this.dailyStartTimeV = dailyStartTimeV;
        this.guidelineV = guidelineV;
        this.spacerDailyViewBottom = spacerDailyViewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerFiltersDailyBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent there are no parent-derived layout params, and the
        // caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerFiltersDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only shapes the layout params here. Attaching is done by the addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.container_filters_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerFiltersDailyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order rather than layout order, so if dailyEndTimeTV and guidelineV
        // were both missing, the message names dailyEndTimeTV.
        missingId: {
            id = R.id.dailyDetailsView;
            View dailyDetailsView = rootView.findViewById(id);
            if (dailyDetailsView == null) {
                break missingId;
            }

            id = R.id.dailyEndTimeTV;
            TextView dailyEndTimeTV = rootView.findViewById(id);
            if (dailyEndTimeTV == null) {
                break missingId;
            }

            id = R.id.dailyEndTimeTitleTV;
            TextView dailyEndTimeTitleTV = rootView.findViewById(id);
            if (dailyEndTimeTitleTV == null) {
                break missingId;
            }

            id = R.id.dailyEndTimeV;
            View dailyEndTimeV = rootView.findViewById(id);
            if (dailyEndTimeV == null) {
                break missingId;
            }

            id = R.id.dailyStartTimeTV;
            TextView dailyStartTimeTV = rootView.findViewById(id);
            if (dailyStartTimeTV == null) {
                break missingId;
            }

            id = R.id.dailyStartTimeTitleTV;
            TextView dailyStartTimeTitleTV = rootView.findViewById(id);
            if (dailyStartTimeTitleTV == null) {
                break missingId;
            }

            id = R.id.dailyStartTimeV;
            View dailyStartTimeV = rootView.findViewById(id);
            if (dailyStartTimeV == null) {
                break missingId;
            }

            id = R.id.guidelineV;
            Guideline guidelineV = rootView.findViewById(id);
            if (guidelineV == null) {
                break missingId;
            }

            id = R.id.spacerDailyViewBottom;
            Space spacerDailyViewBottom = rootView.findViewById(id);
            if (spacerDailyViewBottom == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the bound view is not a
            // ConstraintLayout, including when it is the view taken from the outer dailyDetails
            // id.
            return new ContainerFiltersDailyBinding((ConstraintLayout) rootView, dailyDetailsView, dailyEndTimeTV,
                    dailyEndTimeTitleTV, dailyEndTimeV, dailyStartTimeTV, dailyStartTimeTitleTV, dailyStartTimeV,
                    guidelineV, spacerDailyViewBottom);
        }
        // id is the one set just before the failed check; getResourceName gives its readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
