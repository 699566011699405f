/*
 * Collects the views of the dialog_change_role_message layout into a holder with final, typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up each child by ID, in
 * the order written, and builds the holder only if every lookup returns a view. Otherwise it
 * throws at the first absent ID. The root field and getRoot return the same view.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class DialogChangeRoleMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Typed as ImageView; if the view under contactAvatar is of another class, bind throws
   * ClassCastException at its lookup rather than reporting it missing.
   */
  @NonNull
  public final ImageView contactAvatar;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final Button ok;

  /**
   * Set by casting rootView rather than by searching, so it is the same object getRoot returns and
   * is never checked for null.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitleDialog;

  @NonNull
  public final TextView titleDialog;

  private DialogChangeRoleMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel, @NonNull ImageView contactAvatar, @NonNull TextView contactName,
      @NonNull TextView contactPhone, @NonNull Button ok, @NonNull ConstraintLayout root,
      @NonNull TextView subtitleDialog, @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contactAvatar = contactAvatar;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.ok = ok;
    this.root = root;
    this.subtitleDialog = subtitleDialog;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeRoleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back detached, and without a parent the root's layout_* attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeRoleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build the root's layout params
    // from parent while keeping the add as a separate step.
    View root = inflater.inflate(R.layout.dialog_change_role_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeRoleMessageBinding bind(@NonNull View rootView) {
    // Records each ID just before its lookup, so a break leaves it pointing at the first missing
    // view.
    int id;
    missingId: {
      // Example: if cancel is found but contactAvatar is absent, the second check breaks, id stays
      // R.id.contactAvatar, and none of the later lookups run.
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contactAvatar;
      ImageView contactAvatar = rootView.findViewById(id);
      if (contactAvatar == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // This step cannot break; a non-ConstraintLayout root throws ClassCastException here, after
      // five lookups have already run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtitleDialog;
      TextView subtitleDialog = rootView.findViewById(id);
      if (subtitleDialog == null) {
        break missingId;
      }

      id = R.id.titleDialog;
      TextView titleDialog = rootView.findViewById(id);
      if (titleDialog == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so every argument satisfies the
      // constructor's @NonNull parameters.
      return new DialogChangeRoleMessageBinding((ConstraintLayout) rootView, cancel, contactAvatar,
          contactName, contactPhone, ok, root, subtitleDialog, titleDialog);
    }
    // The error names the missing view by its full resource name, e.g.
    // valsania.organizer.pro:id/contactPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is built when any view is missing, so callers never see a partly bound dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
