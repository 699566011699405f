/*
 * Binds the deletable event item layout's six child views to typed fields on a LinearLayout root.
 * Both inflate methods build the layout and hand its root to bind, and bind is the only place
 * instances are made, so all fields are non-null. Apart from the extra deleteEventIV view, which
 * is checked first, it reads the same view ids as CellEventItemBinding. Because R.id values are
 * shared across the app, those ids resolve within this layout as well.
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

public final class CellEventItemDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteEventIV;

  @NonNull
  public final TextView eventDateTV;

  @NonNull
  public final ImageView eventLogoIV;

  @NonNull
  public final ImageView eventStatusIV;

  @NonNull
  public final TextView eventStatusTitleTV;

  @NonNull
  public final TextView eventTitleTV;

  /**
   * Private, so a half-filled instance cannot exist; bind passes views only after checking each
   * one.
   */
  private CellEventItemDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteEventIV, @NonNull TextView eventDateTV,
      @NonNull ImageView eventLogoIV, @NonNull ImageView eventStatusIV,
      @NonNull TextView eventStatusTitleTV, @NonNull TextView eventTitleTV) {
    this.rootView = rootView;
    this.deleteEventIV = deleteEventIV;
    this.eventDateTV = eventDateTV;
    this.eventLogoIV = eventLogoIV;
    this.eventStatusIV = eventStatusIV;
    this.eventStatusTitleTV = eventStatusTitleTV;
    this.eventTitleTV = eventTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEventItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEventItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params; attachment happens below and
    // throws NullPointerException if attachToParent is true without a parent.
    View root = inflater.inflate(R.layout.cell_event_item_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEventItemDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // deleteEventIV is checked first, so if it and any later view are both missing, the message
      // names deleteEventIV.
      id = R.id.deleteEventIV;
      ImageView deleteEventIV = rootView.findViewById(id);
      if (deleteEventIV == null) {
        break missingId;
      }

      id = R.id.eventDateTV;
      TextView eventDateTV = rootView.findViewById(id);
      if (eventDateTV == null) {
        break missingId;
      }

      id = R.id.eventLogoIV;
      ImageView eventLogoIV = rootView.findViewById(id);
      if (eventLogoIV == null) {
        break missingId;
      }

      id = R.id.eventStatusIV;
      ImageView eventStatusIV = rootView.findViewById(id);
      if (eventStatusIV == null) {
        break missingId;
      }

      id = R.id.eventStatusTitleTV;
      TextView eventStatusTitleTV = rootView.findViewById(id);
      if (eventStatusTitleTV == null) {
        break missingId;
      }

      id = R.id.eventTitleTV;
      TextView eventTitleTV = rootView.findViewById(id);
      if (eventTitleTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CellEventItemDeleteBinding((LinearLayout) rootView, deleteEventIV, eventDateTV,
          eventLogoIV, eventStatusIV, eventStatusTitleTV, eventTitleTV);
    }
    // The message carries the full resource name of the id that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
