/*
 * Gives typed access to the views of the cell_invitation_item layout, including two Buttons,
 * several TextViews, and a nested ConstraintLayout and LinearLayout. Either inflate overload
 * builds the tree without letting the inflater attach it, attaches it manually on request, and
 * passes the root to bind. bind resolves every required child by ID. On the first ID with no
 * match, it stops and throws a NullPointerException that carries the ID's resource name. Only bind
 * calls the private constructor, so a returned holder always has every field set and non-null.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

@SuppressWarnings("all")
public final class CellInvitationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accept;

  /**
   * This is a container inside the cell, distinct from rootView, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView invitationAcceptedStatusTV;

  @NonNull
  public final TextView invitationCreatorLabelTV;

  @NonNull
  public final TextView invitationCreatorTitleTV;

  @NonNull
  public final TextView invitationDateTV;

  /**
   * This is a nested ConstraintLayout found by ID, not the root. getRoot returns the outer
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout invitationItem;

  @NonNull
  public final ImageView invitationLogoIV;

  @NonNull
  public final TextView invitationTitleTV;

  @NonNull
  public final ImageView rightArrow;

  private CellInvitationItemBinding(@NonNull LinearLayout rootView, @NonNull Button accept,
      @NonNull LinearLayout buttonsContainer, @NonNull Button cancel,
      @NonNull TextView invitationAcceptedStatusTV, @NonNull TextView invitationCreatorLabelTV,
      @NonNull TextView invitationCreatorTitleTV, @NonNull TextView invitationDateTV,
      @NonNull ConstraintLayout invitationItem, @NonNull ImageView invitationLogoIV,
      @NonNull TextView invitationTitleTV, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.accept = accept;
    this.buttonsContainer = buttonsContainer;
    this.cancel = cancel;
    this.invitationAcceptedStatusTV = invitationAcceptedStatusTV;
    this.invitationCreatorLabelTV = invitationCreatorLabelTV;
    this.invitationCreatorTitleTV = invitationCreatorTitleTV;
    this.invitationDateTV = invitationDateTV;
    this.invitationItem = invitationItem;
    this.invitationLogoIV = invitationLogoIV;
    this.invitationTitleTV = invitationTitleTV;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellInvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attach. The root's layout_ attributes are
    // then not applied, so the caller sets LayoutParams when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInvitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater were allowed to attach, it would return the parent rather than the cell, and
    // bind would then search and cast the wrong view. Passing false and calling addView separately
    // avoids that. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_invitation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInvitationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it holding the failing ID. Lookups run in
    // declaration order, so when several views are missing, only the first in this sequence is
    // reported.
    missingId: {
      id = R.id.accept;
      Button accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.invitationAcceptedStatusTV;
      TextView invitationAcceptedStatusTV = rootView.findViewById(id);
      if (invitationAcceptedStatusTV == null) {
        break missingId;
      }

      id = R.id.invitationCreatorLabelTV;
      TextView invitationCreatorLabelTV = rootView.findViewById(id);
      if (invitationCreatorLabelTV == null) {
        break missingId;
      }

      id = R.id.invitationCreatorTitleTV;
      TextView invitationCreatorTitleTV = rootView.findViewById(id);
      if (invitationCreatorTitleTV == null) {
        break missingId;
      }

      id = R.id.invitationDateTV;
      TextView invitationDateTV = rootView.findViewById(id);
      if (invitationDateTV == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so views nested inside this
      // ConstraintLayout or buttonsContainer are still found from the root.
      id = R.id.invitationItem;
      ConstraintLayout invitationItem = rootView.findViewById(id);
      if (invitationItem == null) {
        break missingId;
      }

      id = R.id.invitationLogoIV;
      ImageView invitationLogoIV = rootView.findViewById(id);
      if (invitationLogoIV == null) {
        break missingId;
      }

      id = R.id.invitationTitleTV;
      TextView invitationTitleTV = rootView.findViewById(id);
      if (invitationTitleTV == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. Passing a nested view such as
      // invitationItem throws ClassCastException here.
      return new CellInvitationItemBinding((LinearLayout) rootView, accept, buttonsContainer,
          cancel, invitationAcceptedStatusTV, invitationCreatorLabelTV, invitationCreatorTitleTV,
          invitationDateTV, invitationItem, invitationLogoIV, invitationTitleTV, rightArrow);
    }
    // getResourceName turns the int ID into a readable package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
