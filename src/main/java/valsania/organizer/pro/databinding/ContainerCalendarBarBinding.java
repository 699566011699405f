/*
 * Wraps one inflated container_calendar_bar layout and keeps a typed reference to each of its six
 * required child views. inflate builds the tree and passes it to bind, which looks each id up in
 * field order and throws a NullPointerException naming the first id it cannot find. A returned
 * object therefore always has every field set.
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
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class ContainerCalendarBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space bottom;

    @NonNull
    public final ImageView nextButtonIV;

    @NonNull
    public final View nextButtonV;

    @NonNull
    public final ImageView previousButtonIV;

    @NonNull
    public final View previousButtonV;

    @NonNull
    public final TextView titleTV;

    /**
     * Called only from bind, once all six lookups have returned non-null views.
     */
    private ContainerCalendarBarBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottom,
            @NonNull ImageView nextButtonIV, @NonNull View nextButtonV, @NonNull ImageView previousButtonIV,
            @NonNull View previousButtonV, @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.nextButtonIV = nextButtonIV;
        this.nextButtonV = nextButtonV;
        this.previousButtonIV = previousButtonIV;
        this.previousButtonV = previousButtonV;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerCalendarBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated detached and gets no parent-derived layout
        // params; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerCalendarBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always passed as false here, so the parent only supplies layout params. The
        // addView below does the attaching, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.container_calendar_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerCalendarBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // When several views are missing, only the first in this order is named: if nextButtonV
        // and titleTV were both absent, the message names nextButtonV.
        missingId: {
            id = R.id.bottom;
            Space bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.nextButtonIV;
            ImageView nextButtonIV = rootView.findViewById(id);
            if (nextButtonIV == null) {
                break missingId;
            }

            id = R.id.nextButtonV;
            View nextButtonV = rootView.findViewById(id);
            if (nextButtonV == null) {
                break missingId;
            }

            id = R.id.previousButtonIV;
            ImageView previousButtonIV = rootView.findViewById(id);
            if (previousButtonIV == null) {
                break missingId;
            }

            id = R.id.previousButtonV;
            View previousButtonV = rootView.findViewById(id);
            if (previousButtonV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = rootView.findViewById(id);
            if (titleTV == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; otherwise it throws
            // ClassCastException.
            return new ContainerCalendarBarBinding((ConstraintLayout) rootView, bottom, nextButtonIV, nextButtonV,
                    previousButtonIV, previousButtonV, titleTV);
        }
        // id still holds the failing id here, because every break happens right after it was set;
        // getResourceName gives its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
