/*
 * Binds the fragment_profile_edit layout, whose root is a NestedScrollView, to twenty typed
 * fields, one of which is itself a binding. inflate builds the tree and hands its root to bind,
 * which looks up the views by id in a fixed order. The view found under editPhotoContainer is
 * passed to ContainerImageBinding.bind, and the field stores that result rather than the view. If
 * any lookup returns null, bind throws a NullPointerException naming that id, so each view field
 * of a returned binding was found.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

/**
 * Only bind can create instances, since the constructor is private; editPhotoContainer holds a
 * ContainerImageBinding, so callers reach it as a binding object, not as a view.
 */
public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * Typed NestedScrollView because bind casts the given root to that class; a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView TVphone;

  @NonNull
  public final EditText backgroundInputET;

  @NonNull
  public final ImageView closeButtonIV;

  @NonNull
  public final Button deleteProfile;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  /**
   * Holds the result of ContainerImageBinding.bind on the view found under editPhotoContainer, not
   * that view itself.
   */
  @NonNull
  public final ContainerImageBinding editPhotoContainer;

  @NonNull
  public final RelativeLayout emailContainer;

  @NonNull
  public final TextView emailTVContainer;

  @NonNull
  public final ImageView imageFail;

  @NonNull
  public final TextView imageTitleTV;

  @NonNull
  public final RelativeLayout nameContainer;

  @NonNull
  public final ImageView nameImageFail;

  @NonNull
  public final TextView nameTVContainer;

  /**
   * phoneBar is the only field here found by an underscored id, phone_bar; phoneContainer uses
   * R.id.phoneContainer, unlike the phone_container id in the phone layout's binding.
   */
  @NonNull
  public final Toolbar phoneBar;

  @NonNull
  public final RelativeLayout phoneContainer;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView profileNameTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView saveButtonIV;

  /**
   * bind passes the values in this parameter order after its null checks; editPhotoContainer
   * arrives already wrapped in its own binding.
   */
  private FragmentProfileEditBinding(@NonNull NestedScrollView rootView, @NonNull TextView TVphone,
      @NonNull EditText backgroundInputET, @NonNull ImageView closeButtonIV,
      @NonNull Button deleteProfile, @NonNull EditText editEmail, @NonNull EditText editName,
      @NonNull ContainerImageBinding editPhotoContainer, @NonNull RelativeLayout emailContainer,
      @NonNull TextView emailTVContainer, @NonNull ImageView imageFail,
      @NonNull TextView imageTitleTV, @NonNull RelativeLayout nameContainer,
      @NonNull ImageView nameImageFail, @NonNull TextView nameTVContainer,
      @NonNull Toolbar phoneBar, @NonNull RelativeLayout phoneContainer,
      @NonNull EditText phoneEdit, @NonNull TextView profileNameTV,
      @NonNull ProgressBar progressBar, @NonNull ImageView saveButtonIV) {
    this.rootView = rootView;
    this.TVphone = TVphone;
    this.backgroundInputET = backgroundInputET;
    this.closeButtonIV = closeButtonIV;
    this.deleteProfile = deleteProfile;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhotoContainer = editPhotoContainer;
    this.emailContainer = emailContainer;
    this.emailTVContainer = emailTVContainer;
    this.imageFail = imageFail;
    this.imageTitleTV = imageTitleTV;
    this.nameContainer = nameContainer;
    this.nameImageFail = nameImageFail;
    this.nameTVContainer = nameTVContainer;
    this.phoneBar = phoneBar;
    this.phoneContainer = phoneContainer;
    this.phoneEdit = phoneEdit;
    this.profileNameTV = profileNameTV;
    this.progressBar = progressBar;
    this.saveButtonIV = saveButtonIV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so the inflater only uses parent for layout params; with
   * attachToParent true, parent must be non-null because addView is called on it, and the view is
   * added before bind checks any ids.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first null stops them, so each call reports one
   * missing id at most; for example, if deleteProfile and saveButtonIV are both absent, the
   * message names deleteProfile.
   */
  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.TVphone;
      TextView TVphone = rootView.findViewById(id);
      if (TVphone == null) {
        break missingId;
      }

      id = R.id.backgroundInputET;
      EditText backgroundInputET = rootView.findViewById(id);
      if (backgroundInputET == null) {
        break missingId;
      }

      id = R.id.closeButtonIV;
      ImageView closeButtonIV = rootView.findViewById(id);
      if (closeButtonIV == null) {
        break missingId;
      }

      id = R.id.deleteProfile;
      Button deleteProfile = rootView.findViewById(id);
      if (deleteProfile == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhotoContainer;
      // Looked up as a plain View because only its presence is checked here; the typed access is
      // left to ContainerImageBinding.
      View editPhotoContainer = rootView.findViewById(id);
      if (editPhotoContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from ContainerImageBinding.bind comes
      // out ahead of any missing id further down, such as emailContainer.
      ContainerImageBinding binding_editPhotoContainer = ContainerImageBinding.bind(editPhotoContainer);

      id = R.id.emailContainer;
      RelativeLayout emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailTVContainer;
      TextView emailTVContainer = rootView.findViewById(id);
      if (emailTVContainer == null) {
        break missingId;
      }

      id = R.id.imageFail;
      ImageView imageFail = rootView.findViewById(id);
      if (imageFail == null) {
        break missingId;
      }

      id = R.id.imageTitleTV;
      TextView imageTitleTV = rootView.findViewById(id);
      if (imageTitleTV == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      RelativeLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameImageFail;
      ImageView nameImageFail = rootView.findViewById(id);
      if (nameImageFail == null) {
        break missingId;
      }

      id = R.id.nameTVContainer;
      TextView nameTVContainer = rootView.findViewById(id);
      if (nameTVContainer == null) {
        break missingId;
      }

      id = R.id.phone_bar;
      Toolbar phoneBar = rootView.findViewById(id);
      if (phoneBar == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      RelativeLayout phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.profileNameTV;
      TextView profileNameTV = rootView.findViewById(id);
      if (profileNameTV == null) {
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

      // Reached only after all lookups succeed; the root is cast here, so a root of another type
      // throws ClassCastException even when every id is present.
      return new FragmentProfileEditBinding((NestedScrollView) rootView, TVphone, backgroundInputET,
          closeButtonIV, deleteProfile, editEmail, editName, binding_editPhotoContainer,
          emailContainer, emailTVContainer, imageFail, imageTitleTV, nameContainer, nameImageFail,
          nameTVContainer, phoneBar, phoneContainer, phoneEdit, profileNameTV, progressBar,
          saveButtonIV);
    }
    // id holds the value set just before the failing lookup; getResourceName maps it to a name of
    // the form package:type/entry, so a missing phoneEdit gives a message ending in id/phoneEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
