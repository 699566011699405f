/*
 * Binds the container_header_block layout by finding eleven children under its ConstraintLayout
 * root. For each of add, back and save there is one ImageView field and one separate View field,
 * plus a title TextView and four Space views. inflate builds the layout and forwards to bind. bind
 * checks the ids in a fixed order and returns a binding only if every child is present; otherwise
 * it throws and names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

/**
 * All fields are final and set only through bind, so every reference stays fixed to the views
 * found at bind time.
 */
public final class ContainerHeaderBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addButtonIV;

  /**
   * Each button name has two fields with distinct ids, an ImageView and a plain View; bind
   * requires both, so a layout that drops either one fails to bind.
   */
  @NonNull
  public final View addButtonV;

  @NonNull
  public final ImageView backButtonIV;

  @NonNull
  public final View backButtonV;

  @NonNull
  public final Space bottom;

  @NonNull
  public final Space end;

  @NonNull
  public final TextView headerTitleTV;

  @NonNull
  public final ImageView saveButtonIV;

  @NonNull
  public final View saveButtonV;

  @NonNull
  public final Space start;

  /**
   * start and start1 are separate Space children with distinct ids, and each is looked up and
   * required on its own.
   */
  @NonNull
  public final Space start1;

  private ContainerHeaderBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButtonIV, @NonNull View addButtonV, @NonNull ImageView backButtonIV,
      @NonNull View backButtonV, @NonNull Space bottom, @NonNull Space end,
      @NonNull TextView headerTitleTV, @NonNull ImageView saveButtonIV, @NonNull View saveButtonV,
      @NonNull Space start, @NonNull Space start1) {
    this.rootView = rootView;
    this.addButtonIV = addButtonIV;
    this.addButtonV = addButtonV;
    this.backButtonIV = backButtonIV;
    this.backButtonV = backButtonV;
    this.bottom = bottom;
    this.end = end;
    this.headerTitleTV = headerTitleTV;
    this.saveButtonIV = saveButtonIV;
    this.saveButtonV = saveButtonV;
    this.start = start;
    this.start1 = start1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerHeaderBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerHeaderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent's layout
    // type; the manual addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.container_header_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerHeaderBlockBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still holds the one that
    // was not found.
    int id;
    missingId: {
      id = R.id.addButtonIV;
      // The lookups run in field order; the first null ends the labelled block, and the later ids
      // are not checked.
      ImageView addButtonIV = rootView.findViewById(id);
      if (addButtonIV == null) {
        break missingId;
      }

      id = R.id.addButtonV;
      View addButtonV = rootView.findViewById(id);
      if (addButtonV == null) {
        break missingId;
      }

      id = R.id.backButtonIV;
      ImageView backButtonIV = rootView.findViewById(id);
      if (backButtonIV == null) {
        break missingId;
      }

      id = R.id.backButtonV;
      View backButtonV = rootView.findViewById(id);
      if (backButtonV == null) {
        break missingId;
      }

      id = R.id.bottom;
      // The result is assigned straight to Space through findViewById's generic return type; a
      // child of another view type under this id would throw a ClassCastException at this
      // assignment.
      Space bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.end;
      Space end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.headerTitleTV;
      TextView headerTitleTV = rootView.findViewById(id);
      if (headerTitleTV == null) {
        break missingId;
      }

      id = R.id.saveButtonIV;
      ImageView saveButtonIV = rootView.findViewById(id);
      if (saveButtonIV == null) {
        break missingId;
      }

      id = R.id.saveButtonV;
      View saveButtonV = rootView.findViewById(id);
      if (saveButtonV == null) {
        break missingId;
      }

      id = R.id.start;
      Space start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start1;
      Space start1 = rootView.findViewById(id);
      if (start1 == null) {
        break missingId;
      }

      // The constructor has eleven view parameters after the root, several sharing a type, so the
      // argument order must match its parameter list exactly.
      return new ContainerHeaderBlockBinding((ConstraintLayout) rootView, addButtonIV, addButtonV,
          backButtonIV, backButtonV, bottom, end, headerTitleTV, saveButtonIV, saveButtonV, start,
          start1);
    }
    // Example: if saveButtonV is absent, the break leaves id equal to R.id.saveButtonV, and the
    // message ends with its package:id/saveButtonV resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
