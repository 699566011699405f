/*
 * Binds the button_add_group layout to typed, final fields. inflate turns the layout into a view
 * tree and hands its root to bind. bind finds an image, a text, a plain View and two spacers by
 * id, and builds the binding only when all five are present. The constructor is private, so
 * instances come only from inflate or bind. Because of that, every field is non-null once an
 * instance exists.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class ButtonAddGroupBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so a root of any other type fails with
   * ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addGroupIV;

  @NonNull
  public final View addGroupView;

  @NonNull
  public final TextView addParticipantsTV;

  @NonNull
  public final Space spacerGroupViewBottom;

  @NonNull
  public final Space spacerGroupViewTop;

  private ButtonAddGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addGroupIV,
      @NonNull View addGroupView, @NonNull TextView addParticipantsTV,
      @NonNull Space spacerGroupViewBottom, @NonNull Space spacerGroupViewTop) {
    this.rootView = rootView;
    this.addGroupIV = addGroupIV;
    this.addGroupView = addGroupView;
    this.addParticipantsTV = addParticipantsTV;
    this.spacerGroupViewBottom = spacerGroupViewBottom;
    this.spacerGroupViewTop = spacerGroupViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent, when given, only provides layout params. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.button_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonAddGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break lands below with the id of the first missing
    // view; later lookups are skipped, so only one missing id is ever reported.
    missingId: {
      id = R.id.addGroupIV;
      ImageView addGroupIV = rootView.findViewById(id);
      if (addGroupIV == null) {
        break missingId;
      }

      id = R.id.addGroupView;
      View addGroupView = rootView.findViewById(id);
      if (addGroupView == null) {
        break missingId;
      }

      id = R.id.addParticipantsTV;
      TextView addParticipantsTV = rootView.findViewById(id);
      if (addParticipantsTV == null) {
        break missingId;
      }

      id = R.id.spacerGroupViewBottom;
      Space spacerGroupViewBottom = rootView.findViewById(id);
      if (spacerGroupViewBottom == null) {
        break missingId;
      }

      id = R.id.spacerGroupViewTop;
      Space spacerGroupViewTop = rootView.findViewById(id);
      if (spacerGroupViewTop == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ButtonAddGroupBinding((ConstraintLayout) rootView, addGroupIV, addGroupView,
          addParticipantsTV, spacerGroupViewBottom, spacerGroupViewTop);
    }
    // getResourceName turns the numeric id into a readable package:id/name string. For example, a
    // layout without addParticipantsTV yields the prefix followed by that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
