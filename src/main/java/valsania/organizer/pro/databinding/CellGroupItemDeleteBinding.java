/*
 * Holds typed references to the views of the cell_group_item_delete layout so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by ID in a fixed order, stops at the first one that
 * is absent, and throws a NullPointerException naming that ID. Only bind calls the private
 * constructor, so every field is set once, is non-null, and refers to a view inside the same root.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

@SuppressWarnings("all")
public final class CellGroupItemDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupDeleteIV;

  /**
   * This field is typed as a plain View, so widget-specific methods on it need a cast.
   */
  @NonNull
  public final View groupDeleteV;

  @NonNull
  public final ImageView groupLogoIV;

  @NonNull
  public final TextView groupSizeTV;

  @NonNull
  public final TextView groupTitleTV;

  @NonNull
  public final ImageView memberIV0;

  @NonNull
  public final ImageView memberIV1;

  @NonNull
  public final ImageView memberIV2;

  @NonNull
  public final Space spacer;

  private CellGroupItemDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupDeleteIV, @NonNull View groupDeleteV, @NonNull ImageView groupLogoIV,
      @NonNull TextView groupSizeTV, @NonNull TextView groupTitleTV, @NonNull ImageView memberIV0,
      @NonNull ImageView memberIV1, @NonNull ImageView memberIV2, @NonNull Space spacer) {
    this.rootView = rootView;
    this.groupDeleteIV = groupDeleteIV;
    this.groupDeleteV = groupDeleteV;
    this.groupLogoIV = groupLogoIV;
    this.groupSizeTV = groupSizeTV;
    this.groupTitleTV = groupTitleTV;
    this.memberIV0 = memberIV0;
    this.memberIV1 = memberIV1;
    this.memberIV2 = memberIV2;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGroupItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout_ attributes into
    // LayoutParams, so the caller must supply params when it later adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGroupItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed attachToRoot false and the attach happens separately below, so the
    // view handed to bind is the inflated root and not the parent. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cell_group_item_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGroupItemDeleteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip past the constructor. id is assigned before
    // each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.groupDeleteIV;
      ImageView groupDeleteIV = rootView.findViewById(id);
      if (groupDeleteIV == null) {
        break missingId;
      }

      id = R.id.groupDeleteV;
      View groupDeleteV = rootView.findViewById(id);
      if (groupDeleteV == null) {
        break missingId;
      }

      id = R.id.groupLogoIV;
      ImageView groupLogoIV = rootView.findViewById(id);
      if (groupLogoIV == null) {
        break missingId;
      }

      id = R.id.groupSizeTV;
      TextView groupSizeTV = rootView.findViewById(id);
      if (groupSizeTV == null) {
        break missingId;
      }

      id = R.id.groupTitleTV;
      TextView groupTitleTV = rootView.findViewById(id);
      if (groupTitleTV == null) {
        break missingId;
      }

      id = R.id.memberIV0;
      ImageView memberIV0 = rootView.findViewById(id);
      if (memberIV0 == null) {
        break missingId;
      }

      id = R.id.memberIV1;
      ImageView memberIV1 = rootView.findViewById(id);
      if (memberIV1 == null) {
        break missingId;
      }

      id = R.id.memberIV2;
      ImageView memberIV2 = rootView.findViewById(id);
      if (memberIV2 == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is given a child view instead of the layout's root.
      return new CellGroupItemDeleteBinding((LinearLayout) rootView, groupDeleteIV, groupDeleteV,
          groupLogoIV, groupSizeTV, groupTitleTV, memberIV0, memberIV1, memberIV2, spacer);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // the ID as it is named in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
