/*
 * Binds the dialog_time layout to typed fields: a ConstraintLayout root with cancel and set
 * TextViews and a TimePicker. inflate builds the tree and hands it to bind. bind resolves the
 * three children in order and builds the binding only when all are present.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView setTV;

  @NonNull
  public final TimePicker timePickerTP;

  private DialogTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTV,
      @NonNull TextView setTV, @NonNull TimePicker timePickerTP) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.setTV = setTV;
    this.timePickerTP = timePickerTP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through addView. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = rootView.findViewById(id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.setTV;
      TextView setTV = rootView.findViewById(id);
      if (setTV == null) {
        break missingId;
      }

      id = R.id.timePickerTP;
      TimePicker timePickerTP = rootView.findViewById(id);
      if (timePickerTP == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // after every lookup has passed.
      return new DialogTimeBinding((ConstraintLayout) rootView, cancelTV, setTV, timePickerTP);
    }
    // Example: if cancelTV and setTV are found but timePickerTP is not, id ends at
    // R.id.timePickerTP, and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
