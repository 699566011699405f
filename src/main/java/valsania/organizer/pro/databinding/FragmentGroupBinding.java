/*
 * Holds typed references to the views of the group editor layout, so callers need no lookups of
 * their own. Either inflate overload funnels into bind, which finds each required view by id in a
 * fixed order, wraps the four included layouts in their own binding objects, and builds the
 * instance from the results. A missing view ends the lookups at once and turns into an exception
 * naming that id, so a binding that bind returns has every field set.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

/**
 * Binding for fragment_group, the group editor. headerBar, editPhotoContainer, participantsButton and
 * filterButton wrap included layouts and are bound by their own classes.
 */
public final class FragmentGroupBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the ConstraintLayout that bind
   * casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainerImageBlockBinding editPhotoContainer;

  @NonNull
  public final ButtonFiltersBinding filterButton;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View groupNameEditView;

  @NonNull
  public final EditText groupNameET;

  @NonNull
  public final TextView groupNameETV;

  @NonNull
  public final ContainerHeaderBlockBinding headerBar;

  @NonNull
  public final ContainerParticipantsBinding participantsButton;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerImageBlockBinding editPhotoContainer,
      @NonNull ButtonFiltersBinding filterButton, @NonNull View groupNameEditView,
      @NonNull EditText groupNameET, @NonNull TextView groupNameETV,
      @NonNull ContainerHeaderBlockBinding headerBar,
      @NonNull ContainerParticipantsBinding participantsButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.editPhotoContainer = editPhotoContainer;
    this.filterButton = filterButton;
    this.groupNameEditView = groupNameEditView;
    this.groupNameET = groupNameET;
    this.groupNameETV = groupNameETV;
    this.headerBar = headerBar;
    this.participantsButton = participantsButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller adds the returned root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Every lookup sets id first, so on a break id names exactly the view that was not found.
    missingId: {
      id = R.id.editPhotoContainer;
      // Found as a plain View, since its type is fixed by the included layout, then bound by its
      // own class.
      View editPhotoContainer = rootView.findViewById(id);
      if (editPhotoContainer == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so its own bind runs before the later ids are
      // even looked up.
      ContainerImageBlockBinding binding_editPhotoContainer = ContainerImageBlockBinding.bind(editPhotoContainer);

      id = R.id.filterButton;
      View filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }
      ButtonFiltersBinding binding_filterButton = ButtonFiltersBinding.bind(filterButton);

      id = R.id.groupNameEditView;
      View groupNameEditView = rootView.findViewById(id);
      if (groupNameEditView == null) {
        break missingId;
      }

      id = R.id.groupNameET;
      EditText groupNameET = rootView.findViewById(id);
      if (groupNameET == null) {
        break missingId;
      }

      id = R.id.groupNameETV;
      TextView groupNameETV = rootView.findViewById(id);
      if (groupNameETV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      View headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }
      ContainerHeaderBlockBinding binding_headerBar = ContainerHeaderBlockBinding.bind(headerBar);

      id = R.id.participantsButton;
      View participantsButton = rootView.findViewById(id);
      if (participantsButton == null) {
        break missingId;
      }
      ContainerParticipantsBinding binding_participantsButton = ContainerParticipantsBinding.bind(participantsButton);

      id = R.id.progressBar;
      // ProgressBar is checked last, so its absence is found only after the three includes have
      // already been bound.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGroupBinding((ConstraintLayout) rootView, binding_editPhotoContainer,
          binding_filterButton, groupNameEditView, groupNameET, groupNameETV, binding_headerBar,
          binding_participantsButton, progressBar);
    }
    // Reached only through a break. For example, if groupNameET is absent, id still holds
    // R.id.groupNameET and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
