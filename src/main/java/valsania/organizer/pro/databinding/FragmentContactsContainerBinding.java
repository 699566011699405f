/*
 * Binds the contacts container layout, which holds a TabLayout and a ViewPager2, to typed fields.
 * Both inflate overloads delegate to bind. bind looks up the two views and throws when either is
 * missing, so a returned binding always holds both.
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

public final class FragmentContactsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout contactsHeaderTL;

  @NonNull
  public final ViewPager2 contactsVP;

  private FragmentContactsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout contactsHeaderTL, @NonNull ViewPager2 contactsVP) {
    this.rootView = rootView;
    this.contactsHeaderTL = contactsHeaderTL;
    this.contactsVP = contactsVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to inflate is false so that the call returns the new root. parent, if
    // given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_contacts_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactsHeaderTL;
      TabLayout contactsHeaderTL = rootView.findViewById(id);
      if (contactsHeaderTL == null) {
        break missingId;
      }

      id = R.id.contactsVP;
      ViewPager2 contactsVP = rootView.findViewById(id);
      if (contactsVP == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentContactsContainerBinding((ConstraintLayout) rootView, contactsHeaderTL,
          contactsVP);
    }
    // id names whichever lookup failed: contactsHeaderTL if the TabLayout is missing, otherwise
    // contactsVP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
