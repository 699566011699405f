/*
 * Binds the container_participants layout to a holder whose final fields reference its views by
 * type. Callers either inflate the layout, which then calls bind on the new root, or call bind on
 * a tree they already have. bind fails fast: the first absent ID ends the lookups, and a
 * NullPointerException naming that ID is thrown instead of returning a holder.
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

public final class ContainerParticipantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View rather than a widget subclass, so callers use it for clicks or visibility
   * without a cast.
   */
  @NonNull
  public final View addParticipantsView;

  /**
   * Space widgets hold room in the layout but draw nothing.
   */
  @NonNull
  public final Space bottom;

  @NonNull
  public final ImageView participantsButtonIV;

  @NonNull
  public final TextView participantsTV;

  @NonNull
  public final TextView participantsTitleTV;

  @NonNull
  public final Space top;

  private ContainerParticipantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addParticipantsView, @NonNull Space bottom,
      @NonNull ImageView participantsButtonIV, @NonNull TextView participantsTV,
      @NonNull TextView participantsTitleTV, @NonNull Space top) {
    this.rootView = rootView;
    this.addParticipantsView = addParticipantsView;
    this.bottom = bottom;
    this.participantsButtonIV = participantsButtonIV;
    this.participantsTV = participantsTV;
    this.participantsTitleTV = participantsTitleTV;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while the add
    // happens separately below.
    View root = inflater.inflate(R.layout.container_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerParticipantsBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the ID that was not found, and the error path reads
    // it.
    int id;
    missingId: {
      id = R.id.addParticipantsView;
      // A view of the wrong class under this ID throws ClassCastException here, because
      // findViewById is generic; only an absent ID gives null.
      View addParticipantsView = rootView.findViewById(id);
      if (addParticipantsView == null) {
        break missingId;
      }

      id = R.id.bottom;
      Space bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.participantsButtonIV;
      ImageView participantsButtonIV = rootView.findViewById(id);
      if (participantsButtonIV == null) {
        break missingId;
      }

      id = R.id.participantsTV;
      TextView participantsTV = rootView.findViewById(id);
      if (participantsTV == null) {
        break missingId;
      }

      id = R.id.participantsTitleTV;
      TextView participantsTitleTV = rootView.findViewById(id);
      if (participantsTitleTV == null) {
        break missingId;
      }

      // Example: if participantsTV were missing, lookups would stop there and top would never be
      // searched; the error would name participantsTV.
      id = R.id.top;
      Space top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; the cast also requires a ConstraintLayout root.
      return new ContainerParticipantsBinding((ConstraintLayout) rootView, addParticipantsView,
          bottom, participantsButtonIV, participantsTV, participantsTitleTV, top);
    }
    // Expands the numeric ID to its resource name so the message shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
