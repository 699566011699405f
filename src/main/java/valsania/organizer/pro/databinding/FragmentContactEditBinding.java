/*
 * Holds typed references to the views of the contact edit layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated view to bind, and both routes end in bind. bind looks up every
 * required child by ID and wraps the two included sub-layouts in their own binding objects. Only
 * then does it build the instance through the private constructor. If any required view is absent,
 * bind throws instead of returning a partial binding, so every public field of a returned instance
 * is non-null.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class FragmentContactEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot. bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object for an included layout rather than a View. Its own views are reached through
   * this object's fields, and it is built by ButtonAddPhoneBinding.bind inside bind below.
   */
  @NonNull
  public final ButtonAddPhoneBinding addPhoneButton;

  @NonNull
  public final EditText backgroundInputGroupET;

  @NonNull
  public final ImageView closeButtonIV;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView contactNameTV;

  @NonNull
  public final TextView contactTitleTV;

  @NonNull
  public final Button deleteContact;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final EditText editMiddleName;

  @NonNull
  public final EditText editName;

  /**
   * Like addPhoneButton, this is a nested binding, built by ContainerImageBinding.bind from the
   * view found under editPhotoContainer.
   */
  @NonNull
  public final ContainerImageBinding editPhotoContainer;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final RelativeLayout groupContainer;

  @NonNull
  public final TextView groupTV;

  @NonNull
  public final TextView groupTitleTV;

  @NonNull
  public final TextView imageTitleTV;

  @NonNull
  public final RelativeLayout lastNameContainer;

  @NonNull
  public final TextView lastNameTVContainer;

  @NonNull
  public final RelativeLayout middleNameContainer;

  @NonNull
  public final TextView middleNameTVContainer;

  @NonNull
  public final RelativeLayout nameContainer;

  @NonNull
  public final ImageView nameFailIV;

  @NonNull
  public final TextView nameTVContainer;

  @NonNull
  public final RecyclerView phoneNumbersRV;

  @NonNull
  public final TextView phoneTitleTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView saveButtonIV;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor just stores them.
   */
  private FragmentContactEditBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonAddPhoneBinding addPhoneButton, @NonNull EditText backgroundInputGroupET,
      @NonNull ImageView closeButtonIV, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView contactNameTV, @NonNull TextView contactTitleTV,
      @NonNull Button deleteContact, @NonNull EditText editLastName,
      @NonNull EditText editMiddleName, @NonNull EditText editName,
      @NonNull ContainerImageBinding editPhotoContainer, @NonNull ImageView expandArrow,
      @NonNull RelativeLayout groupContainer, @NonNull TextView groupTV,
      @NonNull TextView groupTitleTV, @NonNull TextView imageTitleTV,
      @NonNull RelativeLayout lastNameContainer, @NonNull TextView lastNameTVContainer,
      @NonNull RelativeLayout middleNameContainer, @NonNull TextView middleNameTVContainer,
      @NonNull RelativeLayout nameContainer, @NonNull ImageView nameFailIV,
      @NonNull TextView nameTVContainer, @NonNull RecyclerView phoneNumbersRV,
      @NonNull TextView phoneTitleTV, @NonNull ProgressBar progressBar,
      @NonNull ImageView saveButtonIV, @NonNull Spinner spinner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addPhoneButton = addPhoneButton;
    this.backgroundInputGroupET = backgroundInputGroupET;
    this.closeButtonIV = closeButtonIV;
    this.constraintLayout = constraintLayout;
    this.contactNameTV = contactNameTV;
    this.contactTitleTV = contactTitleTV;
    this.deleteContact = deleteContact;
    this.editLastName = editLastName;
    this.editMiddleName = editMiddleName;
    this.editName = editName;
    this.editPhotoContainer = editPhotoContainer;
    this.expandArrow = expandArrow;
    this.groupContainer = groupContainer;
    this.groupTV = groupTV;
    this.groupTitleTV = groupTitleTV;
    this.imageTitleTV = imageTitleTV;
    this.lastNameContainer = lastNameContainer;
    this.lastNameTVContainer = lastNameTVContainer;
    this.middleNameContainer = middleNameContainer;
    this.middleNameTVContainer = middleNameTVContainer;
    this.nameContainer = nameContainer;
    this.nameFailIV = nameFailIV;
    this.nameTVContainer = nameTVContainer;
    this.phoneNumbersRV = phoneNumbersRV;
    this.phoneTitleTV = phoneTitleTV;
    this.progressBar = progressBar;
    this.saveButtonIV = saveButtonIV;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any parent
   * and the view is not attached anywhere; the caller adds it to a hierarchy itself.
   */
  @NonNull
  public static FragmentContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the root's layout attributes be resolved against it. The attach
   * flag there is always false, so inflate returns the new root instead of the parent, and
   * attaching is then done by hand with addView. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and returns a binding holding all of
   * them. The local id is set before each lookup, so when a lookup returns null the break leaves
   * the labeled block with id still naming the first missing view. The code after the block turns
   * that id into an exception message.
   */
  @NonNull
  public static FragmentContactEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID marks an included layout, so the result is kept as a plain View. The null check
      // must come before the nested bind call, which needs an actual view.
      id = R.id.addPhoneButton;
      View addPhoneButton = rootView.findViewById(id);
      if (addPhoneButton == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and propagates out of this
      // method.
      ButtonAddPhoneBinding binding_addPhoneButton = ButtonAddPhoneBinding.bind(addPhoneButton);

      id = R.id.backgroundInputGroupET;
      EditText backgroundInputGroupET = rootView.findViewById(id);
      if (backgroundInputGroupET == null) {
        break missingId;
      }

      id = R.id.closeButtonIV;
      ImageView closeButtonIV = rootView.findViewById(id);
      if (closeButtonIV == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contactNameTV;
      TextView contactNameTV = rootView.findViewById(id);
      if (contactNameTV == null) {
        break missingId;
      }

      id = R.id.contactTitleTV;
      TextView contactTitleTV = rootView.findViewById(id);
      if (contactTitleTV == null) {
        break missingId;
      }

      id = R.id.deleteContact;
      Button deleteContact = rootView.findViewById(id);
      if (deleteContact == null) {
        break missingId;
      }

      // The layout IDs here use underscores while the fields use camel case, so edit_last_name,
      // edit_middle_name and edit_name map to editLastName, editMiddleName and editName.
      id = R.id.edit_last_name;
      EditText editLastName = rootView.findViewById(id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_middle_name;
      EditText editMiddleName = rootView.findViewById(id);
      if (editMiddleName == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhotoContainer;
      View editPhotoContainer = rootView.findViewById(id);
      if (editPhotoContainer == null) {
        break missingId;
      }
      ContainerImageBinding binding_editPhotoContainer = ContainerImageBinding.bind(editPhotoContainer);

      id = R.id.expandArrow;
      ImageView expandArrow = rootView.findViewById(id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.groupContainer;
      RelativeLayout groupContainer = rootView.findViewById(id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.groupTV;
      TextView groupTV = rootView.findViewById(id);
      if (groupTV == null) {
        break missingId;
      }

      id = R.id.groupTitleTV;
      TextView groupTitleTV = rootView.findViewById(id);
      if (groupTitleTV == null) {
        break missingId;
      }

      id = R.id.imageTitleTV;
      TextView imageTitleTV = rootView.findViewById(id);
      if (imageTitleTV == null) {
        break missingId;
      }

      id = R.id.lastNameContainer;
      RelativeLayout lastNameContainer = rootView.findViewById(id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.lastNameTVContainer;
      TextView lastNameTVContainer = rootView.findViewById(id);
      if (lastNameTVContainer == null) {
        break missingId;
      }

      id = R.id.middleNameContainer;
      RelativeLayout middleNameContainer = rootView.findViewById(id);
      if (middleNameContainer == null) {
        break missingId;
      }

      id = R.id.middleNameTVContainer;
      TextView middleNameTVContainer = rootView.findViewById(id);
      if (middleNameTVContainer == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      RelativeLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameFailIV;
      ImageView nameFailIV = rootView.findViewById(id);
      if (nameFailIV == null) {
        break missingId;
      }

      id = R.id.nameTVContainer;
      TextView nameTVContainer = rootView.findViewById(id);
      if (nameTVContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumbersRV;
      RecyclerView phoneNumbersRV = rootView.findViewById(id);
      if (phoneNumbersRV == null) {
        break missingId;
      }

      id = R.id.phoneTitleTV;
      TextView phoneTitleTV = rootView.findViewById(id);
      if (phoneTitleTV == null) {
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

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, which getRoot's return type relies on.
      return new FragmentContactEditBinding((LinearLayout) rootView, binding_addPhoneButton,
          backgroundInputGroupET, closeButtonIV, constraintLayout, contactNameTV, contactTitleTV,
          deleteContact, editLastName, editMiddleName, editName, binding_editPhotoContainer,
          expandArrow, groupContainer, groupTV, groupTitleTV, imageTitleTV, lastNameContainer,
          lastNameTVContainer, middleNameContainer, middleNameTVContainer, nameContainer, nameFailIV,
          nameTVContainer, phoneNumbersRV, phoneTitleTV, progressBar, saveButtonIV, spinner, toolbar);
    }
    // Reached only through a break, so id is the first missing view, and later views are never
    // checked once one is missing. Example: if edit_name were absent while every earlier view
    // existed, id equals R.id.edit_name and the message ends with the full resource name whose
    // entry part is id/edit_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
