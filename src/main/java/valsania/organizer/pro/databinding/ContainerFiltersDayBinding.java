/*
 * Wraps one container_filters_day layout, which holds a required CheckBox, TextView, View and
 * Space. inflate builds the tree and hands it to bind, which checks the ids in field order and
 * throws a NullPointerException naming the first missing one. A returned object therefore has all
 * four fields set.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class ContainerFiltersDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox dayCB;

    @NonNull
    public final TextView dayTV;

    @NonNull
    public final View dayView;

    @NonNull
    public final Space spacerMondayViewBottom;

    /**
     * Only bind calls this, after all four lookups have succeeded.
     */
    private ContainerFiltersDayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox dayCB,
            @NonNull TextView dayTV, @NonNull View dayView, @NonNull Space spacerMondayViewBottom) {
        this.rootView = rootView;
        this.dayCB = dayCB;
        this.dayTV = dayTV;
        this.dayView = dayView;
        this.spacerMondayViewBottom = spacerMondayViewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerFiltersDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent-derived layout params; the caller adds getRoot() to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerFiltersDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false so the parent only supplies layout params. The addView below
        // does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.container_filters_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerFiltersDayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If dayTV and spacerMondayViewBottom were both missing, the message names dayTV, because
        // it comes earlier in this order.
        missingId: {
            id = R.id.dayCB;
            CheckBox dayCB = rootView.findViewById(id);
            if (dayCB == null) {
                break missingId;
            }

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

            id = R.id.spacerMondayViewBottom;
            Space spacerMondayViewBottom = rootView.findViewById(id);
            if (spacerMondayViewBottom == null) {
                break missingId;
            }

            // The bound root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ContainerFiltersDayBinding((ConstraintLayout) rootView, dayCB, dayTV, dayView,
                    spacerMondayViewBottom);
        }
        // id holds the failing id, which is turned into its package:type/entry resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
