/*
 * Binds the dialog_date_time layout to typed fields: a ConstraintLayout root holding a DatePicker,
 * a TimePicker and cancel and set TextViews. inflate builds the tree without attaching it and
 * hands it to bind. bind resolves the four children in field order and constructs the binding only
 * when every lookup succeeds. All fields are final and are assigned once by the private
 * constructor.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class DialogDateTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView setTV;

  @NonNull
  public final TimePicker timePicker;

  private DialogDateTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTV,
      @NonNull DatePicker datePicker, @NonNull TextView setTV, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.datePicker = datePicker;
    this.setTV = setTV;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from it
    // without adding the view. The one-argument overload passes null, so the root gets no
    // parent-derived params.
    View root = inflater.inflate(R.layout.dialog_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = rootView.findViewById(id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.setTV;
      TextView setTV = rootView.findViewById(id);
      if (setTV == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though all four lookups succeeded.
      return new DialogDateTimeBinding((ConstraintLayout) rootView, cancelTV, datePicker, setTV,
          timePicker);
    }
    // Example: if only timePicker is absent, the first three lookups succeed and id ends at
    // R.id.timePicker, so the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
