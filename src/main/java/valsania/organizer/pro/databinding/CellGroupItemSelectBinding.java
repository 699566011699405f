/*
 * Wraps the cell_group_item_select layout, whose children include a CheckBox, in a holder with one
 * typed final field per required view. inflate produces the tree and hands the root to bind. bind
 * looks up the children in declaration order and fails with a NullPointerException that names the
 * first missing ID. Only bind calls the private constructor, so every returned holder has all
 * fields non-null.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

@SuppressWarnings("all")
public final class CellGroupItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * This is the only field of a checkable widget type; its checked state lives in the view itself,
   * not in this holder.
   */
  @NonNull
  public final CheckBox selectCB;

  @NonNull
  public final Space spacer;

  private CellGroupItemSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupLogoIV, @NonNull TextView groupSizeTV, @NonNull TextView groupTitleTV,
      @NonNull ImageView memberIV0, @NonNull ImageView memberIV1, @NonNull ImageView memberIV2,
      @NonNull CheckBox selectCB, @NonNull Space spacer) {
    this.rootView = rootView;
    this.groupLogoIV = groupLogoIV;
    this.groupSizeTV = groupSizeTV;
    this.groupTitleTV = groupTitleTV;
    this.memberIV0 = memberIV0;
    this.memberIV1 = memberIV1;
    this.memberIV2 = memberIV2;
    this.selectCB = selectCB;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGroupItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach, so the root's layout_ attributes get no
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGroupItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed attachToRoot false so the inflater returns the cell's own root.
    // Attaching is then done by hand only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_group_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGroupItemSelectBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, control breaks out of the block with id still set to that view's
    // ID, and the code after the block reports it.
    missingId: {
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

      id = R.id.selectCB;
      CheckBox selectCB = rootView.findViewById(id);
      if (selectCB == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes bind received the layout's root. Any other view type
      // makes this line throw ClassCastException instead of the NullPointerException below.
      return new CellGroupItemSelectBinding((LinearLayout) rootView, groupLogoIV, groupSizeTV,
          groupTitleTV, memberIV0, memberIV1, memberIV2, selectCB, spacer);
    }
    // The numeric id is resolved to its resource name for the message. If the id is not found in
    // the resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
