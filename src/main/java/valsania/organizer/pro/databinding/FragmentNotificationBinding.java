/*
 * Gives typed access to the notification settings layout. inflate loads fragment_notification, and
 * bind looks up the header include and the two check boxes by id and keeps them with the root. The
 * header include is wrapped in a ContainerHeaderBlockBinding, so its inner views are reached
 * through headerBar. The lookups run in a fixed order and stop at the first missing view, which
 * the thrown exception names.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

/**
 * Binding for fragment_notification: the header include and the two notification options.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainerHeaderBlockBinding headerBar;

  @NonNull
  public final CheckBox removeParticipantCB;

  @NonNull
  public final CheckBox withoutEndCB;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerHeaderBlockBinding headerBar, @NonNull CheckBox removeParticipantCB,
      @NonNull CheckBox withoutEndCB) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.removeParticipantCB = removeParticipantCB;
    this.withoutEndCB = withoutEndCB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only supplies layout params. It is attached
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.headerBar;
      View headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }
      // The header binding is built before the check boxes are looked up, so it is created even
      // when a later check box turns out to be missing.
      ContainerHeaderBlockBinding binding_headerBar = ContainerHeaderBlockBinding.bind(headerBar);

      id = R.id.removeParticipantCB;
      CheckBox removeParticipantCB = rootView.findViewById(id);
      if (removeParticipantCB == null) {
        break missingId;
      }

      id = R.id.withoutEndCB;
      CheckBox withoutEndCB = rootView.findViewById(id);
      if (withoutEndCB == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for a root view of
      // any other type.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, binding_headerBar,
          removeParticipantCB, withoutEndCB);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name such as withoutEndCB instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
