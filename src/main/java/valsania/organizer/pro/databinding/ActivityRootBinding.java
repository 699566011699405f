/*
 * Gives typed access to the views of the activity_root layout. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up the fab container, the bottom navigation
 * menu and the progress bar by id, and stops at the first one it cannot find. The fab container is
 * wrapped in its own FabContainerBinding, so callers reach its children through that nested
 * object.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import valsania.organizer.pro.R;

public final class ActivityRootBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to ConstraintLayout, so a layout whose root is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FabContainerBinding fabContainer;

  @NonNull
  public final BottomNavigationView mainBottomNavigationMenu;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull FabContainerBinding fabContainer,
      @NonNull BottomNavigationView mainBottomNavigationMenu, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.fabContainer = fabContainer;
    this.mainBottomNavigationMenu = mainBottomNavigationMenu;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break out of this block leaves id naming the
    // first required view not found; ids after it are never checked.
    missingId: {
      id = R.id.fabContainer;
      View fabContainer = rootView.findViewById(id);
      if (fabContainer == null) {
        break missingId;
      }
      // The nested binding is made before the menu is looked up, so any exception it raises
      // surfaces ahead of the remaining checks here.
      FabContainerBinding binding_fabContainer = FabContainerBinding.bind(fabContainer);

      id = R.id.main_bottom_navigation_menu;
      BottomNavigationView mainBottomNavigationMenu = rootView.findViewById(id);
      if (mainBottomNavigationMenu == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityRootBinding((ConstraintLayout) rootView, binding_fabContainer,
          mainBottomNavigationMenu, progressBar);
    }
    // For example, if the progress bar is missing, the message is the fixed prefix followed by the
    // resource name of R.id.progressBar in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
