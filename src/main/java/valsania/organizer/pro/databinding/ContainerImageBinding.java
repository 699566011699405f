/*
 * Binds the container_image layout, whose root is a LinearLayout. bind looks up seven children:
 * three LinearLayout containers, three ImageView buttons and the ImageView for the contact avatar.
 * It reuses the root itself as an eighth field, editPhotoContainer. inflate builds the layout and
 * forwards to bind, and bind throws, naming the first missing id, unless every lookup succeeds.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class ContainerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of their ids: add_photo_container becomes addPhotoContainer,
   * while ids such as addPhotoIV are used as they are.
   */
  @NonNull
  public final LinearLayout addPhotoContainer;

  @NonNull
  public final ImageView addPhotoIV;

  @NonNull
  public final ImageView contactAvatar;

  @NonNull
  public final ImageView deleteImageIV;

  @NonNull
  public final LinearLayout deletePhotoContainer;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayout editPhotoContainer;

  @NonNull
  public final LinearLayout replacePhotoContainer;

  @NonNull
  public final ImageView replacePhotoIV;

  private ContainerImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPhotoContainer, @NonNull ImageView addPhotoIV,
      @NonNull ImageView contactAvatar, @NonNull ImageView deleteImageIV,
      @NonNull LinearLayout deletePhotoContainer, @NonNull LinearLayout editPhotoContainer,
      @NonNull LinearLayout replacePhotoContainer, @NonNull ImageView replacePhotoIV) {
    this.rootView = rootView;
    this.addPhotoContainer = addPhotoContainer;
    this.addPhotoIV = addPhotoIV;
    this.contactAvatar = contactAvatar;
    this.deleteImageIV = deleteImageIV;
    this.deletePhotoContainer = deletePhotoContainer;
    this.editPhotoContainer = editPhotoContainer;
    this.replacePhotoContainer = replacePhotoContainer;
    this.replacePhotoIV = replacePhotoIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as editPhotoContainer.
    return rootView;
  }

  @NonNull
  public static ContainerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by hand below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.container_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerImageBinding bind(@NonNull View rootView) {
    // After a break, this keeps the id of the lookup that failed, for the error message.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each container may be nested at
      // any depth.
      id = R.id.add_photo_container;
      LinearLayout addPhotoContainer = rootView.findViewById(id);
      if (addPhotoContainer == null) {
        break missingId;
      }

      id = R.id.addPhotoIV;
      ImageView addPhotoIV = rootView.findViewById(id);
      if (addPhotoIV == null) {
        break missingId;
      }

      id = R.id.contact_avatar;
      ImageView contactAvatar = rootView.findViewById(id);
      if (contactAvatar == null) {
        break missingId;
      }

      id = R.id.deleteImageIV;
      ImageView deleteImageIV = rootView.findViewById(id);
      if (deleteImageIV == null) {
        break missingId;
      }

      id = R.id.delete_photo_container;
      LinearLayout deletePhotoContainer = rootView.findViewById(id);
      if (deletePhotoContainer == null) {
        break missingId;
      }

      // The root layout itself is the edit photo container.
      LinearLayout editPhotoContainer = (LinearLayout) rootView;

      // The root step before this does no lookup and cannot break, so until this assignment id
      // still holds R.id.delete_photo_container.
      id = R.id.replace_photo_container;
      LinearLayout replacePhotoContainer = rootView.findViewById(id);
      if (replacePhotoContainer == null) {
        break missingId;
      }

      id = R.id.replacePhotoIV;
      ImageView replacePhotoIV = rootView.findViewById(id);
      if (replacePhotoIV == null) {
        break missingId;
      }

      // rootView goes into the constructor twice, once as the root and once, through
      // editPhotoContainer, as a public field.
      return new ContainerImageBinding((LinearLayout) rootView, addPhotoContainer, addPhotoIV,
          contactAvatar, deleteImageIV, deletePhotoContainer, editPhotoContainer,
          replacePhotoContainer, replacePhotoIV);
    }
    // Example: if replacePhotoIV is absent, id is R.id.replacePhotoIV at the break, and
    // getResourceName gives package:id/replacePhotoIV for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
