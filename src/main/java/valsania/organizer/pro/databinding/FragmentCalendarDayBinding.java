/*
 * Binds the fragment_calendar_day layout. Its ConstraintLayout root holds two nested sections
 * wrapped in their own bindings, plus an events RecyclerView, a FloatingActionButton and a
 * ProgressBar. inflate builds the tree and passes it to bind. bind searches the five ids in field
 * order. For the two sections, bind passes the found view to that section's bind and keeps the
 * returned object. The constructor runs only when all five lookups succeed.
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

import valsania.organizer.pro.R;

public final class FragmentCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a binding object, not a view. Its child views are reached through its fields, and
   * its root view through its getRoot.
   */
  @NonNull
  public final ContainerCalendarBarBinding calendarHeader;

  @NonNull
  public final RecyclerView eventsListRV;

  @NonNull
  public final FloatingActionButton floatActionButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is also a nested binding object, built by SearchViewBarBinding.bind from the
   * searchViewBar view.
   */
  @NonNull
  public final SearchViewBarBinding searchViewBar;

  private FragmentCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerCalendarBarBinding calendarHeader, @NonNull RecyclerView eventsListRV,
      @NonNull FloatingActionButton floatActionButton, @NonNull ProgressBar progressBar,
      @NonNull SearchViewBarBinding searchViewBar) {
    this.rootView = rootView;
    this.calendarHeader = calendarHeader;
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

  @NonNull
  public static FragmentCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching is done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.calendarHeader;
      // The section's root is looked up as a plain View and null-checked before it is passed to
      // ContainerCalendarBarBinding.bind, so that call never receives null from here.
      View calendarHeader = rootView.findViewById(id);
      if (calendarHeader == null) {
        break missingId;
      }
      ContainerCalendarBarBinding binding_calendarHeader = ContainerCalendarBarBinding.bind(calendarHeader);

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
      // This is the last lookup. It is reached only after calendarHeader, eventsListRV,
      // floatActionButton and progressBar were all found.
      View searchViewBar = rootView.findViewById(id);
      if (searchViewBar == null) {
        break missingId;
      }
      SearchViewBarBinding binding_searchViewBar = SearchViewBarBinding.bind(searchViewBar);

      // The bound view must be a ConstraintLayout. Any other root type throws ClassCastException
      // here.
      return new FragmentCalendarDayBinding((ConstraintLayout) rootView, binding_calendarHeader,
          eventsListRV, floatActionButton, progressBar, binding_searchViewBar);
    }
    // Example: if every view except progressBar exists, id holds R.id.progressBar when the break
    // happens. The message names progressBar, and searchViewBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
