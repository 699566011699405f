/*
 * Binds the filter item layout's five child views, three images and two texts, to typed fields on
 * a LinearLayout root. Both inflate methods end in bind, which looks up each id in field order and
 * throws naming the first missing one. Because only bind constructs instances, every field of an
 * instance is non-null.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class CellFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupStatus;

  @NonNull
  public final ImageView iconStatus;

  /**
   * Private; bind supplies every view only after each has passed its null check.
   */
  private CellFilterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView editButton,
      @NonNull ImageView groupAvatar, @NonNull TextView groupName, @NonNull TextView groupStatus,
      @NonNull ImageView iconStatus) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.groupAvatar = groupAvatar;
    this.groupName = groupName;
    this.groupStatus = groupStatus;
    this.iconStatus = iconStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params; addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFilterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Snake-case layout ids map to camel-case fields: edit_button to editButton, group_avatar to
      // groupAvatar, and so on.
      id = R.id.edit_button;
      ImageView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      ImageView groupAvatar = rootView.findViewById(id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_status;
      TextView groupStatus = rootView.findViewById(id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.icon_status;
      ImageView iconStatus = rootView.findViewById(id);
      if (iconStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CellFilterItemBinding((LinearLayout) rootView, editButton, groupAvatar, groupName,
          groupStatus, iconStatus);
    }
    // getResourceName gives the package:type/entry form of the id that failed, used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
