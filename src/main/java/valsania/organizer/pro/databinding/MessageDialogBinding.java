/*
 * Binds a two-button message dialog layout with a title, a subtitle, and ok and cancel buttons.
 * inflate loads the layout and hands the root to bind. bind looks up the children by id and throws
 * a NullPointerException naming the first one missing; otherwise it builds the binding. The root
 * ConstraintLayout is reachable both through getRoot and through the public root field, and both
 * refer to the same object.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  /**
   * Same object as rootView; it is filled from the root rather than from a lookup, so it cannot be
   * missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitleDialog;

  @NonNull
  public final TextView titleDialog;

  private MessageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull Button ok, @NonNull ConstraintLayout root, @NonNull TextView subtitleDialog,
      @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.cancel = cancel;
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
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the dialog view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false lets the parent supply layout params while the addView below handles
    // attachment.
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id holds the current lookup's id, so a break reports the first missing view. If cancel and
    // ok are both absent, cancel is named.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps ok's value. The cast requires the root to be a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtitle_dialog;
      TextView subtitleDialog = rootView.findViewById(id);
      if (subtitleDialog == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = rootView.findViewById(id);
      if (titleDialog == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; root and the cast rootView are the same object.
      return new MessageDialogBinding((ConstraintLayout) rootView, cancel, ok, root,
          subtitleDialog, titleDialog);
    }
    // Converts the numeric id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
