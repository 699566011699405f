/*
 * Wraps the search_view_bar layout, a ConstraintLayout root holding a single platform SearchView.
 * inflate creates the layout and delegates to bind, which finds the SearchView by ID and throws
 * NullPointerException naming the ID if it is absent.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class SearchViewBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView searchView;

  private SearchViewBarBinding(@NonNull ConstraintLayout rootView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.search_view_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path after the block can report which view was
      // missing.
      id = R.id.searchView;
      // The cast is to android.widget.SearchView, so a layout that places a SearchView of a
      // different class under this ID makes bind throw ClassCastException.
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root class throws ClassCastException
      // here.
      return new SearchViewBarBinding((ConstraintLayout) rootView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
