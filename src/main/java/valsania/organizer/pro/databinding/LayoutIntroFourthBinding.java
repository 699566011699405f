/*
 * Binds the fourth intro page. The root is a NestedScrollView, and the page exposes a background
 * container, welcome image, subtitle and help text. The child ids are the same as in the other
 * intro page bindings in this package; only the layout resource loaded in inflate differs. bind
 * looks the children up in order and throws on the first one missing; otherwise it builds the
 * binding.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class LayoutIntroFourthBinding implements ViewBinding {
  /**
   * Scroll view at the top of the page; bind casts the given root to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout found by id inside the scroll view, not the root itself.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView imageWelcome;

  @NonNull
  public final TextView subtitleWelcome;

  @NonNull
  public final TextView textHelp;

  private LayoutIntroFourthBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView imageWelcome,
      @NonNull TextView subtitleWelcome, @NonNull TextView textHelp) {
    this.rootView = rootView;
    this.background = background;
    this.imageWelcome = imageWelcome;
    this.subtitleWelcome = subtitleWelcome;
    this.textHelp = textHelp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroFourthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, because attach is false; the explicit add below
    // does the attaching.
    View root = inflater.inflate(R.layout.layout_intro_fourth, parent, false);
    // This branch calls addView on the parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroFourthBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Because each id is assigned before its search, a break reports the first absent view. With
    // subtitle_welcome missing, the checks stop there and text_help is never looked up.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image_welcome;
      ImageView imageWelcome = rootView.findViewById(id);
      if (imageWelcome == null) {
        break missingId;
      }

      id = R.id.subtitle_welcome;
      TextView subtitleWelcome = rootView.findViewById(id);
      if (subtitleWelcome == null) {
        break missingId;
      }

      id = R.id.text_help;
      TextView textHelp = rootView.findViewById(id);
      if (textHelp == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires a NestedScrollView root.
      return new LayoutIntroFourthBinding((NestedScrollView) rootView, background, imageWelcome,
          subtitleWelcome, textHelp);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
