/*
 * Wraps the fragment_common_list layout in typed final fields. The two sub-layouts become nested
 * binding objects, while the list, progress bar and refresh container are held directly. inflate
 * creates the view tree and calls bind. bind resolves the five ids in declaration order and either
 * returns a complete instance or throws, naming the first missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class FragmentCommonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reached through a ContainerHeaderBlockBinding built in bind from the view under id headerBar,
   * not through the raw view.
   */
  @NonNull
  public final ContainerHeaderBlockBinding headerBar;

  @NonNull
  public final RecyclerView listRV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchViewBarBinding searchViewBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCommonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerHeaderBlockBinding headerBar, @NonNull RecyclerView listRV,
      @NonNull ProgressBar progressBar, @NonNull SearchViewBarBinding searchViewBar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.listRV = listRV;
    this.progressBar = progressBar;
    this.searchViewBar = searchViewBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the returned root has no parent
    // and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor to the error path with id still
    // set to the id that failed; for example, if swipeRefresh is absent, the four earlier lookups
    // succeed and the message names swipeRefresh.
    missingId: {
      id = R.id.headerBar;
      View headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }
      // The found view is handed to the sub-layout's own bind, so the outer binding stores that
      // object rather than the view itself.
      ContainerHeaderBlockBinding binding_headerBar = ContainerHeaderBlockBinding.bind(headerBar);

      id = R.id.listRV;
      RecyclerView listRV = rootView.findViewById(id);
      if (listRV == null) {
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

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentCommonListBinding((ConstraintLayout) rootView, binding_headerBar, listRV,
          progressBar, binding_searchViewBar, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
