/*
 * Wraps the cell_contact_item_select layout, a LinearLayout contact row with an avatar, name,
 * phone and a CheckBox for selection. bind looks up the four children in order and throws a
 * NullPointerException naming the first absent id. Otherwise it builds the binding with the root
 * cast to LinearLayout. Both inflate overloads route through bind.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class CellContactItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactAvatar;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  /**
   * Exposed as a CheckBox so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox selectCB;

  private CellContactItemSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactAvatar, @NonNull TextView contactName,
      @NonNull TextView contactPhone, @NonNull CheckBox selectCB) {
    this.rootView = rootView;
    this.contactAvatar = contactAvatar;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.selectCB = selectCB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContactItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContactItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the parent's layout params
    // while still returning the row's own root. When attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.cell_contact_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContactItemSelectBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.contact_avatar;
      ImageView contactAvatar = rootView.findViewById(id);
      if (contactAvatar == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      // selectCB is looked up last, so a row missing both a contact view and the checkbox reports
      // the contact id.
      id = R.id.selectCB;
      CheckBox selectCB = rootView.findViewById(id);
      if (selectCB == null) {
        break missingId;
      }

      return new CellContactItemSelectBinding((LinearLayout) rootView, contactAvatar, contactName,
          contactPhone, selectCB);
    }
    // For instance, with contact_phone absent, id stays R.id.contact_phone, and getResourceName
    // supplies its package:id/contact_phone name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
