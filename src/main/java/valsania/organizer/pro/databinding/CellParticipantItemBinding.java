/*
 * Binds the cell_participant_item layout's four child views to typed final fields. inflate creates
 * the tree and calls bind. bind looks up each ID in turn and throws a NullPointerException that
 * names the first ID it cannot find. Otherwise it builds the holder through the private
 * constructor, so all fields are non-null once construction succeeds.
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
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

@SuppressWarnings("all")
public final class CellParticipantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactAvatar;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final ImageView deleteButtonIV;

  private CellParticipantItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactAvatar, @NonNull TextView contactName,
      @NonNull TextView contactPhone, @NonNull ImageView deleteButtonIV) {
    this.rootView = rootView;
    this.contactAvatar = contactAvatar;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.deleteButtonIV = deleteButtonIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from its layout_ attributes, so
    // the caller provides them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed attachToRoot false so it returns the cell's root rather than parent.
    // addView then runs only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cell_participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellParticipantItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs here use underscores, while the fields use camel case. contactAvatar, for
      // example, is found through R.id.contact_avatar.
      id = R.id.contact_avatar;
      ImageView contactAvatar = rootView.findViewById(id);
      if (contactAvatar == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.deleteButtonIV;
      ImageView deleteButtonIV = rootView.findViewById(id);
      if (deleteButtonIV == null) {
        break missingId;
      }

      // This line is reached only if all four lookups succeeded. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new CellParticipantItemBinding((LinearLayout) rootView, contactAvatar, contactName,
          contactPhone, deleteButtonIV);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
