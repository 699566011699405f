/*
 * Binds the dialog_error layout to typed fields: a LinearLayout root with an ok Button and title
 * and subtitle TextViews. The path runs from inflate to bind to the private constructor. bind
 * checks ok, then subtitle_error, then title_error, and throws on the first one missing.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ok;

  /**
   * This refers to the same LinearLayout as rootView, obtained by casting the bound view in bind,
   * not by a child lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView subtitleError;

  @NonNull
  public final TextView titleError;

  private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull Button ok,
      @NonNull LinearLayout root, @NonNull TextView subtitleError, @NonNull TextView titleError) {
    this.rootView = rootView;
    this.ok = ok;
    this.root = root;
    this.subtitleError = subtitleError;
    this.titleError = titleError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true, addView does the
    // attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      // The lookup uses the layout id subtitle_error, while the field is camel-cased. A failure
      // message therefore shows subtitle_error.
      id = R.id.subtitle_error;
      TextView subtitleError = rootView.findViewById(id);
      if (subtitleError == null) {
        break missingId;
      }

      id = R.id.title_error;
      TextView titleError = rootView.findViewById(id);
      if (titleError == null) {
        break missingId;
      }

      return new DialogErrorBinding((LinearLayout) rootView, ok, root, subtitleError, titleError);
    }
    // Example: if ok and subtitle_error exist but title_error does not, id holds R.id.title_error,
    // and the message names it in package:id/title_error form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
