/*
 * Binds the intro screen layout and exposes its back, next, skip and done buttons, indicator
 * container, separators, toolbar and AppIntroViewPager as typed fields. inflate loads the layout
 * and hands the root to bind. bind looks up each required child by id in a fixed order and throws
 * a NullPointerException naming the first one missing; otherwise it constructs the binding. The
 * root ConstraintLayout is exposed twice, through getRoot and through the background field, and
 * both refer to the same object.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.appintro.internal.AppIntroViewPager;

import valsania.organizer.pro.R;

public final class LayoutIntroBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it is also stored as background.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button back;

  /**
   * Same object as rootView. bind takes it from the root itself rather than from a child lookup,
   * so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final View bottom;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final Button done;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView registration;

  @NonNull
  public final Button skip;

  /**
   * This is the framework android.widget.Toolbar, not the AndroidX one. The element with id
   * toolbar must be that class for the typed lookup in bind to work.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppIntroViewPager viewPager;

  private LayoutIntroBinding(@NonNull ConstraintLayout rootView, @NonNull Button back,
      @NonNull ConstraintLayout background, @NonNull View bottom, @NonNull View bottomSeparator,
      @NonNull Button done, @NonNull FrameLayout indicatorContainer, @NonNull Button next,
      @NonNull TextView registration, @NonNull Button skip, @NonNull Toolbar toolbar,
      @NonNull AppIntroViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.bottom = bottom;
    this.bottomSeparator = bottomSeparator;
    this.done = done;
    this.indicatorContainer = indicatorContainer;
    this.next = next;
    this.registration = registration;
    this.skip = skip;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the explicit addView below
    // decides attachment.
    View root = inflater.inflate(R.layout.layout_intro, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id holds the id of the current lookup, so breaking out reports the first missing view in
    // this order. If back and done are both absent, the message names back.
    missingId: {
      id = R.id.back;
      Button back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // There is no lookup and no null check at this step, so id keeps the value set for back. The
      // cast fails if the root is not a ConstraintLayout.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      View bottomSeparator = rootView.findViewById(id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.registration;
      TextView registration = rootView.findViewById(id);
      if (registration == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AppIntroViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; background and the cast root are the same
      // object.
      return new LayoutIntroBinding((ConstraintLayout) rootView, back, background, bottom,
          bottomSeparator, done, indicatorContainer, next, registration, skip, toolbar, viewPager);
    }
    // Resolves the failing numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
