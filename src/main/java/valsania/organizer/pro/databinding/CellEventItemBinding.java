/*
 * Binds the event item layout's five child views to typed fields on a LinearLayout root. Both
 * inflate methods build the layout and hand its root to bind, and only bind creates instances, so
 * every field is non-null once an instance exists.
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

public final class CellEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private CellEventItemBinding(@NonNull LinearLayout rootView, @NonNull TextView eventDateTV,
      @NonNull ImageView eventLogoIV, @NonNull ImageView eventStatusIV,
      @NonNull TextView eventStatusTitleTV, @NonNull TextView eventTitleTV) {
    this.rootView = rootView;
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
  public static CellEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEventItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and the block is left at the first failure, so when several
      // views are missing only the first is reported; with all five missing the message names
      // eventDateTV.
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

      // Throws ClassCastException if the view given to bind does not have a LinearLayout as its
      // root.
      return new CellEventItemBinding((LinearLayout) rootView, eventDateTV, eventLogoIV,
          eventStatusIV, eventStatusTitleTV, eventTitleTV);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
