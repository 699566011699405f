/*
 * Wraps the calendar_header layout, exposing its status image, legend text and month title as
 * typed fields. bind checks those three views in that order under a ConstraintLayout root. It
 * throws a NullPointerException naming the first id it cannot find, and both inflate overloads end
 * there.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class CalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventStatusIV;

  @NonNull
  public final TextView eventsLegendTV;

  @NonNull
  public final TextView monthTitleTV;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private CalendarHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventStatusIV, @NonNull TextView eventsLegendTV,
      @NonNull TextView monthTitleTV) {
    this.rootView = rootView;
    this.eventStatusIV = eventStatusIV;
    this.eventsLegendTV = eventsLegendTV;
    this.monthTitleTV = monthTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens separately, and
    // asking for it with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.eventStatusIV;
      ImageView eventStatusIV = rootView.findViewById(id);
      if (eventStatusIV == null) {
        break missingId;
      }

      id = R.id.eventsLegendTV;
      TextView eventsLegendTV = rootView.findViewById(id);
      if (eventsLegendTV == null) {
        break missingId;
      }

      id = R.id.monthTitleTV;
      TextView monthTitleTV = rootView.findViewById(id);
      if (monthTitleTV == null) {
        break missingId;
      }

      // Reaching this line means all three views exist. The ConstraintLayout cast throws
      // ClassCastException if the layout root is another type.
      return new CalendarHeaderBinding((ConstraintLayout) rootView, eventStatusIV, eventsLegendTV,
          monthTitleTV);
    }
    // getResourceName gives the package:type/entry form of whichever id was assigned last, e.g.
    // R.id.monthTitleTV when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
