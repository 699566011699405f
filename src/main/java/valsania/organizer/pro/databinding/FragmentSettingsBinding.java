/*
 * Holds typed references to the views of R.layout.fragment_settings, including a RecyclerView and
 * an inner ConstraintLayout. inflate creates the layout and passes its root to bind, or bind is
 * called on an existing root. bind finds seven required IDs in order, throws a
 * NullPointerException naming the first one that is absent, and otherwise fills the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView profileAvatar;

    /**
     * The same class as the root but a separate view, found by R.id.profileContainer; getRoot
     * never returns this one.
     */
    @NonNull
    public final ConstraintLayout profileContainer;

    @NonNull
    public final TextView profileName;

    @NonNull
    public final TextView profilePhone;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final RecyclerView settingsRV;

    /**
     * Only bind calls this, after checking every view for null.
     */
    private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView profileAvatar,
            @NonNull ConstraintLayout profileContainer, @NonNull TextView profileName, @NonNull TextView profilePhone,
            @NonNull ProgressBar progressBar, @NonNull ImageView rightArrow, @NonNull RecyclerView settingsRV) {
        this.rootView = rootView;
        this.profileAvatar = profileAvatar;
        this.profileContainer = profileContainer;
        this.profileName = profileName;
        this.profilePhone = profilePhone;
        this.progressBar = progressBar;
        this.rightArrow = rightArrow;
        this.settingsRV = settingsRV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, leaving the root detached until the caller adds it.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false at inflation; the explicit add below happens only for
        // attachToParent, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup, so after a break it holds the ID that was not
            // found.
            id = R.id.profileAvatar;
            ImageView profileAvatar = rootView.findViewById(id);
            if (profileAvatar == null) {
                break missingId;
            }
            id = R.id.profileContainer;
            ConstraintLayout profileContainer = rootView.findViewById(id);
            if (profileContainer == null) {
                break missingId;
            }
            id = R.id.profileName;
            TextView profileName = rootView.findViewById(id);
            if (profileName == null) {
                break missingId;
            }
            id = R.id.profilePhone;
            TextView profilePhone = rootView.findViewById(id);
            if (profilePhone == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rightArrow;
            ImageView rightArrow = rootView.findViewById(id);
            if (rightArrow == null) {
                break missingId;
            }
            id = R.id.settingsRV;
            RecyclerView settingsRV = rootView.findViewById(id);
            if (settingsRV == null) {
                break missingId;
            }

            // All seven views were found; the root must also be a ConstraintLayout, otherwise the
            // cast throws ClassCastException.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, profileAvatar, profileContainer,
                    profileName, profilePhone, progressBar, rightArrow, settingsRV);
        }
        // Reached only via break; the resource name of the stored id becomes part of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
