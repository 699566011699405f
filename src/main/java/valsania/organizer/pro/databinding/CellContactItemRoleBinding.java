/*
 * Wraps the cell_contact_item_role layout, whose root is a SwipeMenuLayout. Its children include
 * contact avatar, name, phone and role views, an add-role view and image, LinearLayouts named
 * content, delete and right, and a delete image. bind finds the ten children in a fixed order,
 * then exposes the root both through getRoot and as swipeMenu. The first child that findViewById
 * cannot find stops binding with a NullPointerException naming that id, so no instance is built
 * from a partial layout.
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
import valsania.organizer.pro.ui.menu.SwipeMenuLayout;

public final class CellContactItemRoleBinding implements ViewBinding {
  /**
   * Same object as swipeMenu; both come from the single root cast in bind.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final View addRoleButtonV;

  @NonNull
  public final ImageView addRoleIV;

  @NonNull
  public final ImageView contactAvatar;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactRole;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final LinearLayout right;

  /**
   * Not looked up: bind assigns the root itself here, so this field can never fail the missing-id
   * check.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  private CellContactItemRoleBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull View addRoleButtonV, @NonNull ImageView addRoleIV, @NonNull ImageView contactAvatar,
      @NonNull TextView contactName, @NonNull TextView contactPhone, @NonNull TextView contactRole,
      @NonNull LinearLayout content, @NonNull LinearLayout delete, @NonNull ImageView deleteImage,
      @NonNull LinearLayout right, @NonNull SwipeMenuLayout swipeMenu) {
    this.rootView = rootView;
    this.addRoleButtonV = addRoleButtonV;
    this.addRoleIV = addRoleIV;
    this.contactAvatar = contactAvatar;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.contactRole = contactRole;
    this.content = content;
    this.delete = delete;
    this.deleteImage = deleteImage;
    this.right = right;
    this.swipeMenu = swipeMenu;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContactItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContactItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only lends layout params, and addView on
    // a null parent throws when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_contact_item_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContactItemRoleBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Ten lookups follow in this order; when several ids are missing, only the first in the
      // sequence is reported.
      id = R.id.addRoleButtonV;
      View addRoleButtonV = rootView.findViewById(id);
      if (addRoleButtonV == null) {
        break missingId;
      }

      id = R.id.addRoleIV;
      ImageView addRoleIV = rootView.findViewById(id);
      if (addRoleIV == null) {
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

      id = R.id.contact_role;
      TextView contactRole = rootView.findViewById(id);
      if (contactRole == null) {
        break missingId;
      }

      // content, delete and right are typed as LinearLayout, so their layout elements must be
      // LinearLayouts or subclasses, or the assignment from findViewById throws
      // ClassCastException.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a SwipeMenuLayout; otherwise
      // ClassCastException is thrown here, after all ten lookups have succeeded.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      return new CellContactItemRoleBinding((SwipeMenuLayout) rootView, addRoleButtonV, addRoleIV,
          contactAvatar, contactName, contactPhone, contactRole, content, delete, deleteImage,
          right, swipeMenu);
    }
    // E.g. if delete_image is absent, id is R.id.delete_image, and the message ends with that
    // entry name even though the field is called deleteImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
