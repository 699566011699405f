/*
 * Wraps the container_notifications layout in a holder of typed view references. inflate builds
 * the view tree and passes its root to bind. bind finds each child by ID in a fixed order and
 * either returns a holder built from all of them or throws, naming the first one that is missing.
 * The fields are final, so one holder stays tied to one tree.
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

public final class ContainerNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * android.widget.Space only takes up room in the layout and draws nothing; top is the same kind
   * of view.
   */
  @NonNull
  public final Space bottom;

  @NonNull
  public final ImageView notificationsButtonIV;

  @NonNull
  public final TextView notificationsTV;

  @NonNull
  public final TextView notificationsTitleTV;

  /**
   * Typed as plain View, so only View methods such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View notificationsView;

  @NonNull
  public final Space top;

  private ContainerNotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottom,
      @NonNull ImageView notificationsButtonIV, @NonNull TextView notificationsTV,
      @NonNull TextView notificationsTitleTV, @NonNull View notificationsView,
      @NonNull Space top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.notificationsButtonIV = notificationsButtonIV;
    this.notificationsTV = notificationsTV;
    this.notificationsTitleTV = notificationsTitleTV;
    this.notificationsView = notificationsView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree, and without a parent the root's layout_* attributes are not applied.
   */
  @NonNull
  public static ContainerNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; attaching is left to the next step, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.container_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerNotificationsBinding bind(@NonNull View rootView) {
    // Left at the ID of the last lookup tried, so after a break the error names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.bottom;
      Space bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.notificationsButtonIV;
      ImageView notificationsButtonIV = rootView.findViewById(id);
      if (notificationsButtonIV == null) {
        break missingId;
      }

      id = R.id.notificationsTV;
      TextView notificationsTV = rootView.findViewById(id);
      if (notificationsTV == null) {
        break missingId;
      }

      id = R.id.notificationsTitleTV;
      TextView notificationsTitleTV = rootView.findViewById(id);
      if (notificationsTitleTV == null) {
        break missingId;
      }

      id = R.id.notificationsView;
      View notificationsView = rootView.findViewById(id);
      if (notificationsView == null) {
        break missingId;
      }

      // Example: if only top is absent, the five lookups before it succeed, the break leaves id at
      // R.id.top, and the exception reports that name.
      id = R.id.top;
      Space top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a ConstraintLayout; it runs only
      // once all six children are found.
      return new ContainerNotificationsBinding((ConstraintLayout) rootView, bottom,
          notificationsButtonIV, notificationsTV, notificationsTitleTV, notificationsView, top);
    }
    // getResourceName turns the int ID into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
