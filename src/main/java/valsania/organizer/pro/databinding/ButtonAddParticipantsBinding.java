/*
 * Gives typed access to the views of the button_add_participants layout. The one-argument inflate
 * delegates to the three-argument form with no parent. That form inflates the layout and passes
 * the root to bind. bind resolves an image, a text, a plain View and two spacers by id in a fixed
 * order, throwing on the first absent one. Fields are final and set once by the private
 * constructor, so a binding always holds all five views.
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

public final class ButtonAddParticipantsBinding implements ViewBinding {
  /**
   * Filled by a cast of the bound root to ConstraintLayout; any other root type raises
   * ClassCastException inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addParticipantsIV;

  @NonNull
  public final TextView addParticipantsTV;

  @NonNull
  public final View addParticipantsView;

  @NonNull
  public final Space spacerParticipantsViewBottom;

  @NonNull
  public final Space spacerParticipantsViewTop;

  private ButtonAddParticipantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addParticipantsIV, @NonNull TextView addParticipantsTV,
      @NonNull View addParticipantsView, @NonNull Space spacerParticipantsViewBottom,
      @NonNull Space spacerParticipantsViewTop) {
    this.rootView = rootView;
    this.addParticipantsIV = addParticipantsIV;
    this.addParticipantsTV = addParticipantsTV;
    this.addParticipantsView = addParticipantsView;
    this.spacerParticipantsViewBottom = spacerParticipantsViewBottom;
    this.spacerParticipantsViewTop = spacerParticipantsViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonAddParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonAddParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which only uses parent for layout params.
    // Attaching happens by hand afterwards and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.button_add_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonAddParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: each null check breaks out with id
    // still holding the id that was searched, and the views after it are not looked up.
    missingId: {
      id = R.id.addParticipantsIV;
      ImageView addParticipantsIV = rootView.findViewById(id);
      if (addParticipantsIV == null) {
        break missingId;
      }

      id = R.id.addParticipantsTV;
      TextView addParticipantsTV = rootView.findViewById(id);
      if (addParticipantsTV == null) {
        break missingId;
      }

      id = R.id.addParticipantsView;
      View addParticipantsView = rootView.findViewById(id);
      if (addParticipantsView == null) {
        break missingId;
      }

      // The two spacers are checked last, so a layout missing both the text and a spacer reports
      // only the text id.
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

      // Reached only when every lookup succeeded; the argument order must match the private
      // constructor's parameters.
      return new ButtonAddParticipantsBinding((ConstraintLayout) rootView, addParticipantsIV,
          addParticipantsTV, addParticipantsView, spacerParticipantsViewBottom,
          spacerParticipantsViewTop);
    }
    // Example: with addParticipantsView absent, the exception text is the prefix plus the resource
    // name of R.id.addParticipantsView in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
