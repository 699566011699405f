/*
 * Wraps the calendar_day_item layout, whose top element is itself the single TextView, so the root
 * and the calendarDayText field are the same view object; both inflate overloads end in bind.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class CalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView calendarDayText;

  private CalendarDayItemBinding(@NonNull TextView rootView, @NonNull TextView calendarDayText) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayItemBinding bind(@NonNull View rootView) {
    // Unlike the other bindings there are no child lookups to fail, so a null root is rejected
    // here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the day text; a root that is not a TextView
    // throws ClassCastException.
    TextView calendarDayText = (TextView) rootView;

    return new CalendarDayItemBinding((TextView) rootView, calendarDayText);
  }
}
