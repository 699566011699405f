/*
 * Gives typed access to the views of the fragment_groups layout. inflate loads the layout and
 * passes its root to bind, which looks up the recycler view, the progress bar and the search bar
 * include by id and keeps them with the root in one object. The include is wrapped in a
 * SearchViewBarBinding, so its inner views are reached through searchViewBar. bind either returns
 * a binding holding all three views or throws, so no caller ever gets a partial binding.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

/**
 * Binding for fragment_groups: the search bar include and the list of groups.
 */
public final class FragmentGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listGroupsRV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchViewBarBinding searchViewBar;

  private FragmentGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listGroupsRV, @NonNull ProgressBar progressBar,
      @NonNull SearchViewBarBinding searchViewBar) {
    this.rootView = rootView;
    this.listGroupsRV = listGroupsRV;
    this.progressBar = progressBar;
    this.searchViewBar = searchViewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the root is inflated unattached. It is
    // attached below only when asked, so a caller passing attachToParent true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.listGroupsRV;
      RecyclerView listGroupsRV = rootView.findViewById(id);
      if (listGroupsRV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchViewBar;
      View searchViewBar = rootView.findViewById(id);
      if (searchViewBar == null) {
        break missingId;
      }
      SearchViewBarBinding binding_searchViewBar = SearchViewBarBinding.bind(searchViewBar);

      // The root is cast to ConstraintLayout, so bind throws ClassCastException when given a root
      // view of any other type.
      return new FragmentGroupsBinding((ConstraintLayout) rootView, listGroupsRV, progressBar,
          binding_searchViewBar);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // a layout without listGroupsRV reports that id even if the other two views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
