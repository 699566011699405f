/*
 * Wraps the button_select_filter_group layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which finds each of the
 * eight child views by id in a fixed order. bind then passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Binding stops at the first missing id and throws a
 * NullPointerException naming that id, so a layout edit that drops or renames a view fails at bind
 * time rather than later on field access.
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

public final class ButtonSelectFilterGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View eventButtonView;

  @NonNull
  public final TextView eventTV;

  @NonNull
  public final View groupButtonView;

  @NonNull
  public final TextView groupTV;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Space spacerFiltersViewBottom;

  @NonNull
  public final Space spacerFiltersViewTop;

  /**
   * Private, so an instance can only come from bind, which passes non-null views all found under
   * the same root.
   */
  private ButtonSelectFilterGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View eventButtonView, @NonNull TextView eventTV, @NonNull View groupButtonView,
      @NonNull TextView groupTV, @NonNull Guideline guidelineV, @NonNull Guideline guidelineV1,
      @NonNull Space spacerFiltersViewBottom, @NonNull Space spacerFiltersViewTop) {
    this.rootView = rootView;
    this.eventButtonView = eventButtonView;
    this.eventTV = eventTV;
    this.groupButtonView = groupButtonView;
    this.groupTV = groupTV;
    this.guidelineV = guidelineV;
    this.guidelineV1 = guidelineV1;
    this.spacerFiltersViewBottom = spacerFiltersViewBottom;
    this.spacerFiltersViewTop = spacerFiltersViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ButtonSelectFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSelectFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // attaching is done by hand below. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.button_select_filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSelectFilterGroupBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.eventButtonView;
      View eventButtonView = rootView.findViewById(id);
      if (eventButtonView == null) {
        break missingId;
      }

      id = R.id.eventTV;
      TextView eventTV = rootView.findViewById(id);
      if (eventTV == null) {
        break missingId;
      }

      id = R.id.groupButtonView;
      View groupButtonView = rootView.findViewById(id);
      if (groupButtonView == null) {
        break missingId;
      }

      id = R.id.groupTV;
      TextView groupTV = rootView.findViewById(id);
      if (groupTV == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all eight child lookups have succeeded.
      return new ButtonSelectFilterGroupBinding((ConstraintLayout) rootView, eventButtonView,
          eventTV, groupButtonView, groupTV, guidelineV, guidelineV1, spacerFiltersViewBottom,
          spacerFiltersViewTop);
    }
    // getResourceName turns the failing id into its package:type/entry form. For example, if
    // eventButtonView is found but eventTV is not, id still holds R.id.eventTV, and the message
    // ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
