/*
 * Binds the fragment_calendar_month layout, the largest binding here, to nine typed fields. A
 * ConstraintLayout root holds two nested sections wrapped in their own bindings and an
 * EventsCalendar month view. It also holds title TextViews, an events RecyclerView, a
 * FloatingActionButton, an inner ConstraintLayout and a ProgressBar. inflate builds the tree and
 * hands it to bind. bind searches the nine ids in field order and throws on the first one missing,
 * so the constructor runs only when all are present.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.events.calendar.views.EventsCalendar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import valsania.organizer.pro.R;

public final class FragmentCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a binding object produced by ContainerCalendarBarBinding.bind, not a view. The
   * section's views are reached through its fields.
   */
  @NonNull
  public final ContainerCalendarBarBinding calendarBar;

  /**
   * EventsCalendar comes from the imported com.events.calendar library. The lookup only needs the
   * view with this id to be that type.
   */
  @NonNull
  public final EventsCalendar eMonthCalendar;

  @NonNull
  public final TextView eventsCountTitleTV;

  @NonNull
  public final RecyclerView eventsListRV;

  @NonNull
  public final FloatingActionButton floatActionButton;

  /**
   * This is a separate ConstraintLayout found by its own id, mainCL, distinct from the field that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchViewBarBinding searchViewBar;

  @NonNull
  public final TextView selectedDayTitleTV;

  private FragmentCalendarMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerCalendarBarBinding calendarBar, @NonNull EventsCalendar eMonthCalendar,
      @NonNull TextView eventsCountTitleTV, @NonNull RecyclerView eventsListRV,
      @NonNull FloatingActionButton floatActionButton, @NonNull ConstraintLayout mainCL,
      @NonNull ProgressBar progressBar, @NonNull SearchViewBarBinding searchViewBar,
      @NonNull TextView selectedDayTitleTV) {
    this.rootView = rootView;
    this.calendarBar = calendarBar;
    this.eMonthCalendar = eMonthCalendar;
    this.eventsCountTitleTV = eventsCountTitleTV;
    this.eventsListRV = eventsListRV;
    this.floatActionButton = floatActionButton;
    this.mainCL = mainCL;
    this.progressBar = progressBar;
    this.searchViewBar = searchViewBar;
    this.selectedDayTitleTV = selectedDayTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. addView attaches the
    // view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarMonthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.calendarBar;
      // The section's root is null-checked before it is passed to
      // ContainerCalendarBarBinding.bind. If that call throws, none of the later eight ids are
      // searched.
      View calendarBar = rootView.findViewById(id);
      if (calendarBar == null) {
        break missingId;
      }
      ContainerCalendarBarBinding binding_calendarBar = ContainerCalendarBarBinding.bind(calendarBar);

      id = R.id.eMonthCalendar;
      EventsCalendar eMonthCalendar = rootView.findViewById(id);
      if (eMonthCalendar == null) {
        break missingId;
      }

      id = R.id.eventsCountTitleTV;
      TextView eventsCountTitleTV = rootView.findViewById(id);
      if (eventsCountTitleTV == null) {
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

      id = R.id.mainCL;
      ConstraintLayout mainCL = rootView.findViewById(id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchViewBar;
      // This section is bound only after the seven earlier lookups have succeeded, including
      // mainCL and progressBar.
      View searchViewBar = rootView.findViewById(id);
      if (searchViewBar == null) {
        break missingId;
      }
      SearchViewBarBinding binding_searchViewBar = SearchViewBarBinding.bind(searchViewBar);

      // selectedDayTitleTV is the ninth and last lookup. Its absence is reported only when all
      // eight earlier views exist.
      id = R.id.selectedDayTitleTV;
      TextView selectedDayTitleTV = rootView.findViewById(id);
      if (selectedDayTitleTV == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // after all nine lookups passed.
      return new FragmentCalendarMonthBinding((ConstraintLayout) rootView, binding_calendarBar,
          eMonthCalendar, eventsCountTitleTV, eventsListRV, floatActionButton, mainCL, progressBar,
          binding_searchViewBar, selectedDayTitleTV);
    }
    // Example: if eventsCountTitleTV and mainCL are both absent, the lookup stops at
    // eventsCountTitleTV, the third id checked. The message names eventsCountTitleTV in
    // package:id/name form, and mainCL is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
