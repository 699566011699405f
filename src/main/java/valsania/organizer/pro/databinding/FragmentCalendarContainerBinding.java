/*
 * Binds the fragment_calendar_container layout to typed fields: a ConstraintLayout root holding a
 * TabLayout header and a ViewPager2. inflate builds the tree without attaching it and passes it to
 * bind. bind looks up both children in order and builds the binding only when both exist.
 * Otherwise it throws with the first missing id.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import valsania.organizer.pro.R;

public final class FragmentCalendarContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout calendarHeaderTL;

  @NonNull
  public final ViewPager2 calendarVP;

  private FragmentCalendarContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout calendarHeaderTL, @NonNull ViewPager2 calendarVP) {
    this.rootView = rootView;
    this.calendarHeaderTL = calendarHeaderTL;
    this.calendarVP = calendarVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. With attachToParent true, addView attaches it instead,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.calendarHeaderTL;
      TabLayout calendarHeaderTL = rootView.findViewById(id);
      if (calendarHeaderTL == null) {
        break missingId;
      }

      id = R.id.calendarVP;
      ViewPager2 calendarVP = rootView.findViewById(id);
      if (calendarVP == null) {
        break missingId;
      }

      // The bound view must itself be a ConstraintLayout. Otherwise this cast throws
      // ClassCastException after both lookups succeeded.
      return new FragmentCalendarContainerBinding((ConstraintLayout) rootView, calendarHeaderTL,
          calendarVP);
    }
    // Example: if calendarHeaderTL exists but calendarVP does not, id holds R.id.calendarVP, and
    // the message names calendarVP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
