/*
 * Binds the detailed group screen: two inflate overloads create the layout and pass its root to
 * bind, which looks up ten views by id in order and returns them as public fields of one object.
 * Nine are direct views, and the search bar is an included layout wrapped in SearchViewBarBinding.
 * If any id is absent, bind stops at that id and throws with its resource name, so no field of a
 * returned instance is null.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

/**
 * Binding for fragment_group_detailed: the group header, its filter status, the search bar include
 * and the list of the group's contacts.
 */
public final class FragmentGroupDetailedBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns it as the ConstraintLayout
   * that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIV;

  @NonNull
  public final ImageView backButtonIV;

  @NonNull
  public final ImageView editButtonIV;

  /**
   * Only the view is bound here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView groupContactsRV;

  @NonNull
  public final TextView groupNameTV;

  @NonNull
  public final ImageView groupStatusIV;

  @NonNull
  public final TextView groupStatusTV;

  @NonNull
  public final TextView groupSubtitleTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchViewBarBinding searchViewBar;

  private FragmentGroupDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIV, @NonNull ImageView backButtonIV, @NonNull ImageView editButtonIV,
      @NonNull RecyclerView groupContactsRV, @NonNull TextView groupNameTV,
      @NonNull ImageView groupStatusIV, @NonNull TextView groupStatusTV,
      @NonNull TextView groupSubtitleTV, @NonNull ProgressBar progressBar,
      @NonNull SearchViewBarBinding searchViewBar) {
    this.rootView = rootView;
    this.avatarIV = avatarIV;
    this.backButtonIV = backButtonIV;
    this.editButtonIV = editButtonIV;
    this.groupContactsRV = groupContactsRV;
    this.groupNameTV = groupNameTV;
    this.groupStatusIV = groupStatusIV;
    this.groupStatusTV = groupStatusTV;
    this.groupSubtitleTV = groupSubtitleTV;
    this.progressBar = progressBar;
    this.searchViewBar = searchViewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller attaches the root itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDetailedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // id is assigned before each findViewById, so whichever lookup breaks leaves its own id behind
    // for the message.
    missingId: {
      id = R.id.avatarIV;
      ImageView avatarIV = rootView.findViewById(id);
      if (avatarIV == null) {
        break missingId;
      }

      id = R.id.backButtonIV;
      ImageView backButtonIV = rootView.findViewById(id);
      if (backButtonIV == null) {
        break missingId;
      }

      id = R.id.editButtonIV;
      ImageView editButtonIV = rootView.findViewById(id);
      if (editButtonIV == null) {
        break missingId;
      }

      id = R.id.groupContactsRV;
      // findViewById is generic, so the RecyclerView type comes from the declared local; a view of
      // another type under this id would fail here with ClassCastException.
      RecyclerView groupContactsRV = rootView.findViewById(id);
      if (groupContactsRV == null) {
        break missingId;
      }

      id = R.id.groupNameTV;
      TextView groupNameTV = rootView.findViewById(id);
      if (groupNameTV == null) {
        break missingId;
      }

      id = R.id.groupStatusIV;
      ImageView groupStatusIV = rootView.findViewById(id);
      if (groupStatusIV == null) {
        break missingId;
      }

      id = R.id.groupStatusTV;
      TextView groupStatusTV = rootView.findViewById(id);
      if (groupStatusTV == null) {
        break missingId;
      }

      id = R.id.groupSubtitleTV;
      TextView groupSubtitleTV = rootView.findViewById(id);
      if (groupSubtitleTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Checked last, so the include's own bind runs only after all nine direct views were found.
      id = R.id.searchViewBar;
      // Found as a plain View, since its type is fixed by the included layout, then bound by its
      // own class.
      View searchViewBar = rootView.findViewById(id);
      if (searchViewBar == null) {
        break missingId;
      }
      SearchViewBarBinding binding_searchViewBar = SearchViewBarBinding.bind(searchViewBar);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGroupDetailedBinding((ConstraintLayout) rootView, avatarIV, backButtonIV,
          editButtonIV, groupContactsRV, groupNameTV, groupStatusIV, groupStatusTV, groupSubtitleTV,
          progressBar, binding_searchViewBar);
    }
    // Only reached after a break. If, say, groupStatusTV is missing, the lookups stop there,
    // searchViewBar is never bound, and the name of R.id.groupStatusTV is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
