/*
 * Wraps the cell_contact_item_delete layout, a LinearLayout contact row with an avatar, name,
 * phone and a delete control made of a separate view and image. bind finds the five children in
 * order and stops at the first id for which findViewById returns null, throwing a
 * NullPointerException with that resource name. Both inflate overloads feed bind, so a binding
 * exists only when all five views are present.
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

public final class CellContactItemDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactAvatar;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  /**
   * Typed only as View, so callers get just the base View API; it is found by its own lookup,
   * separate from deleteContactIV.
   */
  @NonNull
  public final View deleteButtonV;

  @NonNull
  public final ImageView deleteContactIV;

  private CellContactItemDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactAvatar, @NonNull TextView contactName,
      @NonNull TextView contactPhone, @NonNull View deleteButtonV,
      @NonNull ImageView deleteContactIV) {
    this.rootView = rootView;
    this.contactAvatar = contactAvatar;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.deleteButtonV = deleteButtonV;
    this.deleteContactIV = deleteContactIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContactItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContactItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added via
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_contact_item_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContactItemDeleteBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // The contact_* ids are the same R.id values used by the other contact row bindings.
      // findViewById searches the root and its descendants, so a nested view with the id is found
      // too.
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

      id = R.id.deleteButtonV;
      View deleteButtonV = rootView.findViewById(id);
      if (deleteButtonV == null) {
        break missingId;
      }

      id = R.id.deleteContactIV;
      ImageView deleteContactIV = rootView.findViewById(id);
      if (deleteContactIV == null) {
        break missingId;
      }

      // The root cast must match the layout's top element; a root that is not a LinearLayout
      // throws ClassCastException after the lookups have passed.
      return new CellContactItemDeleteBinding((LinearLayout) rootView, contactAvatar, contactName,
          contactPhone, deleteButtonV, deleteContactIV);
    }
    // If, say, deleteButtonV is missing but the three contact views exist, id holds
    // R.id.deleteButtonV and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
