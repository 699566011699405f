/*
 * Wraps the picker_month layout, a ConstraintLayout root holding one WheelPicker. inflate creates
 * the layout and passes it to bind, which looks up the picker by ID and throws
 * NullPointerException naming the ID when it is absent, so a returned binding always holds a
 * non-null picker.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.super_rabbit.wheel_picker.WheelPicker;

import valsania.organizer.pro.R;

public final class PickerMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelPicker dayOfMonthPicker;

  private PickerMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelPicker dayOfMonthPicker) {
    this.rootView = rootView;
    this.dayOfMonthPicker = dayOfMonthPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not the parent, comes back; parent must be
    // non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.picker_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps this value if the lookup fails, letting the code after the block name it in the
      // exception.
      id = R.id.dayOfMonthPicker;
      // Throws ClassCastException rather than NullPointerException if the view with this ID is not
      // a WheelPicker.
      WheelPicker dayOfMonthPicker = (WheelPicker) rootView.findViewById(id);
      if (dayOfMonthPicker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PickerMonthBinding((ConstraintLayout) rootView, dayOfMonthPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
