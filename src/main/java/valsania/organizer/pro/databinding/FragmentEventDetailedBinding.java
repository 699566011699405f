/*
 * Holds typed references to every view with an id in the fragment_event_detailed layout, so
 * callers can use them without repeated lookups. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up each id in a fixed order, stops at the first one it cannot
 * find and throws a NullPointerException naming that id. Only when all 38 lookups succeed does
 * bind call the private constructor, which just stores the references. The nested header block
 * gets its own ContainerHeaderBlockBinding, built from its view, and all fields are final, so a
 * binding stays tied to the one tree it was built from.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

/**
 * Each public field holds the view found under the id of the same name, and bind sets each one
 * exactly once through the constructor.
 */
public final class FragmentEventDetailedBinding implements ViewBinding {
    /**
     * The root of the bound tree, exposed only through getRoot; every other field is a descendant
     * of it.
     */
    private final ConstraintLayout rootView;

    public final ImageView avatarIV;

    /**
     * The cancel area has a text view and a plain View under separate ids, and bind needs both.
     */
    public final TextView cancelTV;

    public final View cancelView;

    /**
     * The comments, filter and description groups each pair text or icon views with a plain View
     * of the same prefix, and each member is required by bind.
     */
    public final ImageView commentsIV;

    public final TextView commentsTV;

    public final View commentsView;

    /**
     * A nested ConstraintLayout inside the root, a different object from rootView.
     */
    public final ConstraintLayout contactConstraintL;

    public final TextView descriptionTextTV;

    public final TextView descriptionTitleTV;

    public final View descriptionView;

    public final ImageView eventIV;

    public final TextView eventNameTV;

    public final TextView eventSizeTV;

    public final ImageView eventStatusIV;

    public final TextView eventStatusTitleTV;

    public final ImageView filterIV;

    public final TextView filterTV;

    public final View filterView;

    /**
     * Guideline is a ConstraintLayout helper that positions other views and is not drawn itself,
     * but it is still found by id like any view.
     */
    public final Guideline guidelineV0;

    public final Guideline guidelineV1;

    /**
     * Not a view but a nested binding over the included header block, so its child views are
     * reached as fields of headerBar.
     */
    public final ContainerHeaderBlockBinding headerBar;

    /**
     * The notification, participants, reminder and repeat rows each have four views: a button
     * icon, a button text, a title text and a plain View, all following one naming pattern.
     */
    public final ImageView notificationButtonIV;

    public final TextView notificationButtonTV;

    public final TextView notificationTitleTV;

    public final View notificationView;

    public final ImageView participantsButtonIV;

    public final TextView participantsButtonTV;

    public final TextView participantsTitleTV;

    public final View participantsView;

    public final ProgressBar progressBar;

    public final ImageView reminderButtonIV;

    public final TextView reminderButtonTV;

    public final TextView reminderTitleTV;

    public final View reminderView;

    public final ImageView repeatButtonIV;

    public final TextView repeatButtonTV;

    public final TextView repeatTitleTV;

    public final View repeatView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentEventDetailedBinding(ConstraintLayout rootView, ImageView avatarIV,
            TextView cancelTV, View cancelView, ImageView commentsIV, TextView commentsTV,
            View commentsView, ConstraintLayout contactConstraintL, TextView descriptionTextTV,
            TextView descriptionTitleTV, View descriptionView, ImageView eventIV,
            TextView eventNameTV, TextView eventSizeTV, ImageView eventStatusIV,
            TextView eventStatusTitleTV, ImageView filterIV, TextView filterTV, View filterView,
            Guideline guidelineV0, Guideline guidelineV1, ContainerHeaderBlockBinding headerBar,
            ImageView notificationButtonIV, TextView notificationButtonTV,
            TextView notificationTitleTV, View notificationView, ImageView participantsButtonIV,
            TextView participantsButtonTV, TextView participantsTitleTV, View participantsView,
            ProgressBar progressBar, ImageView reminderButtonIV, TextView reminderButtonTV,
            TextView reminderTitleTV, View reminderView, ImageView repeatButtonIV,
            TextView repeatButtonTV, TextView repeatTitleTV, View repeatView) {
        this.rootView = rootView;
        this.avatarIV = avatarIV;
        this.cancelTV = cancelTV;
        this.cancelView = cancelView;
        this.commentsIV = commentsIV;
        this.commentsTV = commentsTV;
        this.commentsView = commentsView;
        this.contactConstraintL = contactConstraintL;
        this.descriptionTextTV = descriptionTextTV;
        this.descriptionTitleTV = descriptionTitleTV;
        this.descriptionView = descriptionView;
        this.eventIV = eventIV;
        this.eventNameTV = eventNameTV;
        this.eventSizeTV = eventSizeTV;
        this.eventStatusIV = eventStatusIV;
        this.eventStatusTitleTV = eventStatusTitleTV;
        this.filterIV = filterIV;
        this.filterTV = filterTV;
        this.filterView = filterView;
        this.guidelineV0 = guidelineV0;
        this.guidelineV1 = guidelineV1;
        this.headerBar = headerBar;
        this.notificationButtonIV = notificationButtonIV;
        this.notificationButtonTV = notificationButtonTV;
        this.notificationTitleTV = notificationTitleTV;
        this.notificationView = notificationView;
        this.participantsButtonIV = participantsButtonIV;
        this.participantsButtonTV = participantsButtonTV;
        this.participantsTitleTV = participantsTitleTV;
        this.participantsView = participantsView;
        this.progressBar = progressBar;
        this.reminderButtonIV = reminderButtonIV;
        this.reminderButtonTV = reminderButtonTV;
        this.reminderTitleTV = reminderTitleTV;
        this.reminderView = reminderView;
        this.repeatButtonIV = repeatButtonIV;
        this.repeatButtonTV = repeatButtonTV;
        this.repeatTitleTV = repeatTitleTV;
        this.repeatView = repeatView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's layout_* attributes are not resolved against any
     * container, and nothing is attached.
     */
    @NonNull
    public static FragmentEventDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so LayoutInflater returns the layout's own
        // root rather than parent; a non-null parent still lets the root's layout_* attributes
        // become LayoutParams for that parent.
        View root = inflater.inflate(R.layout.fragment_event_detailed, parent, false);
        // parent is marked @Nullable but must be non-null when attachToParent is true, or addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that has these ids, not only one made by inflate; rootView must
     * itself be a ConstraintLayout, or the cast before the constructor call throws a
     * ClassCastException after every lookup has passed.
     */
    @NonNull
    public static FragmentEventDetailedBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // A labeled block used as a forward jump: any failed lookup breaks out with id still set
        // to the missing view's id, and only full success reaches the return inside.
        missingId: {
            // findViewById searches the whole subtree, so a view nested at any depth is found; if
            // two views share an id, the first match found is the one kept.
            id = R.id.avatarIV;
            ImageView avatarIV = rootView.findViewById(id);
            if (avatarIV == null) {
                break missingId;
            }

            id = R.id.cancelTV;
            TextView cancelTV = rootView.findViewById(id);
            if (cancelTV == null) {
                break missingId;
            }

            // Typed as a plain View, so any widget under this id is accepted.
            id = R.id.cancelView;
            View cancelView = rootView.findViewById(id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.commentsIV;
            ImageView commentsIV = rootView.findViewById(id);
            if (commentsIV == null) {
                break missingId;
            }

            id = R.id.commentsTV;
            TextView commentsTV = rootView.findViewById(id);
            if (commentsTV == null) {
                break missingId;
            }

            id = R.id.commentsView;
            View commentsView = rootView.findViewById(id);
            if (commentsView == null) {
                break missingId;
            }

            // findViewById is generic, so if the view under this id is not a ConstraintLayout, the
            // assignment throws a ClassCastException rather than yielding null; the same holds for
            // each typed lookup here.
            id = R.id.contactConstraintL;
            ConstraintLayout contactConstraintL = rootView.findViewById(id);
            if (contactConstraintL == null) {
                break missingId;
            }

            id = R.id.descriptionTextTV;
            TextView descriptionTextTV = rootView.findViewById(id);
            if (descriptionTextTV == null) {
                break missingId;
            }

            id = R.id.descriptionTitleTV;
            TextView descriptionTitleTV = rootView.findViewById(id);
            if (descriptionTitleTV == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            View descriptionView = rootView.findViewById(id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.eventIV;
            ImageView eventIV = rootView.findViewById(id);
            if (eventIV == null) {
                break missingId;
            }

            id = R.id.eventNameTV;
            TextView eventNameTV = rootView.findViewById(id);
            if (eventNameTV == null) {
                break missingId;
            }

            id = R.id.eventSizeTV;
            TextView eventSizeTV = rootView.findViewById(id);
            if (eventSizeTV == null) {
                break missingId;
            }

            id = R.id.eventStatusIV;
            ImageView eventStatusIV = rootView.findViewById(id);
            if (eventStatusIV == null) {
                break missingId;
            }

            id = R.id.eventStatusTitleTV;
            TextView eventStatusTitleTV = rootView.findViewById(id);
            if (eventStatusTitleTV == null) {
                break missingId;
            }

            id = R.id.filterIV;
            ImageView filterIV = rootView.findViewById(id);
            if (filterIV == null) {
                break missingId;
            }

            id = R.id.filterTV;
            TextView filterTV = rootView.findViewById(id);
            if (filterTV == null) {
                break missingId;
            }

            id = R.id.filterView;
            View filterView = rootView.findViewById(id);
            if (filterView == null) {
                break missingId;
            }

            // A Guideline is a View child of its ConstraintLayout, so the ordinary lookup finds
            // it.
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

            id = R.id.headerBar;
            // Looked up as a plain View because it is wrapped in its own binding next.
            View headerBar = rootView.findViewById(id);
            if (headerBar == null) {
                break missingId;
            }
            // The nested binding is built from the header's view before the remaining lookups run,
            // so it is created even if a later lookup then fails.
            ContainerHeaderBlockBinding binding_headerBar = ContainerHeaderBlockBinding.bind(headerBar);

            id = R.id.notificationButtonIV;
            ImageView notificationButtonIV = rootView.findViewById(id);
            if (notificationButtonIV == null) {
                break missingId;
            }

            id = R.id.notificationButtonTV;
            TextView notificationButtonTV = rootView.findViewById(id);
            if (notificationButtonTV == null) {
                break missingId;
            }

            id = R.id.notificationTitleTV;
            TextView notificationTitleTV = rootView.findViewById(id);
            if (notificationTitleTV == null) {
                break missingId;
            }

            id = R.id.notificationView;
            View notificationView = rootView.findViewById(id);
            if (notificationView == null) {
                break missingId;
            }

            id = R.id.participantsButtonIV;
            ImageView participantsButtonIV = rootView.findViewById(id);
            if (participantsButtonIV == null) {
                break missingId;
            }

            id = R.id.participantsButtonTV;
            TextView participantsButtonTV = rootView.findViewById(id);
            if (participantsButtonTV == null) {
                break missingId;
            }

            id = R.id.participantsTitleTV;
            TextView participantsTitleTV = rootView.findViewById(id);
            if (participantsTitleTV == null) {
                break missingId;
            }

            id = R.id.participantsView;
            View participantsView = rootView.findViewById(id);
            if (participantsView == null) {
                break missingId;
            }

            // Like every other lookup here, a missing progress bar aborts the whole bind rather
            // than leaving the field null.
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.reminderButtonIV;
            ImageView reminderButtonIV = rootView.findViewById(id);
            if (reminderButtonIV == null) {
                break missingId;
            }

            id = R.id.reminderButtonTV;
            TextView reminderButtonTV = rootView.findViewById(id);
            if (reminderButtonTV == null) {
                break missingId;
            }

            id = R.id.reminderTitleTV;
            TextView reminderTitleTV = rootView.findViewById(id);
            if (reminderTitleTV == null) {
                break missingId;
            }

            id = R.id.reminderView;
            View reminderView = rootView.findViewById(id);
            if (reminderView == null) {
                break missingId;
            }

            id = R.id.repeatButtonIV;
            ImageView repeatButtonIV = rootView.findViewById(id);
            if (repeatButtonIV == null) {
                break missingId;
            }

            id = R.id.repeatButtonTV;
            TextView repeatButtonTV = rootView.findViewById(id);
            if (repeatButtonTV == null) {
                break missingId;
            }

            id = R.id.repeatTitleTV;
            TextView repeatTitleTV = rootView.findViewById(id);
            if (repeatTitleTV == null) {
                break missingId;
            }

            // This is the last lookup; once it passes, every local handed to the constructor is
            // non-null.
            id = R.id.repeatView;
            View repeatView = rootView.findViewById(id);
            if (repeatView == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the cast of rootView happens here,
            // after all the checks.
            return new FragmentEventDetailedBinding((ConstraintLayout) rootView, avatarIV, cancelTV,
                    cancelView, commentsIV, commentsTV, commentsView, contactConstraintL,
                    descriptionTextTV, descriptionTitleTV, descriptionView, eventIV, eventNameTV,
                    eventSizeTV, eventStatusIV, eventStatusTitleTV, filterIV, filterTV, filterView,
                    guidelineV0, guidelineV1, binding_headerBar, notificationButtonIV,
                    notificationButtonTV, notificationTitleTV, notificationView, participantsButtonIV,
                    participantsButtonTV, participantsTitleTV, participantsView, progressBar,
                    reminderButtonIV, reminderButtonTV, reminderTitleTV, reminderView,
                    repeatButtonIV, repeatButtonTV, repeatTitleTV, repeatView);
        }
        // Reached only through a break; turns the numeric id into its resource name, e.g. a
        // missing avatarIV gives a name of the form package:id/avatarIV.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try/catch, and a layout lacking any of these
        // ids fails the first time it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
