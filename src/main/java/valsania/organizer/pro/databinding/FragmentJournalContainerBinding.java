/*
 * Gives typed access to the journal container's tab header and its pager. inflate loads
 * fragment_journal_container and passes the root to bind, which finds both views by id and returns
 * them together with the root. bind either returns a binding holding both views or throws, naming
 * the missing id.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import valsania.organizer.pro.R;

/**
 * Binding for the journal container with its tab header and pager. Both references are non-null
 * after bind.
 */
public final class FragmentJournalContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout journalHeaderTL;

  @NonNull
  public final ViewPager2 journalVP;

  private FragmentJournalContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout journalHeaderTL, @NonNull ViewPager2 journalVP) {
    this.rootView = rootView;
    this.journalHeaderTL = journalHeaderTL;
    this.journalVP = journalVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only supplies layout params. addView below
    // attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_journal_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.journalHeaderTL;
      // The header is looked up first, so a layout missing both views reports journalHeaderTL.
      TabLayout journalHeaderTL = rootView.findViewById(id);
      if (journalHeaderTL == null) {
        break missingId;
      }

      id = R.id.journalVP;
      ViewPager2 journalVP = rootView.findViewById(id);
      if (journalVP == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for a root view of
      // any other type.
      return new FragmentJournalContainerBinding((ConstraintLayout) rootView, journalHeaderTL,
          journalVP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
