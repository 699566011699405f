/*
 * Binds the fragment_anti_spam layout. Its ConstraintLayout root holds two nested sections, each
 * wrapped in its own binding object, plus a header TextView and a ProgressBar. inflate builds the
 * tree and passes it to bind. bind finds each child by id in field order. For the two sections,
 * bind passes the found view to that section's binding class and stores the returned object. The
 * private constructor runs only when every lookup succeeds.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class FragmentAntiSpamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a binding object, not a view. Views inside this section are reached through its
   * fields, and its own root through its getRoot.
   */
  @NonNull
  public final ContainerButtonFiltersBinding buttonFilters;

  @NonNull
  public final ContainerHeaderBlockBinding headerBar;

  @NonNull
  public final TextView headerTitleTV;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentAntiSpamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerButtonFiltersBinding buttonFilters,
      @NonNull ContainerHeaderBlockBinding headerBar, @NonNull TextView headerTitleTV,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonFilters = buttonFilters;
    this.headerBar = headerBar;
    this.headerTitleTV = headerTitleTV;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAntiSpamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAntiSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens through addView, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_anti_spam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAntiSpamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.buttonFilters;
      // The section's root view is checked for null before it is passed on, so
      // ContainerButtonFiltersBinding.bind is never given null from here.
      View buttonFilters = rootView.findViewById(id);
      if (buttonFilters == null) {
        break missingId;
      }
      ContainerButtonFiltersBinding binding_buttonFilters = ContainerButtonFiltersBinding.bind(buttonFilters);

      id = R.id.headerBar;
      View headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }
      // This runs only after the buttonFilters section has been bound. Anything that bind call
      // throws stops this method before headerBar is searched.
      ContainerHeaderBlockBinding binding_headerBar = ContainerHeaderBlockBinding.bind(headerBar);

      id = R.id.headerTitleTV;
      TextView headerTitleTV = rootView.findViewById(id);
      if (headerTitleTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentAntiSpamBinding((ConstraintLayout) rootView, binding_buttonFilters,
          binding_headerBar, headerTitleTV, progressBar);
    }
    // Example: if both buttonFilters and headerBar were absent, the message names buttonFilters,
    // because it is checked first and breaks out before headerBar is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
