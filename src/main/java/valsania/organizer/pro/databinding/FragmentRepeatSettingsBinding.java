/*
 * Holds typed references to every view in the R.layout.fragment_repeat_settings layout, so callers
 * reach them through fields instead of repeated lookups. A caller either inflates the layout with
 * one of the inflate methods, which then calls bind, or calls bind directly on a root it already
 * has. bind looks up each required ID in a fixed order and passes all the results to the private
 * constructor. The first ID it cannot find stops the lookup, and a NullPointerException names that
 * ID. Three IDs and the header ID lead to included layouts; for these, bind builds nested binding
 * objects instead of storing the raw views.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class FragmentRepeatSettingsBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout because bind casts the root it receives to that
     * class; callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dayIV;

    /**
     * Stores the nested binding built over the included container, not the container View itself,
     * so the included layout's views are reached through that object's own fields.
     */
    @NonNull
    public final PickerMonthBinding dayOfMonthContainer;

    /**
     * Like dayOfMonthContainer, this is a binding object that bind created from the view found
     * under R.id.dayOfWeekContainer.
     */
    @NonNull
    public final PickerDaysWeekBinding dayOfWeekContainer;

    @NonNull
    public final TextView dayTV;

    @NonNull
    public final View dayView;

    @NonNull
    public final ImageView endDateButtonIV;

    @NonNull
    public final TextView endDateTV;

    @NonNull
    public final TextView endTimeTV;

    @NonNull
    public final TextView eventEndDateSubTV;

    @NonNull
    public final View eventEndDateView;

    /**
     * The four Guideline fields are required like every other view, so a layout variant without
     * any of them makes bind throw, although nothing in this class reads their positions.
     */
    @NonNull
    public final Guideline guidelineH0;

    @NonNull
    public final Guideline guidelineV0;

    @NonNull
    public final Guideline guidelineV1;

    @NonNull
    public final Guideline guidelineV2;

    /**
     * Nested binding for the view found under R.id.headerBar; bind builds it as soon as that view
     * is found, before the later IDs are checked.
     */
    @NonNull
    public final ContainerHeaderBlockBinding headerBar;

    @NonNull
    public final PickerPeriodBinding periodContainer;

    @NonNull
    public final ImageView periodIV;

    @NonNull
    public final TextView periodTV;

    @NonNull
    public final View periodView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView repeatSubTitleTV;

    @NonNull
    public final Space spaceED;

    @NonNull
    public final Space spacerButtonViewBottom;

    @NonNull
    public final Space spacerButtonViewTop;

    @NonNull
    public final ImageView weekIV;

    @NonNull
    public final TextView weekTV;

    @NonNull
    public final View weekView;

    @NonNull
    public final CheckBox withoutEndCB;

    /**
     * Private, so bind is the only way to create an instance, and every argument has already
     * passed its null check there. The argument order must match the call at the end of bind
     * exactly, because several neighbouring parameters share a type and a swap would still
     * compile.
     */
    private FragmentRepeatSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dayIV,
            @NonNull PickerMonthBinding dayOfMonthContainer, @NonNull PickerDaysWeekBinding dayOfWeekContainer,
            @NonNull TextView dayTV, @NonNull View dayView, @NonNull ImageView endDateButtonIV,
            @NonNull TextView endDateTV, @NonNull TextView endTimeTV, @NonNull TextView eventEndDateSubTV,
            @NonNull View eventEndDateView, @NonNull Guideline guidelineH0, @NonNull Guideline guidelineV0,
            @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
            @NonNull ContainerHeaderBlockBinding headerBar,
            @NonNull PickerPeriodBinding periodContainer, @NonNull ImageView periodIV, @NonNull TextView periodTV,
            @NonNull View periodView, @NonNull ProgressBar progressBar, @NonNull TextView repeatSubTitleTV,
            @NonNull Space spaceED, @NonNull Space spacerButtonViewBottom, @NonNull Space spacerButtonViewTop,
            @NonNull ImageView weekIV, @NonNull TextView weekTV, @NonNull View weekView,
            @NonNull CheckBox withoutEndCB) {
        this.rootView = rootView;
        this.dayIV = dayIV;
        this.dayOfMonthContainer = dayOfMonthContainer;
        this.dayOfWeekContainer = dayOfWeekContainer;
        this.dayTV = dayTV;
        this.dayView = dayView;
        this.endDateButtonIV = endDateButtonIV;
        this.endDateTV = endDateTV;
        this.endTimeTV = endTimeTV;
        this.eventEndDateSubTV = eventEndDateSubTV;
        this.eventEndDateView = eventEndDateView;
        this.guidelineH0 = guidelineH0;
        this.guidelineV0 = guidelineV0;
        this.guidelineV1 = guidelineV1;
        this.guidelineV2 = guidelineV2;
        this.headerBar = headerBar;
        this.periodContainer = periodContainer;
        this.periodIV = periodIV;
        this.periodTV = periodTV;
        this.periodView = periodView;
        this.progressBar = progressBar;
        this.repeatSubTitleTV = repeatSubTitleTV;
        this.spaceED = spaceED;
        this.spacerButtonViewBottom = spacerButtonViewBottom;
        this.spacerButtonViewTop = spacerButtonViewTop;
        this.weekIV = weekIV;
        this.weekTV = weekTV;
        this.weekView = weekView;
        this.withoutEndCB = withoutEndCB;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is
     * attached nowhere; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentRepeatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the parent is dereferenced to
     * add the inflated root.
     */
    @NonNull
    public static FragmentRepeatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Gives the inflater the parent but always says not to attach, so the parent can still be
        // used for the root's layout params while the add itself happens explicitly below.
        View root = inflater.inflate(R.layout.fragment_repeat_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so if an ID is missing the exception is thrown after the root
        // has already joined the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentRepeatSettingsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives a break and tells the
        // code after the block which view was missing.
        int id;
        // A break jumps past the return to the lines after the block. That code is reached only
        // when a lookup returned null, because the success path returns from inside.
        missingId: {
            // Each step sets id before the lookup, which keeps the error report accurate. For
            // example, if dayIV is found but dayOfMonthContainer is not, the break happens with id
            // still equal to R.id.dayOfMonthContainer, and that name is the one reported.
            id = R.id.dayIV;
            ImageView dayIV = rootView.findViewById(id);
            if (dayIV == null) {
                break missingId;
            }
            id = R.id.dayOfMonthContainer;
            View dayOfMonthContainer = rootView.findViewById(id);
            if (dayOfMonthContainer == null) {
                break missingId;
            }
            // Only the raw view is null-checked here. The nested binding is built right away, so
            // anything it checks happens before the later IDs in this block are looked up.
            PickerMonthBinding dayOfMonthContainerBinding = PickerMonthBinding.bind(dayOfMonthContainer);
            id = R.id.dayOfWeekContainer;
            View dayOfWeekContainer = rootView.findViewById(id);
            if (dayOfWeekContainer == null) {
                break missingId;
            }
            PickerDaysWeekBinding dayOfWeekContainerBinding = PickerDaysWeekBinding.bind(dayOfWeekContainer);
            id = R.id.dayTV;
            TextView dayTV = rootView.findViewById(id);
            if (dayTV == null) {
                break missingId;
            }
            id = R.id.dayView;
            View dayView = rootView.findViewById(id);
            if (dayView == null) {
                break missingId;
            }
            id = R.id.endDateButtonIV;
            ImageView endDateButtonIV = rootView.findViewById(id);
            if (endDateButtonIV == null) {
                break missingId;
            }
            id = R.id.endDateTV;
            TextView endDateTV = rootView.findViewById(id);
            if (endDateTV == null) {
                break missingId;
            }
            id = R.id.endTimeTV;
            TextView endTimeTV = rootView.findViewById(id);
            if (endTimeTV == null) {
                break missingId;
            }
            id = R.id.eventEndDateSubTV;
            TextView eventEndDateSubTV = rootView.findViewById(id);
            if (eventEndDateSubTV == null) {
                break missingId;
            }
            id = R.id.eventEndDateView;
            View eventEndDateView = rootView.findViewById(id);
            if (eventEndDateView == null) {
                break missingId;
            }
            // Guidelines are looked up and null-checked like visible views, so removing one from
            // the layout makes bind fail here.
            id = R.id.guidelineH0;
            Guideline guidelineH0 = rootView.findViewById(id);
            if (guidelineH0 == null) {
                break missingId;
            }
            id = R.id.guidelineV0;
            Guideline guidelineV0 = rootView.findViewById(id);
            if (guidelineV0 == null) {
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
            id = R.id.headerBar;
            View headerBar = rootView.findViewById(id);
            if (headerBar == null) {
                break missingId;
            }
            // The header binding is created from the found view before periodContainer is even
            // looked up, keeping the same found-then-bind order as the other included containers.
            ContainerHeaderBlockBinding headerBarBinding = ContainerHeaderBlockBinding.bind(headerBar);
            id = R.id.periodContainer;
            View periodContainer = rootView.findViewById(id);
            if (periodContainer == null) {
                break missingId;
            }
            PickerPeriodBinding periodContainerBinding = PickerPeriodBinding.bind(periodContainer);
            id = R.id.periodIV;
            ImageView periodIV = rootView.findViewById(id);
            if (periodIV == null) {
                break missingId;
            }
            id = R.id.periodTV;
            TextView periodTV = rootView.findViewById(id);
            if (periodTV == null) {
                break missingId;
            }
            id = R.id.periodView;
            View periodView = rootView.findViewById(id);
            if (periodView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.repeatSubTitleTV;
            TextView repeatSubTitleTV = rootView.findViewById(id);
            if (repeatSubTitleTV == null) {
                break missingId;
            }
            id = R.id.spaceED;
            Space spaceED = rootView.findViewById(id);
            if (spaceED == null) {
                break missingId;
            }
            id = R.id.spacerButtonViewBottom;
            Space spacerButtonViewBottom = rootView.findViewById(id);
            if (spacerButtonViewBottom == null) {
                break missingId;
            }
            id = R.id.spacerButtonViewTop;
            Space spacerButtonViewTop = rootView.findViewById(id);
            if (spacerButtonViewTop == null) {
                break missingId;
            }
            id = R.id.weekIV;
            ImageView weekIV = rootView.findViewById(id);
            if (weekIV == null) {
                break missingId;
            }
            id = R.id.weekTV;
            TextView weekTV = rootView.findViewById(id);
            if (weekTV == null) {
                break missingId;
            }
            id = R.id.weekView;
            View weekView = rootView.findViewById(id);
            if (weekView == null) {
                break missingId;
            }
            // Last required lookup; once it passes, every field the constructor needs is non-null.
            id = R.id.withoutEndCB;
            CheckBox withoutEndCB = rootView.findViewById(id);
            if (withoutEndCB == null) {
                break missingId;
            }

            // The cast throws ClassCastException instead of the missing-view error if the root
            // passed to bind is not a ConstraintLayout.
            return new FragmentRepeatSettingsBinding((ConstraintLayout) rootView, dayIV, dayOfMonthContainerBinding,
                    dayOfWeekContainerBinding, dayTV, dayView, endDateButtonIV, endDateTV, endTimeTV,
                    eventEndDateSubTV, eventEndDateView, guidelineH0, guidelineV0, guidelineV1, guidelineV2,
                    headerBarBinding, periodContainerBinding, periodIV, periodTV, periodView, progressBar,
                    repeatSubTitleTV, spaceED, spacerButtonViewBottom, spacerButtonViewTop, weekIV, weekTV, weekView,
                    withoutEndCB);
        }
        // getResourceName returns the full package:type/entry form of the ID that caused the
        // break, so the message names the resource rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it passes through the inflate methods to their caller unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
