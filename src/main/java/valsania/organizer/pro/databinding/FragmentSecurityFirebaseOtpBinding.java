/*
 * Holds typed references to the views of R.layout.fragment_security_firebase_otp. The inflate
 * methods create the layout and hand its root to bind; bind can also be called on an existing
 * root. bind finds nine required IDs in order and passes them to the private constructor, which
 * must receive them in the same order. If an ID is missing, it throws a NullPointerException
 * naming that ID.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class FragmentSecurityFirebaseOtpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButtonIV;

    @NonNull
    public final RelativeLayout codeContainer;

    @NonNull
    public final TextView contactNameTV;

    @NonNull
    public final EditText edCode;

    @NonNull
    public final Toolbar phoneBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView sendCode;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView tvContainer;

    /**
     * Only bind calls this, after every argument has been null-checked. Several parameters are
     * TextViews, so a reordering mistake here would compile but bind the wrong views.
     */
    private FragmentSecurityFirebaseOtpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButtonIV,
            @NonNull RelativeLayout codeContainer, @NonNull TextView contactNameTV, @NonNull EditText edCode,
            @NonNull Toolbar phoneBar, @NonNull ProgressBar progressBar, @NonNull TextView sendCode,
            @NonNull TextView subtitle, @NonNull TextView tvContainer) {
        this.rootView = rootView;
        this.closeButtonIV = closeButtonIV;
        this.codeContainer = codeContainer;
        this.contactNameTV = contactNameTV;
        this.edCode = edCode;
        this.phoneBar = phoneBar;
        this.progressBar = progressBar;
        this.sendCode = sendCode;
        this.subtitle = subtitle;
        this.tvContainer = tvContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attach; the caller must place getRoot() into a
     * container.
     */
    @NonNull
    public static FragmentSecurityFirebaseOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSecurityFirebaseOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; attachToParent is honoured by the explicit add below, so
        // parent must be non-null whenever it is true.
        View root = inflater.inflate(R.layout.fragment_security_firebase_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSecurityFirebaseOtpBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a null result triggers the break, id still names
        // the view that was missing.
        missingId: {
            id = R.id.closeButtonIV;
            ImageView closeButtonIV = rootView.findViewById(id);
            if (closeButtonIV == null) {
                break missingId;
            }
            id = R.id.codeContainer;
            RelativeLayout codeContainer = rootView.findViewById(id);
            if (codeContainer == null) {
                break missingId;
            }
            id = R.id.contactNameTV;
            TextView contactNameTV = rootView.findViewById(id);
            if (contactNameTV == null) {
                break missingId;
            }
            id = R.id.edCode;
            EditText edCode = rootView.findViewById(id);
            if (edCode == null) {
                break missingId;
            }
            // The XML ID is phone_bar while the field is phoneBar, so a search for the field name
            // will not find the layout entry.
            id = R.id.phone_bar;
            Toolbar phoneBar = rootView.findViewById(id);
            if (phoneBar == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.sendCode;
            TextView sendCode = rootView.findViewById(id);
            if (sendCode == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.tvContainer;
            TextView tvContainer = rootView.findViewById(id);
            if (tvContainer == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast requires the root to be a
            // ConstraintLayout.
            return new FragmentSecurityFirebaseOtpBinding((ConstraintLayout) rootView, closeButtonIV, codeContainer,
                    contactNameTV, edCode, phoneBar, progressBar, sendCode, subtitle, tvContainer);
        }
        // Reached only through a break; getResourceName turns the missing ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
