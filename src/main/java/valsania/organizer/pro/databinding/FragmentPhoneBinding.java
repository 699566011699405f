/*
 * Binds the fragment_phone layout, rooted in a ConstraintLayout, to ten typed view fields. inflate
 * builds the tree and passes its root to bind. bind looks up each view by id and returns a binding
 * only when none is missing; otherwise it throws a NullPointerException that names the first
 * missing id.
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

/**
 * Created only through bind, as the constructor is private; every field is final and set once.
 */
public final class FragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butLogin;

  @NonNull
  public final EditText edBackgroundInput;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView imageFail;

  @NonNull
  public final ImageView menu;

  /**
   * phoneBar, phoneContainer and tvPhone come from the underscored ids phone_bar, phone_container
   * and tv_phone, so in bind their R.id names differ from these field names.
   */
  @NonNull
  public final Toolbar phoneBar;

  @NonNull
  public final RelativeLayout phoneContainer;

  @NonNull
  public final TextView registration;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvPhone;

  private FragmentPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button butLogin,
      @NonNull EditText edBackgroundInput, @NonNull EditText edPhone, @NonNull ImageView imageFail,
      @NonNull ImageView menu, @NonNull Toolbar phoneBar, @NonNull RelativeLayout phoneContainer,
      @NonNull TextView registration, @NonNull TextView subtitle, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.butLogin = butLogin;
    this.edBackgroundInput = edBackgroundInput;
    this.edPhone = edPhone;
    this.imageFail = imageFail;
    this.menu = menu;
    this.phoneBar = phoneBar;
    this.phoneContainer = phoneContainer;
    this.registration = registration;
    this.subtitle = subtitle;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so the parent only supplies layout params; with attachToParent true,
   * parent must be non-null because addView is called on it, and this happens before bind runs.
   */
  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the ids may sit at any depth; the root
   * must be a ConstraintLayout for the cast in the return to succeed.
   */
  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id set, for the error below.
    int id;
    // On a break, id holds the first id in this order that was not found; for example, if edPhone
    // and tvPhone are both absent, the error names edPhone and tvPhone is never looked up.
    missingId: {
      id = R.id.butLogin;
      Button butLogin = rootView.findViewById(id);
      if (butLogin == null) {
        break missingId;
      }

      id = R.id.edBackgroundInput;
      EditText edBackgroundInput = rootView.findViewById(id);
      if (edBackgroundInput == null) {
        break missingId;
      }

      id = R.id.edPhone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.imageFail;
      ImageView imageFail = rootView.findViewById(id);
      if (imageFail == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.phone_bar;
      Toolbar phoneBar = rootView.findViewById(id);
      if (phoneBar == null) {
        break missingId;
      }

      id = R.id.phone_container;
      RelativeLayout phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new FragmentPhoneBinding((ConstraintLayout) rootView, butLogin, edBackgroundInput,
          edPhone, imageFail, menu, phoneBar, phoneContainer, registration, subtitle, tvPhone);
    }
    // Converts the int id into its resource name, so the message shows which view the layout lacks
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
