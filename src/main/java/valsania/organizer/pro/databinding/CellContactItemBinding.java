/*
 * Wraps the cell_contact_item layout, giving typed access to a contact row's call button, avatar,
 * name and phone. Inflation always goes through bind, which finds the four views by their
 * underscore-style ids, in that order, under a ConstraintLayout root. The first id that
 * findViewById cannot resolve ends the lookups and becomes the name in the thrown
 * NullPointerException.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class CellContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final ImageView contactAvatar;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  /**
   * Private; the references are stored as given and never reassigned, so a binding stays tied to
   * the root it was made from.
   */
  private CellContactItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView callButton,
      @NonNull ImageView contactAvatar, @NonNull TextView contactName,
      @NonNull TextView contactPhone) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.contactAvatar = contactAvatar;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done with addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContactItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Ids here use underscore names such as call_button while the fields use camel case, so a
      // missing view is reported by its underscore id name, not by the field name.
      id = R.id.call_button;
      ImageView callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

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

      return new CellContactItemBinding((ConstraintLayout) rootView, callButton, contactAvatar,
          contactName, contactPhone);
    }
    // For example, with call_button present but contact_avatar missing, id is left at
    // R.id.contact_avatar, and getResourceName turns it into its full package:id/contact_avatar
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
