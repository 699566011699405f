/*
 * Binds the views of the fragment_calendar_week layout to typed, final fields so callers can use
 * them without their own lookups. Both inflate overloads build the view tree and pass it to bind,
 * and callers can also call bind directly on a root they already have. bind looks up each required
 * id below the root in a fixed order and wraps the three sub-layouts in their own binding classes.
 * It throws on the first id it cannot find, so an instance exists only when every field was
 * resolved.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kizitonwose.calendarview.CalendarView;

import valsania.organizer.pro.R;

public final class FragmentCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built over the view with id calendar_day_header rather than the raw view, so
   * that sub-layout's children are reached through this object's fields.
   */
  @NonNull
  public final CalendarDayLegendBinding calendarDayHeader;

  @NonNull
  public final ContainerCalendarBarBinding calendarHeader;

  @NonNull
  public final CalendarView calendarWeekView;

  @NonNull
  public final RecyclerView eventsListRV;

  @NonNull
  public final FloatingActionButton floatActionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchViewBarBinding searchViewBar;

  private FragmentCalendarWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarDayLegendBinding calendarDayHeader,
      @NonNull ContainerCalendarBarBinding calendarHeader, @NonNull CalendarView calendarWeekView,
      @NonNull RecyclerView eventsListRV, @NonNull FloatingActionButton floatActionButton,
      @NonNull ProgressBar progressBar, @NonNull SearchViewBarBinding searchViewBar) {
    this.rootView = rootView;
    this.calendarDayHeader = calendarDayHeader;
    this.calendarHeader = calendarHeader;
    this.calendarWeekView = calendarWeekView;
    this.eventsListRV = eventsListRV;
    this.floatActionButton = floatActionButton;
    this.progressBar = progressBar;
    this.searchViewBar = searchViewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build the root's
    // layout parameters from it, while adding the view is left to the next step; attachToParent
    // true therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves id holding
    // exactly the missing one; lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.calendar_day_header;
      View calendarDayHeader = rootView.findViewById(id);
      if (calendarDayHeader == null) {
        break missingId;
      }
      CalendarDayLegendBinding binding_calendarDayHeader = CalendarDayLegendBinding.bind(calendarDayHeader);

      id = R.id.calendarHeader;
      View calendarHeader = rootView.findViewById(id);
      if (calendarHeader == null) {
        break missingId;
      }
      ContainerCalendarBarBinding binding_calendarHeader = ContainerCalendarBarBinding.bind(calendarHeader);

      id = R.id.calendarWeekView;
      CalendarView calendarWeekView = rootView.findViewById(id);
      if (calendarWeekView == null) {
        break missingId;
      }

      id = R.id.eventsListRV;
      RecyclerView eventsListRV = rootView.findViewById(id);
      if (eventsListRV == null) {
        break missingId;
      }

      id = R.id.floatActionButton;
      FloatingActionButton floatActionButton = rootView.findViewById(id);
      if (floatActionButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchViewBar;
      View searchViewBar = rootView.findViewById(id);
      if (searchViewBar == null) {
        break missingId;
      }
      SearchViewBarBinding binding_searchViewBar = SearchViewBarBinding.bind(searchViewBar);

      // The cast requires the root passed in to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even when every id was found.
      return new FragmentCalendarWeekBinding((ConstraintLayout) rootView, binding_calendarDayHeader,
          binding_calendarHeader, calendarWeekView, eventsListRV, floatActionButton, progressBar,
          binding_searchViewBar);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing progress bar
    // is reported by a name ending in id/progressBar rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
