/*
 * Maps the button_filters layout onto typed fields. inflate builds the tree from that layout and
 * passes its root to bind. bind resolves twenty-six ids one after another and builds the binding
 * only if every one is found. Most entries come in sets of an ImageView, a TextView and a View
 * sharing a prefix (fAllDay, fDaily, fLayout, fTable), beside enable and disable texts, a title,
 * guidelines and spacers. The views found for dailyDetails and tableDetails are each wrapped in a
 * nested binding, so their children are reached through those objects rather than through fields
 * here.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class ButtonFiltersBinding implements ViewBinding {
  /**
   * Set by casting the bound root to ConstraintLayout, so a root of another type throws
   * ClassCastException inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonView;

  @NonNull
  public final TextView callFiltersTitleTV;

  /**
   * Holds the ContainerFiltersDailyBinding made from the view found under R.id.dailyDetails, not
   * that view itself; it is built in the middle of bind, right after its own lookup.
   */
  @NonNull
  public final ContainerFiltersDailyBinding dailyDetails;

  @NonNull
  public final TextView disableTV;

  @NonNull
  public final TextView enableTV;

  @NonNull
  public final ImageView fAllDayIV;

  @NonNull
  public final TextView fAllDayTV;

  @NonNull
  public final View fAllDayView;

  @NonNull
  public final ImageView fDailyIV;

  @NonNull
  public final TextView fDailyTV;

  @NonNull
  public final View fDailyView;

  @NonNull
  public final ImageView fLayoutIV;

  @NonNull
  public final TextView fLayoutTV;

  @NonNull
  public final View fLayoutView;

  @NonNull
  public final ImageView fTableIV;

  @NonNull
  public final TextView fTableTV;

  @NonNull
  public final View fTableView;

  @NonNull
  public final View filterCallsView;

  /**
   * The three guidelines are looked up like any other view; findViewById can return them because
   * Guideline is a View subclass.
   */
  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Space spacerFButtonViewBottom;

  @NonNull
  public final Space spacerFButtonViewTop;

  @NonNull
  public final Space spacerFiltersViewBottom;

  @NonNull
  public final Space spacerFiltersViewTop;

  /**
   * Holds the ContainerFiltersTableBinding made from the view found under R.id.tableDetails; this
   * is the last lookup bind performs.
   */
  @NonNull
  public final ContainerFiltersTableBinding tableDetails;

  /**
   * Takes the root plus twenty-six values in the same order as the call at the end of bind. Many
   * parameters share a type (View, TextView, ImageView), so swapping two of them would still
   * compile but bind fields to the wrong views.
   */
  private ButtonFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull View buttonView,
      @NonNull TextView callFiltersTitleTV, @NonNull ContainerFiltersDailyBinding dailyDetails,
      @NonNull TextView disableTV, @NonNull TextView enableTV, @NonNull ImageView fAllDayIV,
      @NonNull TextView fAllDayTV, @NonNull View fAllDayView, @NonNull ImageView fDailyIV,
      @NonNull TextView fDailyTV, @NonNull View fDailyView, @NonNull ImageView fLayoutIV,
      @NonNull TextView fLayoutTV, @NonNull View fLayoutView, @NonNull ImageView fTableIV,
      @NonNull TextView fTableTV, @NonNull View fTableView, @NonNull View filterCallsView,
      @NonNull Guideline guidelineV, @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull Space spacerFButtonViewBottom, @NonNull Space spacerFButtonViewTop,
      @NonNull Space spacerFiltersViewBottom, @NonNull Space spacerFiltersViewTop,
      @NonNull ContainerFiltersTableBinding tableDetails) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.callFiltersTitleTV = callFiltersTitleTV;
    this.dailyDetails = dailyDetails;
    this.disableTV = disableTV;
    this.enableTV = enableTV;
    this.fAllDayIV = fAllDayIV;
    this.fAllDayTV = fAllDayTV;
    this.fAllDayView = fAllDayView;
    this.fDailyIV = fDailyIV;
    this.fDailyTV = fDailyTV;
    this.fDailyView = fDailyView;
    this.fLayoutIV = fLayoutIV;
    this.fLayoutTV = fLayoutTV;
    this.fLayoutView = fLayoutView;
    this.fTableIV = fTableIV;
    this.fTableTV = fTableTV;
    this.fTableView = fTableView;
    this.filterCallsView = filterCallsView;
    this.guidelineV = guidelineV;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.spacerFButtonViewBottom = spacerFButtonViewBottom;
    this.spacerFButtonViewTop = spacerFButtonViewTop;
    this.spacerFiltersViewBottom = spacerFiltersViewBottom;
    this.spacerFiltersViewTop = spacerFiltersViewTop;
    this.tableDetails = tableDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when present, only supplies layout params.
    // Attaching is done below by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.button_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first missing one. Because
    // the twenty-six ids are checked in this written order, a layout missing several views reports
    // only the earliest; later ids, including the nested containers, are never looked up.
    missingId: {
      id = R.id.buttonView;
      View buttonView = rootView.findViewById(id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.callFiltersTitleTV;
      TextView callFiltersTitleTV = rootView.findViewById(id);
      if (callFiltersTitleTV == null) {
        break missingId;
      }

      id = R.id.dailyDetails;
      View dailyDetails = rootView.findViewById(id);
      if (dailyDetails == null) {
        break missingId;
      }
      // The daily container is bound before disableTV is searched, so any exception thrown while
      // binding it propagates before the rest of the lookups. If dailyDetails itself is absent,
      // the break above fires first and this call never runs.
      ContainerFiltersDailyBinding binding_dailyDetails = ContainerFiltersDailyBinding.bind(dailyDetails);

      id = R.id.disableTV;
      TextView disableTV = rootView.findViewById(id);
      if (disableTV == null) {
        break missingId;
      }

      id = R.id.enableTV;
      TextView enableTV = rootView.findViewById(id);
      if (enableTV == null) {
        break missingId;
      }

      id = R.id.fAllDayIV;
      ImageView fAllDayIV = rootView.findViewById(id);
      if (fAllDayIV == null) {
        break missingId;
      }

      id = R.id.fAllDayTV;
      TextView fAllDayTV = rootView.findViewById(id);
      if (fAllDayTV == null) {
        break missingId;
      }

      id = R.id.fAllDayView;
      View fAllDayView = rootView.findViewById(id);
      if (fAllDayView == null) {
        break missingId;
      }

      id = R.id.fDailyIV;
      ImageView fDailyIV = rootView.findViewById(id);
      if (fDailyIV == null) {
        break missingId;
      }

      id = R.id.fDailyTV;
      TextView fDailyTV = rootView.findViewById(id);
      if (fDailyTV == null) {
        break missingId;
      }

      id = R.id.fDailyView;
      View fDailyView = rootView.findViewById(id);
      if (fDailyView == null) {
        break missingId;
      }

      id = R.id.fLayoutIV;
      ImageView fLayoutIV = rootView.findViewById(id);
      if (fLayoutIV == null) {
        break missingId;
      }

      id = R.id.fLayoutTV;
      TextView fLayoutTV = rootView.findViewById(id);
      if (fLayoutTV == null) {
        break missingId;
      }

      id = R.id.fLayoutView;
      View fLayoutView = rootView.findViewById(id);
      if (fLayoutView == null) {
        break missingId;
      }

      id = R.id.fTableIV;
      ImageView fTableIV = rootView.findViewById(id);
      if (fTableIV == null) {
        break missingId;
      }

      id = R.id.fTableTV;
      TextView fTableTV = rootView.findViewById(id);
      if (fTableTV == null) {
        break missingId;
      }

      id = R.id.fTableView;
      View fTableView = rootView.findViewById(id);
      if (fTableView == null) {
        break missingId;
      }

      id = R.id.filterCallsView;
      View filterCallsView = rootView.findViewById(id);
      if (filterCallsView == null) {
        break missingId;
      }

      id = R.id.guidelineV;
      Guideline guidelineV = rootView.findViewById(id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = rootView.findViewById(id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = rootView.findViewById(id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.spacerFButtonViewBottom;
      Space spacerFButtonViewBottom = rootView.findViewById(id);
      if (spacerFButtonViewBottom == null) {
        break missingId;
      }

      id = R.id.spacerFButtonViewTop;
      Space spacerFButtonViewTop = rootView.findViewById(id);
      if (spacerFButtonViewTop == null) {
        break missingId;
      }

      id = R.id.spacerFiltersViewBottom;
      Space spacerFiltersViewBottom = rootView.findViewById(id);
      if (spacerFiltersViewBottom == null) {
        break missingId;
      }

      id = R.id.spacerFiltersViewTop;
      Space spacerFiltersViewTop = rootView.findViewById(id);
      if (spacerFiltersViewTop == null) {
        break missingId;
      }

      // Checked last: a missing tableDetails is reported only when all twenty-five earlier ids
      // were found.
      id = R.id.tableDetails;
      View tableDetails = rootView.findViewById(id);
      if (tableDetails == null) {
        break missingId;
      }
      // Runs only after every other view was found, so any failure raised while binding the table
      // container surfaces after all the checks in this method have passed.
      ContainerFiltersTableBinding binding_tableDetails = ContainerFiltersTableBinding.bind(tableDetails);

      // Reached only after all lookups and both nested binds succeeded. The two nested bindings go
      // in, not the raw container views.
      return new ButtonFiltersBinding((ConstraintLayout) rootView, buttonView, callFiltersTitleTV,
          binding_dailyDetails, disableTV, enableTV, fAllDayIV, fAllDayTV, fAllDayView, fDailyIV,
          fDailyTV, fDailyView, fLayoutIV, fLayoutTV, fLayoutView, fTableIV, fTableTV, fTableView,
          filterCallsView, guidelineV, guidelineV1, guidelineV2, spacerFButtonViewBottom,
          spacerFButtonViewTop, spacerFiltersViewBottom, spacerFiltersViewTop, binding_tableDetails);
    }
    // Example: if fDailyTV is missing, the message is the prefix followed by the resource name of
    // R.id.fDailyTV in package:id/name form, and none of the ids after fDailyTV are examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
