/*
 * Binds the fragment_notifications_settings layout to typed final fields, one for each of
 * twenty-five views plus the root. The inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up every view by id in a fixed order, and only when all are
 * found does it build the binding with the root cast to ConstraintLayout. If any lookup returns
 * null, bind stops at that view and throws, so a returned binding never holds a null field. An
 * instance keeps no state beyond these references, which are set once.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

/**
 * Instances come only from bind, since the constructor is private; because the fields are final, a
 * binding keeps pointing at the views of one tree for its whole life.
 */
public final class FragmentNotificationsSettingsBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout there, so the layout's top element must
   * be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The checkbox, container and title fields come in six matching name groups, and each one is
   * found by its own id in bind rather than through its group.
   */
  @NonNull
  public final CheckBox allNotificationsCheckbox;

  @NonNull
  public final LinearLayout allNotificationsContainer;

  @NonNull
  public final TextView allNotificationsTitle;

  @NonNull
  public final CheckBox blockUnknownCallsCheckbox;

  @NonNull
  public final LinearLayout blockUnknownCallsContainer;

  @NonNull
  public final TextView blockUnknownCallsTitle;

  @NonNull
  public final TextView callsTitle;

  @NonNull
  public final ImageView closeButtonIV;

  @NonNull
  public final TextView contactNameTV;

  @NonNull
  public final CheckBox discountNotificationsCheckbox;

  @NonNull
  public final LinearLayout discountNotificationsContainer;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final CheckBox newCommentNotificationsCheckbox;

  @NonNull
  public final LinearLayout newCommentNotificationsContainer;

  @NonNull
  public final TextView newCommentTitle;

  @NonNull
  public final CheckBox newEventNotificationsCheckbox;

  @NonNull
  public final LinearLayout newEventNotificationsContainer;

  @NonNull
  public final TextView newEventTitle;

  @NonNull
  public final TextView notificationsTitle;

  /**
   * Looked up under R.id.phone_bar; the underscored id differs from this field's camel-case name,
   * unlike the other ids in this class.
   */
  @NonNull
  public final Toolbar phoneBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView saveButtonIV;

  @NonNull
  public final CheckBox silentModeCallsCheckbox;

  @NonNull
  public final LinearLayout silentModeCallsContainer;

  @NonNull
  public final TextView silentModeCallsTitle;

  private FragmentNotificationsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox allNotificationsCheckbox, @NonNull LinearLayout allNotificationsContainer,
      @NonNull TextView allNotificationsTitle, @NonNull CheckBox blockUnknownCallsCheckbox,
      @NonNull LinearLayout blockUnknownCallsContainer, @NonNull TextView blockUnknownCallsTitle,
      @NonNull TextView callsTitle, @NonNull ImageView closeButtonIV,
      @NonNull TextView contactNameTV, @NonNull CheckBox discountNotificationsCheckbox,
      @NonNull LinearLayout discountNotificationsContainer, @NonNull TextView discountTitle,
      @NonNull CheckBox newCommentNotificationsCheckbox,
      @NonNull LinearLayout newCommentNotificationsContainer, @NonNull TextView newCommentTitle,
      @NonNull CheckBox newEventNotificationsCheckbox,
      @NonNull LinearLayout newEventNotificationsContainer, @NonNull TextView newEventTitle,
      @NonNull TextView notificationsTitle, @NonNull Toolbar phoneBar,
      @NonNull ProgressBar progressBar, @NonNull ImageView saveButtonIV,
      @NonNull CheckBox silentModeCallsCheckbox, @NonNull LinearLayout silentModeCallsContainer,
      @NonNull TextView silentModeCallsTitle) {
    this.rootView = rootView;
    this.allNotificationsCheckbox = allNotificationsCheckbox;
    this.allNotificationsContainer = allNotificationsContainer;
    this.allNotificationsTitle = allNotificationsTitle;
    this.blockUnknownCallsCheckbox = blockUnknownCallsCheckbox;
    this.blockUnknownCallsContainer = blockUnknownCallsContainer;
    this.blockUnknownCallsTitle = blockUnknownCallsTitle;
    this.callsTitle = callsTitle;
    this.closeButtonIV = closeButtonIV;
    this.contactNameTV = contactNameTV;
    this.discountNotificationsCheckbox = discountNotificationsCheckbox;
    this.discountNotificationsContainer = discountNotificationsContainer;
    this.discountTitle = discountTitle;
    this.newCommentNotificationsCheckbox = newCommentNotificationsCheckbox;
    this.newCommentNotificationsContainer = newCommentNotificationsContainer;
    this.newCommentTitle = newCommentTitle;
    this.newEventNotificationsCheckbox = newEventNotificationsCheckbox;
    this.newEventNotificationsContainer = newEventNotificationsContainer;
    this.newEventTitle = newEventTitle;
    this.notificationsTitle = notificationsTitle;
    this.phoneBar = phoneBar;
    this.progressBar = progressBar;
    this.saveButtonIV = saveButtonIV;
    this.silentModeCallsCheckbox = silentModeCallsCheckbox;
    this.silentModeCallsContainer = silentModeCallsContainer;
    this.silentModeCallsTitle = silentModeCallsTitle;
  }

  /**
   * Returns the same view bind received; when the binding comes from inflate, that is the top of
   * the freshly inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the returned root belongs to no container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the inflater can use it for the
   * root's layout params while attaching is handled separately below.
   */
  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // the view is added before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result wraps the root whether or not it was attached.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the ids may sit at any depth; the
   * root itself is not looked up, but it must be a ConstraintLayout or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentNotificationsSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id set, for the error below.
    int id;
    // The label marks a block, not a loop: break skips the return and falls to the error code,
    // with id still holding the last id tried. When several views are missing, only the first in
    // this order is reported; for example, if discountTitle and silentModeCallsTitle are both
    // absent, the message names discountTitle.
    missingId: {
      id = R.id.allNotificationsCheckbox;
      CheckBox allNotificationsCheckbox = rootView.findViewById(id);
      if (allNotificationsCheckbox == null) {
        break missingId;
      }

      id = R.id.allNotificationsContainer;
      LinearLayout allNotificationsContainer = rootView.findViewById(id);
      if (allNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.allNotificationsTitle;
      TextView allNotificationsTitle = rootView.findViewById(id);
      if (allNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.blockUnknownCallsCheckbox;
      CheckBox blockUnknownCallsCheckbox = rootView.findViewById(id);
      if (blockUnknownCallsCheckbox == null) {
        break missingId;
      }

      id = R.id.blockUnknownCallsContainer;
      LinearLayout blockUnknownCallsContainer = rootView.findViewById(id);
      if (blockUnknownCallsContainer == null) {
        break missingId;
      }

      id = R.id.blockUnknownCallsTitle;
      TextView blockUnknownCallsTitle = rootView.findViewById(id);
      if (blockUnknownCallsTitle == null) {
        break missingId;
      }

      id = R.id.callsTitle;
      TextView callsTitle = rootView.findViewById(id);
      if (callsTitle == null) {
        break missingId;
      }

      id = R.id.closeButtonIV;
      ImageView closeButtonIV = rootView.findViewById(id);
      if (closeButtonIV == null) {
        break missingId;
      }

      id = R.id.contactNameTV;
      TextView contactNameTV = rootView.findViewById(id);
      if (contactNameTV == null) {
        break missingId;
      }

      id = R.id.discountNotificationsCheckbox;
      CheckBox discountNotificationsCheckbox = rootView.findViewById(id);
      if (discountNotificationsCheckbox == null) {
        break missingId;
      }

      id = R.id.discountNotificationsContainer;
      LinearLayout discountNotificationsContainer = rootView.findViewById(id);
      if (discountNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.discountTitle;
      TextView discountTitle = rootView.findViewById(id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.newCommentNotificationsCheckbox;
      CheckBox newCommentNotificationsCheckbox = rootView.findViewById(id);
      if (newCommentNotificationsCheckbox == null) {
        break missingId;
      }

      id = R.id.newCommentNotificationsContainer;
      LinearLayout newCommentNotificationsContainer = rootView.findViewById(id);
      if (newCommentNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.newCommentTitle;
      TextView newCommentTitle = rootView.findViewById(id);
      if (newCommentTitle == null) {
        break missingId;
      }

      id = R.id.newEventNotificationsCheckbox;
      CheckBox newEventNotificationsCheckbox = rootView.findViewById(id);
      if (newEventNotificationsCheckbox == null) {
        break missingId;
      }

      id = R.id.newEventNotificationsContainer;
      LinearLayout newEventNotificationsContainer = rootView.findViewById(id);
      if (newEventNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.newEventTitle;
      TextView newEventTitle = rootView.findViewById(id);
      if (newEventTitle == null) {
        break missingId;
      }

      id = R.id.notificationsTitle;
      TextView notificationsTitle = rootView.findViewById(id);
      if (notificationsTitle == null) {
        break missingId;
      }

      id = R.id.phone_bar;
      Toolbar phoneBar = rootView.findViewById(id);
      if (phoneBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButtonIV;
      ImageView saveButtonIV = rootView.findViewById(id);
      if (saveButtonIV == null) {
        break missingId;
      }

      id = R.id.silentModeCallsCheckbox;
      CheckBox silentModeCallsCheckbox = rootView.findViewById(id);
      if (silentModeCallsCheckbox == null) {
        break missingId;
      }

      id = R.id.silentModeCallsContainer;
      LinearLayout silentModeCallsContainer = rootView.findViewById(id);
      if (silentModeCallsContainer == null) {
        break missingId;
      }

      id = R.id.silentModeCallsTitle;
      TextView silentModeCallsTitle = rootView.findViewById(id);
      if (silentModeCallsTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view; the argument order here must match
      // the constructor's parameter order exactly.
      return new FragmentNotificationsSettingsBinding((ConstraintLayout) rootView,
          allNotificationsCheckbox, allNotificationsContainer, allNotificationsTitle,
          blockUnknownCallsCheckbox, blockUnknownCallsContainer, blockUnknownCallsTitle,
          callsTitle, closeButtonIV, contactNameTV, discountNotificationsCheckbox,
          discountNotificationsContainer, discountTitle, newCommentNotificationsCheckbox,
          newCommentNotificationsContainer, newCommentTitle, newEventNotificationsCheckbox,
          newEventNotificationsContainer, newEventTitle, notificationsTitle, phoneBar, progressBar,
          saveButtonIV, silentModeCallsCheckbox, silentModeCallsContainer, silentModeCallsTitle);
    }
    // getResourceName maps the int id back to its full name, of the form package:type/entry; a
    // missing callsTitle, for instance, gives a message ending in id/callsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The error reaches callers through bind and through both inflate methods, since they end by
    // calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
