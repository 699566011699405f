/*
 * Wraps the calendar_day_legend layout, a LinearLayout holding seven day-label TextViews. Both
 * inflate overloads end in bind, which looks up legendDay1 through legendDay7 in order. bind stops
 * at the first absent label and reports it by resource name in a NullPointerException. The root
 * doubles as the legendLayout field, so getRoot and legendLayout return the same object.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class CalendarDayLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView legendDay1;

  @NonNull
  public final TextView legendDay2;

  @NonNull
  public final TextView legendDay3;

  @NonNull
  public final TextView legendDay4;

  @NonNull
  public final TextView legendDay5;

  @NonNull
  public final TextView legendDay6;

  @NonNull
  public final TextView legendDay7;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout legendLayout;

  private CalendarDayLegendBinding(@NonNull LinearLayout rootView, @NonNull TextView legendDay1,
      @NonNull TextView legendDay2, @NonNull TextView legendDay3, @NonNull TextView legendDay4,
      @NonNull TextView legendDay5, @NonNull TextView legendDay6, @NonNull TextView legendDay7,
      @NonNull LinearLayout legendLayout) {
    this.rootView = rootView;
    this.legendDay1 = legendDay1;
    this.legendDay2 = legendDay2;
    this.legendDay3 = legendDay3;
    this.legendDay4 = legendDay4;
    this.legendDay5 = legendDay5;
    this.legendDay6 = legendDay6;
    this.legendDay7 = legendDay7;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only shapes layout params.
    // When attaching is requested the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.calendar_day_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLegendBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run from day 1 to day 7, so when several labels are missing only the
      // lowest-numbered one is reported.
      id = R.id.legendDay1;
      TextView legendDay1 = rootView.findViewById(id);
      if (legendDay1 == null) {
        break missingId;
      }

      id = R.id.legendDay2;
      TextView legendDay2 = rootView.findViewById(id);
      if (legendDay2 == null) {
        break missingId;
      }

      id = R.id.legendDay3;
      TextView legendDay3 = rootView.findViewById(id);
      if (legendDay3 == null) {
        break missingId;
      }

      id = R.id.legendDay4;
      TextView legendDay4 = rootView.findViewById(id);
      if (legendDay4 == null) {
        break missingId;
      }

      id = R.id.legendDay5;
      TextView legendDay5 = rootView.findViewById(id);
      if (legendDay5 == null) {
        break missingId;
      }

      id = R.id.legendDay6;
      TextView legendDay6 = rootView.findViewById(id);
      if (legendDay6 == null) {
        break missingId;
      }

      id = R.id.legendDay7;
      TextView legendDay7 = rootView.findViewById(id);
      if (legendDay7 == null) {
        break missingId;
      }

      // legendLayout needs no lookup because it is the root itself; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout legendLayout = (LinearLayout) rootView;

      return new CalendarDayLegendBinding((LinearLayout) rootView, legendDay1, legendDay2,
          legendDay3, legendDay4, legendDay5, legendDay6, legendDay7, legendLayout);
    }
    // For example, if legendDay4 is absent, id was last set to R.id.legendDay4, and
    // getResourceName gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
