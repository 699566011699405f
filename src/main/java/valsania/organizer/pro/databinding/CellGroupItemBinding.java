/*
 * Binds the group item layout's nine child views to typed fields on a LinearLayout root. Both
 * inflate methods create the layout and pass its root to bind, which looks up each id in field
 * order. bind constructs the instance only after all lookups succeed, so every field is non-null.
 * It shares the logo, size, title and three member-slot ids with CellGroupInEventItemBinding.
 * Instead of a delete icon it has an edit icon, an edit view held as a plain View, and a Space.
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

public final class CellGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupEditIV;

  /**
   * Typed as View rather than a subclass, so callers get only the base View API on it unless they
   * cast.
   */
  @NonNull
  public final View groupEditV;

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
   * A Space draws nothing; it is bound so callers can adjust it, for example its visibility, like
   * any other view.
   */
  @NonNull
  public final Space spacer;

  /**
   * Private; bind is the only caller and passes views only after each has been found.
   */
  private CellGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupEditIV,
      @NonNull View groupEditV, @NonNull ImageView groupLogoIV, @NonNull TextView groupSizeTV,
      @NonNull TextView groupTitleTV, @NonNull ImageView memberIV0, @NonNull ImageView memberIV1,
      @NonNull ImageView memberIV2, @NonNull Space spacer) {
    this.rootView = rootView;
    this.groupEditIV = groupEditIV;
    this.groupEditV = groupEditV;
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
  public static CellGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.cell_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGroupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.groupEditIV;
      ImageView groupEditIV = rootView.findViewById(id);
      if (groupEditIV == null) {
        break missingId;
      }

      id = R.id.groupEditV;
      // findViewById with a View target accepts whatever view type carries this id, so no type
      // requirement is placed on groupEditV.
      View groupEditV = rootView.findViewById(id);
      if (groupEditV == null) {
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

      // Checked last, so spacer is named in the message only when every earlier view was found.
      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind does not have a LinearLayout as its
      // root.
      return new CellGroupItemBinding((LinearLayout) rootView, groupEditIV, groupEditV,
          groupLogoIV, groupSizeTV, groupTitleTV, memberIV0, memberIV1, memberIV2, spacer);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
