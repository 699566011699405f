/*
 * Binds the views of the fragment_contact layout to twenty typed final fields besides the root.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up each required id
 * below the root in the same order as the fields, keeping the last id tried in a local variable.
 * The first lookup that returns null ends the search and raises NullPointerException naming that
 * id; otherwise the constructor stores every reference, so all fields of a returned instance are
 * non-null and fixed for its lifetime. Unlike the calendar and list bindings, no sub-layout is
 * wrapped here, so every field holds a view directly.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIV;

  @NonNull
  public final ImageView backButtonIV;

  @NonNull
  public final ImageView callMeIV;

  @NonNull
  public final TextView callMeTV;

  /**
   * Typed as plain View, so a view of any class with id callMeView satisfies the lookup; the same
   * holds for eventView and smsMeView.
   */
  @NonNull
  public final View callMeView;

  @NonNull
  public final ConstraintLayout contactConstraintL;

  @NonNull
  public final TextView contactGroupTV;

  @NonNull
  public final TextView contactNameTV;

  @NonNull
  public final TextView contactPhoneTV;

  @NonNull
  public final ImageView editButtonIV;

  @NonNull
  public final ImageView eventIV;

  @NonNull
  public final TextView eventTV;

  @NonNull
  public final View eventView;

  @NonNull
  public final RecyclerView eventsRV;

  /**
   * The two Guideline fields come from the ConstraintLayout library and must resolve to that
   * class; a different view with id guidelineV0 or guidelineV1 fails with ClassCastException at
   * the lookup.
   */
  @NonNull
  public final Guideline guidelineV0;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView smsMeIV;

  @NonNull
  public final TextView smsMeTV;

  @NonNull
  public final View smsMeView;

  private FragmentContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarIV,
      @NonNull ImageView backButtonIV, @NonNull ImageView callMeIV, @NonNull TextView callMeTV,
      @NonNull View callMeView, @NonNull ConstraintLayout contactConstraintL,
      @NonNull TextView contactGroupTV, @NonNull TextView contactNameTV,
      @NonNull TextView contactPhoneTV, @NonNull ImageView editButtonIV, @NonNull ImageView eventIV,
      @NonNull TextView eventTV, @NonNull View eventView, @NonNull RecyclerView eventsRV,
      @NonNull Guideline guidelineV0, @NonNull Guideline guidelineV1,
      @NonNull ProgressBar progressBar, @NonNull ImageView smsMeIV, @NonNull TextView smsMeTV,
      @NonNull View smsMeView) {
    this.rootView = rootView;
    this.avatarIV = avatarIV;
    this.backButtonIV = backButtonIV;
    this.callMeIV = callMeIV;
    this.callMeTV = callMeTV;
    this.callMeView = callMeView;
    this.contactConstraintL = contactConstraintL;
    this.contactGroupTV = contactGroupTV;
    this.contactNameTV = contactNameTV;
    this.contactPhoneTV = contactPhoneTV;
    this.editButtonIV = editButtonIV;
    this.eventIV = eventIV;
    this.eventTV = eventTV;
    this.eventView = eventView;
    this.eventsRV = eventsRV;
    this.guidelineV0 = guidelineV0;
    this.guidelineV1 = guidelineV1;
    this.progressBar = progressBar;
    this.smsMeIV = smsMeIV;
    this.smsMeTV = smsMeTV;
    this.smsMeView = smsMeView;
  }

  /**
   * Returns the constructor's root unchanged, typed as ConstraintLayout rather than View because
   * bind cast the root to that class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and its layout parameters are not
   * derived from any container.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the view is added to it
    // afterwards, and only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before every findViewById, a break leaves id at the failing lookup; with
    // twenty checks in field order, a layout missing both eventTV and smsMeTV reports only
    // eventTV.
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

      id = R.id.callMeIV;
      ImageView callMeIV = rootView.findViewById(id);
      if (callMeIV == null) {
        break missingId;
      }

      id = R.id.callMeTV;
      TextView callMeTV = rootView.findViewById(id);
      if (callMeTV == null) {
        break missingId;
      }

      id = R.id.callMeView;
      View callMeView = rootView.findViewById(id);
      if (callMeView == null) {
        break missingId;
      }

      id = R.id.contactConstraintL;
      ConstraintLayout contactConstraintL = rootView.findViewById(id);
      if (contactConstraintL == null) {
        break missingId;
      }

      id = R.id.contactGroupTV;
      TextView contactGroupTV = rootView.findViewById(id);
      if (contactGroupTV == null) {
        break missingId;
      }

      id = R.id.contactNameTV;
      TextView contactNameTV = rootView.findViewById(id);
      if (contactNameTV == null) {
        break missingId;
      }

      id = R.id.contactPhoneTV;
      TextView contactPhoneTV = rootView.findViewById(id);
      if (contactPhoneTV == null) {
        break missingId;
      }

      id = R.id.editButtonIV;
      ImageView editButtonIV = rootView.findViewById(id);
      if (editButtonIV == null) {
        break missingId;
      }

      id = R.id.eventIV;
      ImageView eventIV = rootView.findViewById(id);
      if (eventIV == null) {
        break missingId;
      }

      id = R.id.eventTV;
      TextView eventTV = rootView.findViewById(id);
      if (eventTV == null) {
        break missingId;
      }

      id = R.id.eventView;
      View eventView = rootView.findViewById(id);
      if (eventView == null) {
        break missingId;
      }

      id = R.id.eventsRV;
      RecyclerView eventsRV = rootView.findViewById(id);
      if (eventsRV == null) {
        break missingId;
      }

      id = R.id.guidelineV0;
      Guideline guidelineV0 = rootView.findViewById(id);
      if (guidelineV0 == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = rootView.findViewById(id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smsMeIV;
      ImageView smsMeIV = rootView.findViewById(id);
      if (smsMeIV == null) {
        break missingId;
      }

      id = R.id.smsMeTV;
      TextView smsMeTV = rootView.findViewById(id);
      if (smsMeTV == null) {
        break missingId;
      }

      id = R.id.smsMeView;
      View smsMeView = rootView.findViewById(id);
      if (smsMeView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views; the cast throws ClassCastException
      // if the root handed to bind is not a ConstraintLayout.
      return new FragmentContactBinding((ConstraintLayout) rootView, avatarIV, backButtonIV, callMeIV,
          callMeTV, callMeView, contactConstraintL, contactGroupTV, contactNameTV, contactPhoneTV,
          editButtonIV, eventIV, eventTV, eventView, eventsRV, guidelineV0, guidelineV1,
          progressBar, smsMeIV, smsMeTV, smsMeView);
    }
    // The resource name has the form package:type/entry, so the exception text ends with
    // id/avatarIV when that view is missing, which is easier to trace than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
