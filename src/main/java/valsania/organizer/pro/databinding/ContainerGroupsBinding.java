/*
 * Binds the container_groups layout by finding six children under its ConstraintLayout root: a
 * plain View, two Space views, an ImageView and two TextViews. Each child is exposed as a final
 * field. inflate builds the layout and forwards to bind. bind looks up each id in a fixed order
 * and throws a NullPointerException that names the first missing id, so a returned binding never
 * has a null field.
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

public final class ContainerGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on this child.
   */
  @NonNull
  public final View addGroupsView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final ImageView groupsButtonIV;

  @NonNull
  public final TextView groupsTV;

  @NonNull
  public final TextView groupsTitleTV;

  @NonNull
  public final Space top;

  private ContainerGroupsBinding(@NonNull ConstraintLayout rootView, @NonNull View addGroupsView,
      @NonNull Space bottom, @NonNull ImageView groupsButtonIV, @NonNull TextView groupsTV,
      @NonNull TextView groupsTitleTV, @NonNull Space top) {
    this.rootView = rootView;
    this.addGroupsView = addGroupsView;
    this.bottom = bottom;
    this.groupsButtonIV = groupsButtonIV;
    this.groupsTV = groupsTV;
    this.groupsTitleTV = groupsTitleTV;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching happens below with
    // addView, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.container_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerGroupsBinding bind(@NonNull View rootView) {
    // After a break out of the labelled block, id holds the id that failed, for the error message.
    int id;
    missingId: {
      id = R.id.addGroupsView;
      View addGroupsView = rootView.findViewById(id);
      if (addGroupsView == null) {
        break missingId;
      }

      id = R.id.bottom;
      // findViewById's generic return type lets the result be assigned directly as a Space; a view
      // of another type under this id would fail here with a ClassCastException.
      Space bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.groupsButtonIV;
      ImageView groupsButtonIV = rootView.findViewById(id);
      if (groupsButtonIV == null) {
        break missingId;
      }

      id = R.id.groupsTV;
      TextView groupsTV = rootView.findViewById(id);
      if (groupsTV == null) {
        break missingId;
      }

      id = R.id.groupsTitleTV;
      TextView groupsTitleTV = rootView.findViewById(id);
      if (groupsTitleTV == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so the constructor never receives
      // null.
      return new ContainerGroupsBinding((ConstraintLayout) rootView, addGroupsView, bottom,
          groupsButtonIV, groupsTV, groupsTitleTV, top);
    }
    // Example: if groupsTV is absent, id is still R.id.groupsTV, and the message ends with the
    // package:id/groupsTV resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
