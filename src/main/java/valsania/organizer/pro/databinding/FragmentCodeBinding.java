/*
 * Exposes the views of the fragment_code layout as typed final fields, built either by inflating
 * that layout or by binding an existing root. Both inflate overloads end in bind, which looks up
 * the ten required ids below the root in declaration order. It stops at the first id that is
 * absent and throws with that id's resource name. Every field is therefore non-null on a returned
 * instance, and none can be reassigned, so a fresh view tree needs a new bind call.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callMe;

  @NonNull
  public final RelativeLayout codeContainer;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final ImageView menu;

  /**
   * Declared as the androidx.appcompat Toolbar, so the view under id phone_bar must be that class
   * or a subclass; a platform android.widget.Toolbar there would fail the typed lookup with
   * ClassCastException.
   */
  @NonNull
  public final Toolbar phoneBar;

  @NonNull
  public final TextView registration;

  @NonNull
  public final TextView replaceNumber;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvContainer;

  private FragmentCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callMe,
      @NonNull RelativeLayout codeContainer, @NonNull EditText edCode, @NonNull ImageView menu,
      @NonNull Toolbar phoneBar, @NonNull TextView registration, @NonNull TextView replaceNumber,
      @NonNull TextView sendCode, @NonNull TextView subtitle, @NonNull TextView tvContainer) {
    this.rootView = rootView;
    this.callMe = callMe;
    this.codeContainer = codeContainer;
    this.edCode = edCode;
    this.menu = menu;
    this.phoneBar = phoneBar;
    this.registration = registration;
    this.replaceNumber = replaceNumber;
    this.sendCode = sendCode;
    this.subtitle = subtitle;
    this.tvContainer = tvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout parameters, and the view
    // is added afterwards when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so breaking out leaves id on the view that
    // was not found, and the code after the block can name it.
    missingId: {
      id = R.id.callMe;
      TextView callMe = rootView.findViewById(id);
      if (callMe == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      RelativeLayout codeContainer = rootView.findViewById(id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // The field names are camel-cased from the resource ids, so phone_bar and send_code appear
      // as phoneBar and sendCode.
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

      id = R.id.replaceNumber;
      TextView replaceNumber = rootView.findViewById(id);
      if (replaceNumber == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvContainer;
      TextView tvContainer = rootView.findViewById(id);
      if (tvContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast still fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentCodeBinding((ConstraintLayout) rootView, callMe, codeContainer, edCode,
          menu, phoneBar, registration, replaceNumber, sendCode, subtitle, tvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
