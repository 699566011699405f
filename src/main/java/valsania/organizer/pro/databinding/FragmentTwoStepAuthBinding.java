/*
 * Wraps the inflated two-step authentication layout and keeps typed references to its eight child
 * views, so callers read fields instead of repeating lookups. Both inflate overloads load the
 * layout and pass its root to bind. bind finds each child by id and throws if one is absent;
 * otherwise it builds the instance through the private constructor. getRoot returns the top
 * ConstraintLayout, which the caller attaches or shows, and every field stays fixed once bind
 * succeeds.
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

public final class FragmentTwoStepAuthBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the given view to this type, so the layout's
   * outermost element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RelativeLayout nameContainer;

  @NonNull
  public final Toolbar phoneBar;

  @NonNull
  public final TextView registration;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvContainer;

  private FragmentTwoStepAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText edCode, @NonNull ImageView menu, @NonNull RelativeLayout nameContainer,
      @NonNull Toolbar phoneBar, @NonNull TextView registration, @NonNull TextView subtitle,
      @NonNull TextView tvContainer) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edCode = edCode;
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
  public static FragmentTwoStepAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoStepAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build the root's layout
    // params from that parent without adding it; the add is done below only on request.
    View root = inflater.inflate(R.layout.fragment_two_step_auth, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoStepAuthBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves the id of the first absent view.
    // If ed_code and menu are both missing, the message names ed_code because it is checked first.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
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

      // Reached only after all eight lookups found a view. The cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentTwoStepAuthBinding((ConstraintLayout) rootView, btnRegister, edCode, menu,
          nameContainer, phoneBar, registration, subtitle, tvContainer);
    }
    // Converts the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
