/*
 * Binds the button_add_phone layout to typed fields. inflate creates the view tree from that
 * layout and always finishes by calling bind on its root. bind finds the phone image, the phone
 * text, a plain View and two spacers by id, stopping at the first one absent. The spacer fields
 * keep the Participants names used by their ids, so those names must stay in step with the layout
 * ids when either is renamed.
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

public final class ButtonAddPhoneBinding implements ViewBinding {
  /**
   * Set from a cast of the bound root to ConstraintLayout; a root of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPhoneNumberIV;

  @NonNull
  public final TextView addPhoneNumberTV;

  @NonNull
  public final View addPhoneNumberView;

  /**
   * Named after the R.id.spacerParticipantsViewBottom id that bind searches for in this layout.
   */
  @NonNull
  public final Space spacerParticipantsViewBottom;

  @NonNull
  public final Space spacerParticipantsViewTop;

  private ButtonAddPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPhoneNumberIV, @NonNull TextView addPhoneNumberTV,
      @NonNull View addPhoneNumberView, @NonNull Space spacerParticipantsViewBottom,
      @NonNull Space spacerParticipantsViewTop) {
    this.rootView = rootView;
    this.addPhoneNumberIV = addPhoneNumberIV;
    this.addPhoneNumberTV = addPhoneNumberTV;
    this.addPhoneNumberView = addPhoneNumberView;
    this.spacerParticipantsViewBottom = spacerParticipantsViewBottom;
    this.spacerParticipantsViewTop = spacerParticipantsViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout params.
    // The addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.button_add_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonAddPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is updated so that breaking out leaves it pointing at the first
    // missing view. No further ids are checked after that.
    missingId: {
      id = R.id.addPhoneNumberIV;
      ImageView addPhoneNumberIV = rootView.findViewById(id);
      if (addPhoneNumberIV == null) {
        break missingId;
      }

      id = R.id.addPhoneNumberTV;
      TextView addPhoneNumberTV = rootView.findViewById(id);
      if (addPhoneNumberTV == null) {
        break missingId;
      }

      id = R.id.addPhoneNumberView;
      View addPhoneNumberView = rootView.findViewById(id);
      if (addPhoneNumberView == null) {
        break missingId;
      }

      id = R.id.spacerParticipantsViewBottom;
      Space spacerParticipantsViewBottom = rootView.findViewById(id);
      if (spacerParticipantsViewBottom == null) {
        break missingId;
      }

      id = R.id.spacerParticipantsViewTop;
      Space spacerParticipantsViewTop = rootView.findViewById(id);
      if (spacerParticipantsViewTop == null) {
        break missingId;
      }

      // Only reached when all five views were found, so every final field is non-null.
      return new ButtonAddPhoneBinding((ConstraintLayout) rootView, addPhoneNumberIV,
          addPhoneNumberTV, addPhoneNumberView, spacerParticipantsViewBottom,
          spacerParticipantsViewTop);
    }
    // Example: a layout lacking addPhoneNumberTV produces the prefix followed by that id's
    // resource name, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
