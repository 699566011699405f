/*
 * Binds the contacts list layout to typed fields. Both inflate overloads end in bind, which finds
 * the list, the floating action button, the progress bar and the included search bar, wrapping the
 * search bar in its own binding. A missing view makes bind throw, so a returned instance never has
 * a null field.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import valsania.organizer.pro.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactListRV;

  @NonNull
  public final FloatingActionButton floatActionButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding built by SearchViewBarBinding.bind from the included search bar view, not the
   * view itself.
   */
  @NonNull
  public final SearchViewBarBinding searchViewBar;

  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactListRV, @NonNull FloatingActionButton floatActionButton,
      @NonNull ProgressBar progressBar, @NonNull SearchViewBarBinding searchViewBar) {
    this.rootView = rootView;
    this.contactListRV = contactListRV;
    this.floatActionButton = floatActionButton;
    this.progressBar = progressBar;
    this.searchViewBar = searchViewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, not parent.
    // Attaching happens through addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactListRV;
      RecyclerView contactListRV = rootView.findViewById(id);
      if (contactListRV == null) {
        break missingId;
      }

      id = R.id.floatActionButton;
      FloatingActionButton floatActionButton = rootView.findViewById(id);
      if (floatActionButton == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentContactsBinding((ConstraintLayout) rootView, contactListRV,
          floatActionButton, progressBar, binding_searchViewBar);
    }
    // id still holds the ID of the first lookup that returned null, because each step sets it
    // before searching. For example, a missing progressBar yields a message naming id/progressBar,
    // and searchViewBar is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
