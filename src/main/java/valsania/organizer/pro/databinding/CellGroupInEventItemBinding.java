/*
 * Binds the layout of a group shown within an event to typed fields on a LinearLayout root. The
 * layout has a delete icon, a logo, size and title texts, and three member image slots. Both
 * inflate methods build the layout and pass its root to bind. bind checks all seven ids in field
 * order and constructs the instance only when each is found. The three member slots are separate
 * fields named by index 0 to 2, not a collection, so a layout with a fourth slot would need a new
 * field.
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

public final class CellGroupInEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteButtonIV;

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
   * Private, so every instance comes from bind with all seven views checked.
   */
  private CellGroupInEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteButtonIV, @NonNull ImageView groupLogoIV,
      @NonNull TextView groupSizeTV, @NonNull TextView groupTitleTV, @NonNull ImageView memberIV0,
      @NonNull ImageView memberIV1, @NonNull ImageView memberIV2) {
    this.rootView = rootView;
    this.deleteButtonIV = deleteButtonIV;
    this.groupLogoIV = groupLogoIV;
    this.groupSizeTV = groupSizeTV;
    this.groupTitleTV = groupTitleTV;
    this.memberIV0 = memberIV0;
    this.memberIV1 = memberIV1;
    this.memberIV2 = memberIV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGroupInEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGroupInEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and throws
    // NullPointerException if it is requested without a parent.
    View root = inflater.inflate(R.layout.cell_group_in_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGroupInEventItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.deleteButtonIV;
      ImageView deleteButtonIV = rootView.findViewById(id);
      if (deleteButtonIV == null) {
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

      // Each of the three member slots is required, so a layout with only two of them fails here
      // with memberIV2 named in the message.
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

      // Throws ClassCastException if the view given to bind does not have a LinearLayout as its
      // root.
      return new CellGroupInEventItemBinding((LinearLayout) rootView, deleteButtonIV, groupLogoIV,
          groupSizeTV, groupTitleTV, memberIV0, memberIV1, memberIV2);
    }
    // The resource name of the failed id, not the field name, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
