/*
 * Exposes the views of the dialog_change_role layout through final typed fields: a radio group
 * with three radio buttons, two buttons and a title text. inflate creates the tree and hands its
 * root to bind. bind looks up each child by ID and throws, naming the first absent one, before any
 * holder exists. The root is reachable both through getRoot and through the root field, which
 * refer to the same view.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class DialogChangeRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three RadioButton fields are looked up separately from radioGroup, so callers can check or
   * set each one directly.
   */
  @NonNull
  public final RadioButton adminRB;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RadioButton creatorRB;

  @NonNull
  public final Button ok;

  @NonNull
  public final RadioButton participantRB;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The same object as rootView: bind sets it from a cast, not a lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleDialog;

  private DialogChangeRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton adminRB, @NonNull Button cancel, @NonNull RadioButton creatorRB,
      @NonNull Button ok, @NonNull RadioButton participantRB, @NonNull RadioGroup radioGroup,
      @NonNull ConstraintLayout root, @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.adminRB = adminRB;
    this.cancel = cancel;
    this.creatorRB = creatorRB;
    this.ok = ok;
    this.participantRB = participantRB;
    this.radioGroup = radioGroup;
    this.root = root;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it happens next, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeRoleBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so the error below names the first view not found.
    int id;
    missingId: {
      id = R.id.adminRB;
      RadioButton adminRB = rootView.findViewById(id);
      if (adminRB == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.creatorRB;
      RadioButton creatorRB = rootView.findViewById(id);
      if (creatorRB == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.participantRB;
      RadioButton participantRB = rootView.findViewById(id);
      if (participantRB == null) {
        break missingId;
      }

      // The ID is spelled radio_group while the field is radioGroup, so a search for this view
      // must use R.id.radio_group.
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // No lookup and no break are possible at this step, but the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleDialog;
      TextView titleDialog = rootView.findViewById(id);
      if (titleDialog == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside root, so the holder keeps two references to
      // one view.
      return new DialogChangeRoleBinding((ConstraintLayout) rootView, adminRB, cancel, creatorRB,
          ok, participantRB, radioGroup, root, titleDialog);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
