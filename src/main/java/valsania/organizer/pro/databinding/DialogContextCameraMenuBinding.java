/*
 * Binds the dialog_context_camera_menu layout, whose root is a LinearLayout, to a holder with
 * final typed fields. It holds two ConstraintLayout rows, each with its own logo and title, plus a
 * cancel text. inflate creates the tree and calls bind on its root. bind searches for each child
 * by ID and throws, naming the first absent one, before any holder is built. The root field and
 * getRoot refer to the same LinearLayout.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class DialogContextCameraMenuBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraItemLogo;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final ImageView galleryItemLogo;

  @NonNull
  public final TextView galleryTitle;

  /**
   * Assigned from a cast of rootView, not a lookup, so it is the same object as rootView and can
   * never be missing.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Held as a ConstraintLayout container under the ID tv_camera; tvGallery is found the same way
   * under tv_gallery.
   */
  @NonNull
  public final ConstraintLayout tvCamera;

  @NonNull
  public final ConstraintLayout tvGallery;

  private DialogContextCameraMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraItemLogo, @NonNull TextView cameraTitle,
      @NonNull TextView cancelTV, @NonNull ImageView galleryItemLogo,
      @NonNull TextView galleryTitle, @NonNull LinearLayout root, @NonNull ConstraintLayout tvCamera,
      @NonNull ConstraintLayout tvGallery) {
    this.rootView = rootView;
    this.cameraItemLogo = cameraItemLogo;
    this.cameraTitle = cameraTitle;
    this.cancelTV = cancelTV;
    this.galleryItemLogo = galleryItemLogo;
    this.galleryTitle = galleryTitle;
    this.root = root;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContextCameraMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the tree is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContextCameraMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; the add happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_context_camera_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContextCameraMenuBinding bind(@NonNull View rootView) {
    // After a break, this still holds the ID whose lookup returned null, and the error message is
    // built from it.
    int id;
    missingId: {
      id = R.id.cameraItemLogo;
      // findViewById is generic, so a view of another class under this ID throws
      // ClassCastException here instead of giving null.
      ImageView cameraItemLogo = rootView.findViewById(id);
      if (cameraItemLogo == null) {
        break missingId;
      }

      id = R.id.cameraTitle;
      TextView cameraTitle = rootView.findViewById(id);
      if (cameraTitle == null) {
        break missingId;
      }

      id = R.id.cancelTV;
      TextView cancelTV = rootView.findViewById(id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.galleryItemLogo;
      ImageView galleryItemLogo = rootView.findViewById(id);
      if (galleryItemLogo == null) {
        break missingId;
      }

      id = R.id.galleryTitle;
      TextView galleryTitle = rootView.findViewById(id);
      if (galleryTitle == null) {
        break missingId;
      }

      // This step cannot break, but it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      // The field is named tvCamera, but the lookup uses the underscore ID tv_camera.
      id = R.id.tv_camera;
      ConstraintLayout tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      ConstraintLayout tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; rootView and root are passed as two
      // references to one view.
      return new DialogContextCameraMenuBinding((LinearLayout) rootView, cameraItemLogo,
          cameraTitle, cancelTV, galleryItemLogo, galleryTitle, root, tvCamera, tvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, rather than the raw int, shows which entry the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
