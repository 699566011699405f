/*
 * Holds typed references to the views of the fragment_name layout, so callers need no repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * eight required views by id under that root, stops at the first one that is absent and throws
 * with that view's resource name. Only when every lookup succeeds does it call the private
 * constructor, so each field of a returned instance is non-null and fixed for its lifetime.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class FragmentNameBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, the ViewBinding accessor.
   */
  private final ConstraintLayout rootView;

  public final Button butRegister;

  public final EditText edName;

  public final ImageView menu;

  public final RelativeLayout nameContainer;

  public final Toolbar phoneBar;

  public final TextView registration;

  public final TextView subtitle;

  public final TextView tvContainer;

  /**
   * Private, so an instance comes only from bind, after bind has checked every argument against
   * null.
   */
  private FragmentNameBinding(ConstraintLayout rootView, Button butRegister, EditText edName,
      ImageView menu, RelativeLayout nameContainer, Toolbar phoneBar, TextView registration,
      TextView subtitle, TextView tvContainer) {
    this.rootView = rootView;
    this.butRegister = butRegister;
    this.edName = edName;
    this.menu = menu;
    this.nameContainer = nameContainer;
    this.phoneBar = phoneBar;
    this.registration = registration;
    this.subtitle = subtitle;
    this.tvContainer = tvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below. With the attach flag set to true,
    // inflate would return parent instead of the layout's own root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_name, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Lookups run in a fixed order, so the error names the earliest absent view: if both ed_name
    // and menu are missing, the message names ed_name.
    missingId: {
      id = R.id.butRegister;
      Button butRegister = rootView.findViewById(id);
      if (butRegister == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.name_container;
      RelativeLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.phone_bar;
      Toolbar phoneBar = rootView.findViewById(id);
      if (phoneBar == null) {
        break missingId;
      }

      id = R.id.registration;
      TextView registration = rootView.findViewById(id);
      if (registration == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_container;
      TextView tvContainer = rootView.findViewById(id);
      if (tvContainer == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentNameBinding((ConstraintLayout) rootView, butRegister, edName, menu,
          nameContainer, phoneBar, registration, subtitle, tvContainer);
    }
    // Reached only through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
