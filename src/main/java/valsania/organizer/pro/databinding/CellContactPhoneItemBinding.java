/*
 * Binds the contact phone item layout's child views to typed public fields, so callers reach them
 * without doing their own lookups. Callers either inflate the layout through one of the inflate
 * methods, which end in bind, or pass an already inflated view straight to bind. Either path
 * yields an instance whose seven view fields are all non-null. bind looks up the ids one by one in
 * a fixed order and throws on the first it cannot find, so a layout that drops or renames any of
 * these ids fails at bind time rather than at a later field access.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class CellContactPhoneItemBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TVphone;

  @NonNull
  public final EditText backgroundInputET;

  @NonNull
  public final ImageView deleteNumber;

  @NonNull
  public final ImageView imageFail;

  @NonNull
  public final RadioButton phoneDefaultType;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RelativeLayout phoneInput;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CellContactPhoneItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TVphone,
      @NonNull EditText backgroundInputET, @NonNull ImageView deleteNumber,
      @NonNull ImageView imageFail, @NonNull RadioButton phoneDefaultType,
      @NonNull EditText phoneEdit, @NonNull RelativeLayout phoneInput) {
    this.rootView = rootView;
    this.TVphone = TVphone;
    this.backgroundInputET = backgroundInputET;
    this.deleteNumber = deleteNumber;
    this.imageFail = imageFail;
    this.phoneDefaultType = phoneDefaultType;
    this.phoneEdit = phoneEdit;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContactPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContactPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the false
    // flag stops the inflater from attaching it, and attaching is done below only when asked, so a
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_contact_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContactPhoneItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.TVphone;
      TextView TVphone = rootView.findViewById(id);
      if (TVphone == null) {
        break missingId;
      }

      id = R.id.backgroundInputET;
      EditText backgroundInputET = rootView.findViewById(id);
      if (backgroundInputET == null) {
        break missingId;
      }

      id = R.id.deleteNumber;
      ImageView deleteNumber = rootView.findViewById(id);
      if (deleteNumber == null) {
        break missingId;
      }

      id = R.id.imageFail;
      ImageView imageFail = rootView.findViewById(id);
      if (imageFail == null) {
        break missingId;
      }

      id = R.id.phoneDefaultType;
      RadioButton phoneDefaultType = rootView.findViewById(id);
      if (phoneDefaultType == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_input;
      RelativeLayout phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view passed in is not a
      // ConstraintLayout, for example when a view from another layout is handed to bind.
      return new CellContactPhoneItemBinding((ConstraintLayout) rootView, TVphone,
          backgroundInputET, deleteNumber, imageFail, phoneDefaultType, phoneEdit, phoneInput);
    }
    // getResourceName turns the numeric id left in id by the failed lookup into its
    // package:type/entry name, so the message names the layout id itself, such as phone_edit
    // rather than the field phoneEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
