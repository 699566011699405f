/*
 * Holds typed references to the views of the picker_days_week layout: a ConstraintLayout root
 * containing a TextView and a plain View for each of the seven days, six Guidelines and three
 * Space views. Callers get an instance in one of two ways. inflate builds the layout and then
 * hands the new root to bind. Callers that already have an inflated root can call bind directly.
 * bind looks up every child by ID and throws if any one is absent, so a binding that is returned
 * always has all twenty-three child references set and non-null.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * which layout it holds.
 */
public final class PickerDaysWeekBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout, so bind fails
   * with ClassCastException if the layout's root is any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view found under this ID to TextView, so changing that view's class in the
   * layout to anything that is not a TextView makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView fridayTV;

  /**
   * Typed as plain View, so bind does no cast here and accepts any view class under this ID; the
   * same holds for the other six day View fields.
   */
  @NonNull
  public final View fridayView;

  /**
   * Guidelines are looked up and cast like the other children, so each must stay a Guideline in
   * the layout or bind throws.
   */
  @NonNull
  public final Guideline guidelineCentral;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final TextView mondayTV;

  @NonNull
  public final View mondayView;

  @NonNull
  public final TextView saturdayTV;

  @NonNull
  public final View saturdayView;

  /**
   * Space fields are cast in bind, so the views under these three IDs must remain Space instances.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spacerDaysViewBottom1;

  @NonNull
  public final Space spacerDaysViewBottom2;

  @NonNull
  public final TextView sundayTV;

  @NonNull
  public final View sundayView;

  @NonNull
  public final TextView thursdayTV;

  @NonNull
  public final View thursdayView;

  @NonNull
  public final TextView tuesdayTV;

  @NonNull
  public final View tuesdayView;

  @NonNull
  public final TextView wednesdayTV;

  @NonNull
  public final View wednesdayView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup succeeded.
   */
  private PickerDaysWeekBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fridayTV,
      @NonNull View fridayView, @NonNull Guideline guidelineCentral,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull TextView mondayTV, @NonNull View mondayView, @NonNull TextView saturdayTV,
      @NonNull View saturdayView, @NonNull Space space, @NonNull Space spacerDaysViewBottom1,
      @NonNull Space spacerDaysViewBottom2, @NonNull TextView sundayTV, @NonNull View sundayView,
      @NonNull TextView thursdayTV, @NonNull View thursdayView, @NonNull TextView tuesdayTV,
      @NonNull View tuesdayView, @NonNull TextView wednesdayTV, @NonNull View wednesdayView) {
    this.rootView = rootView;
    this.fridayTV = fridayTV;
    this.fridayView = fridayView;
    this.guidelineCentral = guidelineCentral;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.mondayTV = mondayTV;
    this.mondayView = mondayView;
    this.saturdayTV = saturdayTV;
    this.saturdayView = saturdayView;
    this.space = space;
    this.spacerDaysViewBottom1 = spacerDaysViewBottom1;
    this.spacerDaysViewBottom2 = spacerDaysViewBottom2;
    this.sundayTV = sundayTV;
    this.sundayView = sundayView;
    this.thursdayTV = thursdayTV;
    this.thursdayView = thursdayView;
    this.tuesdayTV = tuesdayTV;
    this.tuesdayView = tuesdayView;
    this.wednesdayTV = wednesdayTV;
    this.wednesdayView = wednesdayView;
  }

  /**
   * Returns the same root that was passed to bind, not a copy and not the parent it may have been
   * added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no LayoutParams from its layout_
   * attributes until the caller adds it to a container.
   */
  @NonNull
  public static PickerDaysWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDaysWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true returns the parent rather
    // than the layout root; the parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.picker_days_week, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDaysWeekBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // first lookup that failed.
    int id;
    // Any failed lookup breaks out of this block to the error path below; falling through to the
    // return inside means every view was found.
    missingId: {
      // The ID is stored before each lookup so the error message names the exact view that was
      // missing; lookups run in this fixed order, so only the first absent ID is reported.
      id = R.id.fridayTV;
      // findViewById searches rootView itself and all its descendants, so a view with this ID
      // anywhere in the tree satisfies the lookup.
      TextView fridayTV = (TextView) rootView.findViewById(id);
      if (fridayTV == null) {
        break missingId;
      }

      id = R.id.fridayView;
      View fridayView = rootView.findViewById(id);
      if (fridayView == null) {
        break missingId;
      }

      id = R.id.guidelineCentral;
      Guideline guidelineCentral = (Guideline) rootView.findViewById(id);
      if (guidelineCentral == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = (Guideline) rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = (Guideline) rootView.findViewById(id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = (Guideline) rootView.findViewById(id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.mondayTV;
      TextView mondayTV = (TextView) rootView.findViewById(id);
      if (mondayTV == null) {
        break missingId;
      }

      id = R.id.mondayView;
      View mondayView = rootView.findViewById(id);
      if (mondayView == null) {
        break missingId;
      }

      id = R.id.saturdayTV;
      TextView saturdayTV = (TextView) rootView.findViewById(id);
      if (saturdayTV == null) {
        break missingId;
      }

      id = R.id.saturdayView;
      View saturdayView = rootView.findViewById(id);
      if (saturdayView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spacerDaysViewBottom1;
      Space spacerDaysViewBottom1 = (Space) rootView.findViewById(id);
      if (spacerDaysViewBottom1 == null) {
        break missingId;
      }

      id = R.id.spacerDaysViewBottom2;
      Space spacerDaysViewBottom2 = (Space) rootView.findViewById(id);
      if (spacerDaysViewBottom2 == null) {
        break missingId;
      }

      id = R.id.sundayTV;
      TextView sundayTV = (TextView) rootView.findViewById(id);
      if (sundayTV == null) {
        break missingId;
      }

      id = R.id.sundayView;
      View sundayView = rootView.findViewById(id);
      if (sundayView == null) {
        break missingId;
      }

      id = R.id.thursdayTV;
      TextView thursdayTV = (TextView) rootView.findViewById(id);
      if (thursdayTV == null) {
        break missingId;
      }

      id = R.id.thursdayView;
      View thursdayView = rootView.findViewById(id);
      if (thursdayView == null) {
        break missingId;
      }

      id = R.id.tuesdayTV;
      TextView tuesdayTV = (TextView) rootView.findViewById(id);
      if (tuesdayTV == null) {
        break missingId;
      }

      id = R.id.tuesdayView;
      View tuesdayView = rootView.findViewById(id);
      if (tuesdayView == null) {
        break missingId;
      }

      id = R.id.wednesdayTV;
      TextView wednesdayTV = (TextView) rootView.findViewById(id);
      if (wednesdayTV == null) {
        break missingId;
      }

      id = R.id.wednesdayView;
      View wednesdayView = rootView.findViewById(id);
      if (wednesdayView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the root is cast here, after
      // the children, so a missing child is reported before a wrong root class is.
      return new PickerDaysWeekBinding((ConstraintLayout) rootView, fridayTV, fridayView,
          guidelineCentral, guidelineEnd, guidelineStart, guidelineTop, guidelineV1, guidelineV2,
          mondayTV, mondayView, saturdayTV, saturdayView, space, spacerDaysViewBottom1,
          spacerDaysViewBottom2, sundayTV, sundayView, thursdayTV, thursdayView, tuesdayTV,
          tuesdayView, wednesdayTV, wednesdayView);
    }
    // Turns the numeric ID into its resource name, e.g. valsania.organizer.pro:id/fridayTV, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: bind either returns a complete binding or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
