/*
 * Wraps the dialog_context_menu layout in typed fields: a LinearLayout root that holds four
 * required TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up every child, stops at the first one that is absent, and calls the private constructor only
 * when all four are found. getRoot and the root field return the same LinearLayout object.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class DialogContextMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  /**
   * This is the same object as rootView. bind casts the passed view itself and does not search for
   * a child, so a layout whose root is not a LinearLayout throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvShareApp;

  private DialogContextMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTV,
      @NonNull LinearLayout root, @NonNull TextView tvAboutApp, @NonNull TextView tvQuestion,
      @NonNull TextView tvShareApp) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.root = root;
    this.tvAboutApp = tvAboutApp;
    this.tvQuestion = tvQuestion;
    this.tvShareApp = tvShareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching happens
    // through addView below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_context_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContextMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = rootView.findViewById(id);
      if (cancelTV == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvAboutApp;
      TextView tvAboutApp = rootView.findViewById(id);
      if (tvAboutApp == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextView tvShareApp = rootView.findViewById(id);
      if (tvShareApp == null) {
        break missingId;
      }

      return new DialogContextMenuBinding((LinearLayout) rootView, cancelTV, root, tvAboutApp,
          tvQuestion, tvShareApp);
    }
    // getResourceName gives the package:id/name form. Example: if cancelTV is found but tvAboutApp
    // is not, id still holds R.id.tvAboutApp. The message names tvAboutApp, and tvQuestion and
    // tvShareApp are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
