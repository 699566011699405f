/*
 * Binds the fab_container layout to typed fields: a CoordinatorLayout root holding three
 * FloatingActionButtons. inflate builds the tree, optionally attaches it through addView, and
 * passes it to bind. bind finds each button by id in turn and builds the binding only when all
 * three exist. Otherwise it throws with the name of the first missing id.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import valsania.organizer.pro.R;

public final class FabContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddContact;

  @NonNull
  public final FloatingActionButton fabOpenKeypad;

  @NonNull
  public final FloatingActionButton floatButton;

  private FabContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddContact, @NonNull FloatingActionButton fabOpenKeypad,
      @NonNull FloatingActionButton floatButton) {
    this.rootView = rootView;
    this.fabAddContact = fabAddContact;
    this.fabOpenKeypad = fabOpenKeypad;
    this.floatButton = floatButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only contributes layout params. Attaching is done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The ids fab_add_contact and fab_open_keypad are snake_case in the layout, while
      // floatButton is not. Failure messages show the layout names as written.
      id = R.id.fab_add_contact;
      FloatingActionButton fabAddContact = rootView.findViewById(id);
      if (fabAddContact == null) {
        break missingId;
      }

      id = R.id.fab_open_keypad;
      FloatingActionButton fabOpenKeypad = rootView.findViewById(id);
      if (fabOpenKeypad == null) {
        break missingId;
      }

      id = R.id.floatButton;
      FloatingActionButton floatButton = rootView.findViewById(id);
      if (floatButton == null) {
        break missingId;
      }

      // The passed view must be the CoordinatorLayout root. A view of another type throws
      // ClassCastException here.
      return new FabContainerBinding((CoordinatorLayout) rootView, fabAddContact, fabOpenKeypad,
          floatButton);
    }
    // Example: if fab_add_contact is found but fab_open_keypad is not, id holds
    // R.id.fab_open_keypad. The message names it, and floatButton is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
