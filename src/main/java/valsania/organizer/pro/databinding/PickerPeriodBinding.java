/*
 * Wraps the picker_period layout, a ConstraintLayout root with one Guideline and two WheelPickers.
 * inflate builds the layout and hands its root to bind. bind looks up the three children in a
 * fixed order and stops at the first one missing. It then throws NullPointerException carrying
 * that view's resource name, so a binding is only ever returned with all three references
 * non-null.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.super_rabbit.wheel_picker.WheelPicker;

import valsania.organizer.pro.R;

public final class PickerPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineV0;

  @NonNull
  public final WheelPicker periodDPicker;

  @NonNull
  public final WheelPicker periodPicker;

  /**
   * Private so instances come only from bind, after all three lookups have succeeded.
   */
  private PickerPeriodBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineV0,
      @NonNull WheelPicker periodDPicker, @NonNull WheelPicker periodPicker) {
    this.rootView = rootView;
    this.guidelineV0 = guidelineV0;
    this.periodDPicker = periodDPicker;
    this.periodPicker = periodPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the layout root; the optional attach is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerPeriodBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early is the only path to the exception; the return inside it is
    // taken only when all three views were found.
    missingId: {
      // Looked up first, so if several views are absent the message names guidelineV0 before
      // either picker.
      id = R.id.guidelineV0;
      Guideline guidelineV0 = (Guideline) rootView.findViewById(id);
      if (guidelineV0 == null) {
        break missingId;
      }

      id = R.id.periodDPicker;
      // Each picker lookup is cast to WheelPicker, so a view of another class under either ID
      // makes bind throw ClassCastException.
      WheelPicker periodDPicker = (WheelPicker) rootView.findViewById(id);
      if (periodDPicker == null) {
        break missingId;
      }

      id = R.id.periodPicker;
      WheelPicker periodPicker = (WheelPicker) rootView.findViewById(id);
      if (periodPicker == null) {
        break missingId;
      }

      // The root cast runs after the child lookups, so a missing child is reported before a root
      // that is not a ConstraintLayout.
      return new PickerPeriodBinding((ConstraintLayout) rootView, guidelineV0, periodDPicker,
          periodPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
