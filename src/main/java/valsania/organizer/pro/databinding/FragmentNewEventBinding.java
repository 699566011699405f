/*
 * Binds the fragment_new_event layout to typed fields. inflate builds the view tree, and bind
 * fills each field by looking up its view id under the root. Plain views become fields directly.
 * Each of six included sub-layouts is found as a plain View, passed to the bind method of its own
 * binding type, and that returned object is stored instead of the view. Lookups stop at the first
 * absent view and throw with its resource name, so an instance exists only when every view was
 * found. All fields are public final and set once, so one instance always describes one inflated
 * tree, and inflating again yields a new instance.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; everything else is
 * reached through the public fields.
 */
public final class FragmentNewEventBinding implements ViewBinding {
  /**
   * Private; getRoot returns it already typed as ConstraintLayout, the type bind casts the root
   * to.
   */
  private final ConstraintLayout rootView;

  public final TextView avatarTitleIV;

  /**
   * Each Space field is required like any other view: a layout without bottom, space, space1,
   * spaceED, spaceSD or top makes bind throw.
   */
  public final Space bottom;

  /**
   * Holds what ContainerImageBlockBinding.bind returned for the view with id editPhotoContainer,
   * not the view itself. filterButton, groupsButton, headerBar, notificationsButton and
   * participantsButton are held the same way, each through its own binding type.
   */
  public final ContainerImageBlockBinding editPhotoContainer;

  public final ImageView endDateButtonIV;

  public final TextView endDateTV;

  public final TextView endTimeTV;

  public final EditText eventDescriptionET;

  public final TextView eventDescriptionEditTV;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for
   * eventEndDateView, eventFilterView, eventNameEditView, eventStartDateView and repeatView.
   */
  public final View eventDescriptionEditView;

  public final TextView eventEndDateSubTV;

  public final View eventEndDateView;

  public final View eventFilterView;

  public final EditText eventNameET;

  public final TextView eventNameEditTV;

  public final View eventNameEditView;

  public final TextView eventStartDateSubTV;

  public final View eventStartDateView;

  public final ButtonFiltersBinding filterButton;

  public final ContainerGroupsBinding groupsButton;

  public final ContainerHeaderBlockBinding headerBar;

  public final ContainerNotificationsBinding notificationsButton;

  public final ContainerParticipantsBinding participantsButton;

  public final ProgressBar progressBar;

  public final ImageView repeatButtonIV;

  public final TextView repeatButtonTV;

  public final TextView repeatTitleTV;

  public final View repeatView;

  public final ScrollView scrollView;

  public final Space space;

  public final Space space1;

  public final Space spaceED;

  public final Space spaceSD;

  public final ImageView startDateButtonIV;

  public final TextView startDateTV;

  public final TextView startTimeTV;

  public final Space top;

  public final CheckBox withoutEndCB;

  /**
   * Argument order must match the call in bind exactly. Many parameters share a type (TextView,
   * Space, View), so swapping two of them would still compile but would store views in the wrong
   * fields.
   */
  private FragmentNewEventBinding(ConstraintLayout rootView, TextView avatarTitleIV, Space bottom,
      ContainerImageBlockBinding editPhotoContainer, ImageView endDateButtonIV, TextView endDateTV,
      TextView endTimeTV, EditText eventDescriptionET, TextView eventDescriptionEditTV,
      View eventDescriptionEditView, TextView eventEndDateSubTV, View eventEndDateView,
      View eventFilterView, EditText eventNameET, TextView eventNameEditTV, View eventNameEditView,
      TextView eventStartDateSubTV, View eventStartDateView, ButtonFiltersBinding filterButton,
      ContainerGroupsBinding groupsButton, ContainerHeaderBlockBinding headerBar,
      ContainerNotificationsBinding notificationsButton,
      ContainerParticipantsBinding participantsButton, ProgressBar progressBar,
      ImageView repeatButtonIV, TextView repeatButtonTV, TextView repeatTitleTV, View repeatView,
      ScrollView scrollView, Space space, Space space1, Space spaceED, Space spaceSD,
      ImageView startDateButtonIV, TextView startDateTV, TextView startTimeTV, Space top,
      CheckBox withoutEndCB) {
    // Plain assignments with no checks, because bind has already rejected every null before
    // calling here.
    this.rootView = rootView;
    this.avatarTitleIV = avatarTitleIV;
    this.bottom = bottom;
    this.editPhotoContainer = editPhotoContainer;
    this.endDateButtonIV = endDateButtonIV;
    this.endDateTV = endDateTV;
    this.endTimeTV = endTimeTV;
    this.eventDescriptionET = eventDescriptionET;
    this.eventDescriptionEditTV = eventDescriptionEditTV;
    this.eventDescriptionEditView = eventDescriptionEditView;
    this.eventEndDateSubTV = eventEndDateSubTV;
    this.eventEndDateView = eventEndDateView;
    this.eventFilterView = eventFilterView;
    this.eventNameET = eventNameET;
    this.eventNameEditTV = eventNameEditTV;
    this.eventNameEditView = eventNameEditView;
    this.eventStartDateSubTV = eventStartDateSubTV;
    this.eventStartDateView = eventStartDateView;
    this.filterButton = filterButton;
    this.groupsButton = groupsButton;
    this.headerBar = headerBar;
    this.notificationsButton = notificationsButton;
    this.participantsButton = participantsButton;
    this.progressBar = progressBar;
    this.repeatButtonIV = repeatButtonIV;
    this.repeatButtonTV = repeatButtonTV;
    this.repeatTitleTV = repeatTitleTV;
    this.repeatView = repeatView;
    this.scrollView = scrollView;
    this.space = space;
    this.space1 = space1;
    this.spaceED = spaceED;
    this.spaceSD = spaceSD;
    this.startDateButtonIV = startDateButtonIV;
    this.startDateTV = startDateTV;
    this.startTimeTV = startTimeTV;
    this.top = top;
    this.withoutEndCB = withoutEndCB;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentNewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false even when attaching is wanted, so the returned View is
    // the layout's own root. With true, inflate would return parent, which bind would then search
    // and cast. A non-null parent still supplies layout params to the inflated root.
    View root = inflater.inflate(R.layout.fragment_new_event, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so
    // callers must pass a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the root stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewEventBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // For example, if progressBar is absent, every lookup before it has succeeded, id ends at
    // R.id.progressBar, and no lookup after it runs.
    missingId: {
      // findViewById searches rootView and all of its descendants, so views nested inside
      // scrollView or other containers are found as well.
      id = R.id.avatarTitleIV;
      TextView avatarTitleIV = rootView.findViewById(id);
      if (avatarTitleIV == null) {
        break missingId;
      }

      id = R.id.bottom;
      Space bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.editPhotoContainer;
      // Looked up as a plain View because only the nested binding is kept. A null here reports
      // editPhotoContainer itself, before any lookup inside it happens.
      View editPhotoContainer = rootView.findViewById(id);
      if (editPhotoContainer == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups. If a later view is
      // missing, this object is discarded when the exception is thrown.
      ContainerImageBlockBinding binding_editPhotoContainer = ContainerImageBlockBinding.bind(editPhotoContainer);

      id = R.id.endDateButtonIV;
      ImageView endDateButtonIV = rootView.findViewById(id);
      if (endDateButtonIV == null) {
        break missingId;
      }

      id = R.id.endDateTV;
      TextView endDateTV = rootView.findViewById(id);
      if (endDateTV == null) {
        break missingId;
      }

      id = R.id.endTimeTV;
      TextView endTimeTV = rootView.findViewById(id);
      if (endTimeTV == null) {
        break missingId;
      }

      id = R.id.eventDescriptionET;
      EditText eventDescriptionET = rootView.findViewById(id);
      if (eventDescriptionET == null) {
        break missingId;
      }

      id = R.id.eventDescriptionEditTV;
      TextView eventDescriptionEditTV = rootView.findViewById(id);
      if (eventDescriptionEditTV == null) {
        break missingId;
      }

      id = R.id.eventDescriptionEditView;
      View eventDescriptionEditView = rootView.findViewById(id);
      if (eventDescriptionEditView == null) {
        break missingId;
      }

      id = R.id.eventEndDateSubTV;
      TextView eventEndDateSubTV = rootView.findViewById(id);
      if (eventEndDateSubTV == null) {
        break missingId;
      }

      id = R.id.eventEndDateView;
      View eventEndDateView = rootView.findViewById(id);
      if (eventEndDateView == null) {
        break missingId;
      }

      id = R.id.eventFilterView;
      View eventFilterView = rootView.findViewById(id);
      if (eventFilterView == null) {
        break missingId;
      }

      id = R.id.eventNameET;
      EditText eventNameET = rootView.findViewById(id);
      if (eventNameET == null) {
        break missingId;
      }

      id = R.id.eventNameEditTV;
      TextView eventNameEditTV = rootView.findViewById(id);
      if (eventNameEditTV == null) {
        break missingId;
      }

      id = R.id.eventNameEditView;
      View eventNameEditView = rootView.findViewById(id);
      if (eventNameEditView == null) {
        break missingId;
      }

      id = R.id.eventStartDateSubTV;
      TextView eventStartDateSubTV = rootView.findViewById(id);
      if (eventStartDateSubTV == null) {
        break missingId;
      }

      id = R.id.eventStartDateView;
      View eventStartDateView = rootView.findViewById(id);
      if (eventStartDateView == null) {
        break missingId;
      }

      // The next five included layouts follow the same three steps: plain View lookup, null check,
      // then wrapping through their own binding type's bind.
      id = R.id.filterButton;
      View filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }
      ButtonFiltersBinding binding_filterButton = ButtonFiltersBinding.bind(filterButton);

      id = R.id.groupsButton;
      View groupsButton = rootView.findViewById(id);
      if (groupsButton == null) {
        break missingId;
      }
      ContainerGroupsBinding binding_groupsButton = ContainerGroupsBinding.bind(groupsButton);

      id = R.id.headerBar;
      View headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }
      ContainerHeaderBlockBinding binding_headerBar = ContainerHeaderBlockBinding.bind(headerBar);

      id = R.id.notificationsButton;
      View notificationsButton = rootView.findViewById(id);
      if (notificationsButton == null) {
        break missingId;
      }
      ContainerNotificationsBinding binding_notificationsButton = ContainerNotificationsBinding.bind(notificationsButton);

      id = R.id.participantsButton;
      View participantsButton = rootView.findViewById(id);
      if (participantsButton == null) {
        break missingId;
      }
      ContainerParticipantsBinding binding_participantsButton = ContainerParticipantsBinding.bind(participantsButton);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repeatButtonIV;
      ImageView repeatButtonIV = rootView.findViewById(id);
      if (repeatButtonIV == null) {
        break missingId;
      }

      id = R.id.repeatButtonTV;
      TextView repeatButtonTV = rootView.findViewById(id);
      if (repeatButtonTV == null) {
        break missingId;
      }

      id = R.id.repeatTitleTV;
      TextView repeatTitleTV = rootView.findViewById(id);
      if (repeatTitleTV == null) {
        break missingId;
      }

      id = R.id.repeatView;
      View repeatView = rootView.findViewById(id);
      if (repeatView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.spaceED;
      Space spaceED = rootView.findViewById(id);
      if (spaceED == null) {
        break missingId;
      }

      id = R.id.spaceSD;
      Space spaceSD = rootView.findViewById(id);
      if (spaceSD == null) {
        break missingId;
      }

      id = R.id.startDateButtonIV;
      ImageView startDateButtonIV = rootView.findViewById(id);
      if (startDateButtonIV == null) {
        break missingId;
      }

      id = R.id.startDateTV;
      TextView startDateTV = rootView.findViewById(id);
      if (startDateTV == null) {
        break missingId;
      }

      id = R.id.startTimeTV;
      TextView startTimeTV = rootView.findViewById(id);
      if (startTimeTV == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.withoutEndCB;
      CheckBox withoutEndCB = rootView.findViewById(id);
      if (withoutEndCB == null) {
        break missingId;
      }

      // Runs only after all lookups have succeeded. The layout root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new FragmentNewEventBinding((ConstraintLayout) rootView, avatarTitleIV, bottom,
          binding_editPhotoContainer, endDateButtonIV, endDateTV, endTimeTV, eventDescriptionET,
          eventDescriptionEditTV, eventDescriptionEditView, eventEndDateSubTV, eventEndDateView,
          eventFilterView, eventNameET, eventNameEditTV, eventNameEditView, eventStartDateSubTV,
          eventStartDateView, binding_filterButton, binding_groupsButton, binding_headerBar,
          binding_notificationsButton, binding_participantsButton, progressBar, repeatButtonIV,
          repeatButtonTV, repeatTitleTV, repeatView, scrollView, space, space1, spaceED, spaceSD,
          startDateButtonIV, startDateTV, startTimeTV, top, withoutEndCB);
    }
    // Reached only by a break, so id holds the last id assigned. getResourceName turns it into a
    // package-qualified name ending in, for example, :id/top when the view with id top is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching a different exception type will not
    // intercept a missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
