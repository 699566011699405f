/*
 * Gives callers typed references to the views of the container_image_block layout, so they need no
 * lookups of their own. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by ID in a fixed order and stops at the first one that is
 * absent; if all are present, it builds the holder through the private constructor. Every field is
 * final and set once, so a holder always points at the tree it was bound to, which callers reach
 * through getRoot.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ContainerImageBlockBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; getRoot hands back this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addButtonTV;

  @NonNull
  public final View addButtonV;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so setting
   * visibility on one of these Group fields shows or hides a whole cluster at once.
   */
  @NonNull
  public final Group addPhotoContainer;

  @NonNull
  public final ImageView addPhotoIV;

  @NonNull
  public final ImageView contactAvatar;

  @NonNull
  public final TextView deleteButtonTV;

  @NonNull
  public final View deleteButtonV;

  @NonNull
  public final ImageView deleteImageIV;

  @NonNull
  public final Group deletePhotoContainer;

  /**
   * Guidelines draw nothing; other views in the layout are constrained to them for positioning.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final TextView replaceButtonTV;

  @NonNull
  public final View replaceButtonV;

  @NonNull
  public final Group replacePhotoContainer;

  @NonNull
  public final ImageView replacePhotoIV;

  private ContainerImageBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addButtonTV, @NonNull View addButtonV,
      @NonNull Group addPhotoContainer, @NonNull ImageView addPhotoIV,
      @NonNull ImageView contactAvatar, @NonNull TextView deleteButtonTV,
      @NonNull View deleteButtonV, @NonNull ImageView deleteImageIV,
      @NonNull Group deletePhotoContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineV,
      @NonNull TextView replaceButtonTV, @NonNull View replaceButtonV,
      @NonNull Group replacePhotoContainer, @NonNull ImageView replacePhotoIV) {
    this.rootView = rootView;
    this.addButtonTV = addButtonTV;
    this.addButtonV = addButtonV;
    this.addPhotoContainer = addPhotoContainer;
    this.addPhotoIV = addPhotoIV;
    this.contactAvatar = contactAvatar;
    this.deleteButtonTV = deleteButtonTV;
    this.deleteButtonV = deleteButtonV;
    this.deleteImageIV = deleteImageIV;
    this.deletePhotoContainer = deletePhotoContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineV = guidelineV;
    this.replaceButtonTV = replaceButtonTV;
    this.replaceButtonV = replaceButtonV;
    this.replacePhotoContainer = replacePhotoContainer;
    this.replacePhotoIV = replacePhotoIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into layout params, and the tree
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ContainerImageBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerImageBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent's type without adding it yet, so bind always runs on the same root
    // object.
    View root = inflater.inflate(R.layout.container_image_block, parent, false);
    // A true attachToParent needs a non-null parent; otherwise this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerImageBlockBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and reaching
    // the return means every view was found. For example, if addPhotoIV is absent, the three
    // lookups before it succeed, id is left at R.id.addPhotoIV, and the exception reports that ID.
    missingId: {
      id = R.id.addButtonTV;
      // findViewById searches rootView and its descendants and returns null when nothing matches.
      // Because it is generic, a match of the wrong class throws ClassCastException at this
      // assignment instead of returning null.
      TextView addButtonTV = rootView.findViewById(id);
      if (addButtonTV == null) {
        break missingId;
      }

      id = R.id.addButtonV;
      View addButtonV = rootView.findViewById(id);
      if (addButtonV == null) {
        break missingId;
      }

      id = R.id.addPhotoContainer;
      Group addPhotoContainer = rootView.findViewById(id);
      if (addPhotoContainer == null) {
        break missingId;
      }

      id = R.id.addPhotoIV;
      ImageView addPhotoIV = rootView.findViewById(id);
      if (addPhotoIV == null) {
        break missingId;
      }

      id = R.id.contactAvatar;
      ImageView contactAvatar = rootView.findViewById(id);
      if (contactAvatar == null) {
        break missingId;
      }

      id = R.id.deleteButtonTV;
      TextView deleteButtonTV = rootView.findViewById(id);
      if (deleteButtonTV == null) {
        break missingId;
      }

      id = R.id.deleteButtonV;
      View deleteButtonV = rootView.findViewById(id);
      if (deleteButtonV == null) {
        break missingId;
      }

      id = R.id.deleteImageIV;
      ImageView deleteImageIV = rootView.findViewById(id);
      if (deleteImageIV == null) {
        break missingId;
      }

      id = R.id.deletePhotoContainer;
      Group deletePhotoContainer = rootView.findViewById(id);
      if (deletePhotoContainer == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineV;
      Guideline guidelineV = rootView.findViewById(id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.replaceButtonTV;
      TextView replaceButtonTV = rootView.findViewById(id);
      if (replaceButtonTV == null) {
        break missingId;
      }

      id = R.id.replaceButtonV;
      View replaceButtonV = rootView.findViewById(id);
      if (replaceButtonV == null) {
        break missingId;
      }

      id = R.id.replacePhotoContainer;
      Group replacePhotoContainer = rootView.findViewById(id);
      if (replacePhotoContainer == null) {
        break missingId;
      }

      id = R.id.replacePhotoIV;
      ImageView replacePhotoIV = rootView.findViewById(id);
      if (replacePhotoIV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; it runs only after all
      // sixteen child lookups have passed.
      return new ContainerImageBlockBinding((ConstraintLayout) rootView, addButtonTV, addButtonV,
          addPhotoContainer, addPhotoIV, contactAvatar, deleteButtonTV, deleteButtonV,
          deleteImageIV, deletePhotoContainer, guidelineEnd, guidelineStart, guidelineV,
          replaceButtonTV, replaceButtonV, replacePhotoContainer, replacePhotoIV);
    }
    // Gives the full resource name, e.g. valsania.organizer.pro:id/addPhotoIV, so the message
    // points at the exact entry to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all-or-nothing: no partially filled holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
