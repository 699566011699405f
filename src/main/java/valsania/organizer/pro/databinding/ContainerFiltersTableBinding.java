/*
 * Holds typed references to the views of the container_filters_table layout, which nests fourteen
 * sub-bindings: one ContainerFiltersDayBinding header and one ContainerFiltersDailyBinding details
 * block for each day of the week. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view to bind. Both routes end in bind, which looks up every child
 * id in a fixed order, wraps each found view in its sub-binding and hands everything to the
 * private constructor. A missing id makes bind throw instead of returning a partial object, so
 * every public field of a returned binding is non-null.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

/**
 * Instances cannot change after construction, because every field is final and is set only by the
 * private constructor, which is reached only through bind.
 */
public final class ContainerFiltersTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Details and header fields come in pairs per weekday: each Details field wraps the child found
   * under the matching Details id, and each Header field wraps the child under the matching Header
   * id.
   */
  @NonNull
  public final ContainerFiltersDailyBinding fridayDetails;

  @NonNull
  public final ContainerFiltersDayBinding fridayHeader;

  @NonNull
  public final ContainerFiltersDailyBinding mondayDetails;

  @NonNull
  public final ContainerFiltersDayBinding mondayHeader;

  @NonNull
  public final ContainerFiltersDailyBinding saturdayDetails;

  @NonNull
  public final ContainerFiltersDayBinding saturdayHeader;

  @NonNull
  public final ContainerFiltersDailyBinding sundayDetails;

  @NonNull
  public final ContainerFiltersDayBinding sundayHeader;

  @NonNull
  public final ContainerFiltersDailyBinding thursdayDetails;

  @NonNull
  public final ContainerFiltersDayBinding thursdayHeader;

  @NonNull
  public final ContainerFiltersDailyBinding tuesdayDetails;

  @NonNull
  public final ContainerFiltersDayBinding tuesdayHeader;

  @NonNull
  public final ContainerFiltersDailyBinding wednesdayDetails;

  @NonNull
  public final ContainerFiltersDayBinding wednesdayHeader;

  /**
   * Private so that an instance exists only after bind has found every required child; the
   * arguments are stored as given.
   */
  private ContainerFiltersTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerFiltersDailyBinding fridayDetails,
      @NonNull ContainerFiltersDayBinding fridayHeader,
      @NonNull ContainerFiltersDailyBinding mondayDetails,
      @NonNull ContainerFiltersDayBinding mondayHeader,
      @NonNull ContainerFiltersDailyBinding saturdayDetails,
      @NonNull ContainerFiltersDayBinding saturdayHeader,
      @NonNull ContainerFiltersDailyBinding sundayDetails,
      @NonNull ContainerFiltersDayBinding sundayHeader,
      @NonNull ContainerFiltersDailyBinding thursdayDetails,
      @NonNull ContainerFiltersDayBinding thursdayHeader,
      @NonNull ContainerFiltersDailyBinding tuesdayDetails,
      @NonNull ContainerFiltersDayBinding tuesdayHeader,
      @NonNull ContainerFiltersDailyBinding wednesdayDetails,
      @NonNull ContainerFiltersDayBinding wednesdayHeader) {
    this.rootView = rootView;
    this.fridayDetails = fridayDetails;
    this.fridayHeader = fridayHeader;
    this.mondayDetails = mondayDetails;
    this.mondayHeader = mondayHeader;
    this.saturdayDetails = saturdayDetails;
    this.saturdayHeader = saturdayHeader;
    this.sundayDetails = sundayDetails;
    this.sundayHeader = sundayHeader;
    this.thursdayDetails = thursdayDetails;
    this.thursdayHeader = thursdayHeader;
    this.tuesdayDetails = tuesdayDetails;
    this.tuesdayHeader = tuesdayHeader;
    this.wednesdayDetails = wednesdayDetails;
    this.wednesdayHeader = wednesdayHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the inflater ignores the
   * root's layout_ attributes; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ContainerFiltersTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerFiltersTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root get layout params
    // built from parent's layout attributes; attaching is then done by hand with addView, so bind
    // runs the same way in both cases.
    View root = inflater.inflate(R.layout.container_filters_table, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerFiltersTableBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed and the code after the block can name it.
    int id;
    // Each lookup below breaks out of this block on null; the return inside the block runs only
    // when all fourteen lookups succeed.
    missingId: {
      id = R.id.fridayDetails;
      // findViewById searches rootView and its descendants, so each Details and Header child may
      // sit at any depth under the root.
      View fridayDetails = rootView.findViewById(id);
      if (fridayDetails == null) {
        break missingId;
      }
      // Each child is wrapped right after it is found and before the next id is tried; the nested
      // bind gets the child view as its own root.
      ContainerFiltersDailyBinding binding_fridayDetails = ContainerFiltersDailyBinding.bind(fridayDetails);

      id = R.id.fridayHeader;
      View fridayHeader = rootView.findViewById(id);
      if (fridayHeader == null) {
        break missingId;
      }
      ContainerFiltersDayBinding binding_fridayHeader = ContainerFiltersDayBinding.bind(fridayHeader);

      id = R.id.mondayDetails;
      View mondayDetails = rootView.findViewById(id);
      if (mondayDetails == null) {
        break missingId;
      }
      ContainerFiltersDailyBinding binding_mondayDetails = ContainerFiltersDailyBinding.bind(mondayDetails);

      id = R.id.mondayHeader;
      View mondayHeader = rootView.findViewById(id);
      if (mondayHeader == null) {
        break missingId;
      }
      ContainerFiltersDayBinding binding_mondayHeader = ContainerFiltersDayBinding.bind(mondayHeader);

      id = R.id.saturdayDetails;
      View saturdayDetails = rootView.findViewById(id);
      if (saturdayDetails == null) {
        break missingId;
      }
      ContainerFiltersDailyBinding binding_saturdayDetails = ContainerFiltersDailyBinding.bind(saturdayDetails);

      id = R.id.saturdayHeader;
      View saturdayHeader = rootView.findViewById(id);
      if (saturdayHeader == null) {
        break missingId;
      }
      ContainerFiltersDayBinding binding_saturdayHeader = ContainerFiltersDayBinding.bind(saturdayHeader);

      id = R.id.sundayDetails;
      View sundayDetails = rootView.findViewById(id);
      if (sundayDetails == null) {
        break missingId;
      }
      ContainerFiltersDailyBinding binding_sundayDetails = ContainerFiltersDailyBinding.bind(sundayDetails);

      id = R.id.sundayHeader;
      View sundayHeader = rootView.findViewById(id);
      if (sundayHeader == null) {
        break missingId;
      }
      ContainerFiltersDayBinding binding_sundayHeader = ContainerFiltersDayBinding.bind(sundayHeader);

      id = R.id.thursdayDetails;
      View thursdayDetails = rootView.findViewById(id);
      if (thursdayDetails == null) {
        break missingId;
      }
      ContainerFiltersDailyBinding binding_thursdayDetails = ContainerFiltersDailyBinding.bind(thursdayDetails);

      id = R.id.thursdayHeader;
      View thursdayHeader = rootView.findViewById(id);
      if (thursdayHeader == null) {
        break missingId;
      }
      ContainerFiltersDayBinding binding_thursdayHeader = ContainerFiltersDayBinding.bind(thursdayHeader);

      id = R.id.tuesdayDetails;
      View tuesdayDetails = rootView.findViewById(id);
      if (tuesdayDetails == null) {
        break missingId;
      }
      ContainerFiltersDailyBinding binding_tuesdayDetails = ContainerFiltersDailyBinding.bind(tuesdayDetails);

      id = R.id.tuesdayHeader;
      View tuesdayHeader = rootView.findViewById(id);
      if (tuesdayHeader == null) {
        break missingId;
      }
      ContainerFiltersDayBinding binding_tuesdayHeader = ContainerFiltersDayBinding.bind(tuesdayHeader);

      id = R.id.wednesdayDetails;
      View wednesdayDetails = rootView.findViewById(id);
      if (wednesdayDetails == null) {
        break missingId;
      }
      ContainerFiltersDailyBinding binding_wednesdayDetails = ContainerFiltersDailyBinding.bind(wednesdayDetails);

      id = R.id.wednesdayHeader;
      View wednesdayHeader = rootView.findViewById(id);
      if (wednesdayHeader == null) {
        break missingId;
      }
      ContainerFiltersDayBinding binding_wednesdayHeader = ContainerFiltersDayBinding.bind(wednesdayHeader);

      // Argument order must match the constructor's parameter order exactly: all Details arguments
      // share one type and all Header arguments share another, so swapping two days would still
      // compile but would bind the wrong views.
      return new ContainerFiltersTableBinding((ConstraintLayout) rootView, binding_fridayDetails,
          binding_fridayHeader, binding_mondayDetails, binding_mondayHeader,
          binding_saturdayDetails, binding_saturdayHeader, binding_sundayDetails,
          binding_sundayHeader, binding_thursdayDetails, binding_thursdayHeader,
          binding_tuesdayDetails, binding_tuesdayHeader, binding_wednesdayDetails,
          binding_wednesdayHeader);
    }
    // Example: if saturdayHeader is absent, the break leaves id equal to R.id.saturdayHeader, and
    // getResourceName turns it into the package:id/saturdayHeader form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of both inflate overloads, so a layout that lacks any
    // required id fails when it is inflated, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
