/*
 * Holds typed references to the views of R.layout.fragment_security_settings, including a
 * RadioGroup, two RadioButtons and a CheckBox. inflate creates the layout and calls bind on its
 * root, or a caller runs bind on a root it already has. bind looks up twelve required IDs in order
 * and stops at the first one that is absent, throwing a NullPointerException with that ID's
 * resource name. Otherwise it passes them all to the private constructor, whose parameter order
 * matches that call.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class FragmentSecuritySettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView allNotificationsTitle;

    @NonNull
    public final ImageView closeButtonIV;

    @NonNull
    public final TextView contactNameTV;

    @NonNull
    public final RadioButton emailAuth;

    @NonNull
    public final CheckBox enableU2FCheckbox;

    @NonNull
    public final TextView errorEmailConfirm;

    @NonNull
    public final Toolbar phoneBar;

    @NonNull
    public final RadioButton pinAuth;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Looked up as its own required ID, separately from emailAuth and pinAuth, so both buttons and
     * the group must exist in the layout for bind to succeed.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ImageView saveButtonIV;

    @NonNull
    public final TextView subtitle;

    /**
     * Private, so instances come only from bind, with every view already known to be non-null.
     */
    private FragmentSecuritySettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView allNotificationsTitle, @NonNull ImageView closeButtonIV, @NonNull TextView contactNameTV,
            @NonNull RadioButton emailAuth, @NonNull CheckBox enableU2FCheckbox, @NonNull TextView errorEmailConfirm,
            @NonNull Toolbar phoneBar, @NonNull RadioButton pinAuth, @NonNull ProgressBar progressBar,
            @NonNull RadioGroup radioGroup, @NonNull ImageView saveButtonIV, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.allNotificationsTitle = allNotificationsTitle;
        this.closeButtonIV = closeButtonIV;
        this.contactNameTV = contactNameTV;
        this.emailAuth = emailAuth;
        this.enableU2FCheckbox = enableU2FCheckbox;
        this.errorEmailConfirm = errorEmailConfirm;
        this.phoneBar = phoneBar;
        this.pinAuth = pinAuth;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.saveButtonIV = saveButtonIV;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only for layout params; the add to the parent is done
        // below, only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_security_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSecuritySettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves id naming the view that could
        // not be found.
        missingId: {
            id = R.id.allNotificationsTitle;
            TextView allNotificationsTitle = rootView.findViewById(id);
            if (allNotificationsTitle == null) {
                break missingId;
            }
            id = R.id.closeButtonIV;
            ImageView closeButtonIV = rootView.findViewById(id);
            if (closeButtonIV == null) {
                break missingId;
            }
            id = R.id.contactNameTV;
            TextView contactNameTV = rootView.findViewById(id);
            if (contactNameTV == null) {
                break missingId;
            }
            // Several XML IDs here use underscores, such as email_auth, error_email_confirm,
            // phone_bar and pin_auth, while their fields are camelCase; searching the layout needs
            // the underscore form.
            id = R.id.email_auth;
            RadioButton emailAuth = rootView.findViewById(id);
            if (emailAuth == null) {
                break missingId;
            }
            id = R.id.enableU2FCheckbox;
            CheckBox enableU2FCheckbox = rootView.findViewById(id);
            if (enableU2FCheckbox == null) {
                break missingId;
            }
            id = R.id.error_email_confirm;
            TextView errorEmailConfirm = rootView.findViewById(id);
            if (errorEmailConfirm == null) {
                break missingId;
            }
            id = R.id.phone_bar;
            Toolbar phoneBar = rootView.findViewById(id);
            if (phoneBar == null) {
                break missingId;
            }
            id = R.id.pin_auth;
            RadioButton pinAuth = rootView.findViewById(id);
            if (pinAuth == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.saveButtonIV;
            ImageView saveButtonIV = rootView.findViewById(id);
            if (saveButtonIV == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views; the root must be a
            // ConstraintLayout or the cast throws.
            return new FragmentSecuritySettingsBinding((ConstraintLayout) rootView, allNotificationsTitle, closeButtonIV,
                    contactNameTV, emailAuth, enableU2FCheckbox, errorEmailConfirm, phoneBar, pinAuth, progressBar,
                    radioGroup, saveButtonIV, subtitle);
        }
        // Only reached after a break; the resource name gives the full package:type/entry form of
        // the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
