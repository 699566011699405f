/*
 * Maps the three child views of the cell_settings_item layout to typed final fields. inflate
 * creates the tree and passes its root to bind. bind checks each ID in order and throws a
 * NullPointerException naming the first one it cannot find. Only bind calls the private
 * constructor.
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
public final class CellSettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView settingsItemLogo;

  @NonNull
  public final TextView settingsTitle;

  private CellSettingsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView rightArrow,
      @NonNull ImageView settingsItemLogo, @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.settingsItemLogo = settingsItemLogo;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the root's layout_ attributes produce no LayoutParams until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed attachToRoot false so the returned view is the cell root, not the
    // parent. An attach request with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cell_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break exits with the ID of the view that was not
    // found.
    missingId: {
      id = R.id.rightArrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.settingsItemLogo;
      ImageView settingsItemLogo = rootView.findViewById(id);
      if (settingsItemLogo == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = rootView.findViewById(id);
      if (settingsTitle == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new CellSettingsItemBinding((LinearLayout) rootView, rightArrow, settingsItemLogo,
          settingsTitle);
    }
    // The numeric ID is converted to its resource name so the exception message identifies which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
