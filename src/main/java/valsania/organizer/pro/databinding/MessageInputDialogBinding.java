/*
 * Binds a message dialog layout that also takes typed input. Besides the title, subtitle, and ok
 * and cancel buttons, it holds a code container with an EditText, an image view and a text view.
 * inflate loads the layout and calls bind. bind checks the eight child ids in a fixed order and
 * throws a NullPointerException naming the first one absent; otherwise it constructs the binding.
 * The root ConstraintLayout is exposed twice, through getRoot and through the root field.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class MessageInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * A RelativeLayout found by id; bind requires it alongside edCode, which is looked up
   * separately.
   */
  @NonNull
  public final RelativeLayout codeContainer;

  @NonNull
  public final EditText edCode;

  /**
   * The layout must contain an ImageView with id fail_iv, or bind throws before the binding
   * exists.
   */
  @NonNull
  public final ImageView failIV;

  @NonNull
  public final Button ok;

  /**
   * The same object as rootView, taken from the root without a lookup, so it cannot be the missing
   * view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitleDialog;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final TextView tvContainer;

  private MessageInputDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull RelativeLayout codeContainer, @NonNull EditText edCode, @NonNull ImageView failIV,
      @NonNull Button ok, @NonNull ConstraintLayout root, @NonNull TextView subtitleDialog,
      @NonNull TextView titleDialog, @NonNull TextView tvContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.codeContainer = codeContainer;
    this.edCode = edCode;
    this.failIV = failIV;
    this.ok = ok;
    this.root = root;
    this.subtitleDialog = subtitleDialog;
    this.titleDialog = titleDialog;
    this.tvContainer = tvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the explicit add below does any attaching.
    View root = inflater.inflate(R.layout.message_input_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInputDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each id is stored before its search, so a break carries the first missing view's id. With
    // ed_code and tv_container both missing, ed_code is reported because it comes earlier.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.code_container;
      RelativeLayout codeContainer = rootView.findViewById(id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.fail_iv;
      ImageView failIV = rootView.findViewById(id);
      if (failIV == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // No check happens at this step, so id keeps ok's value. The cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtitle_dialog;
      TextView subtitleDialog = rootView.findViewById(id);
      if (subtitleDialog == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = rootView.findViewById(id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.tv_container;
      TextView tvContainer = rootView.findViewById(id);
      if (tvContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; root and the cast root are one object.
      return new MessageInputDialogBinding((ConstraintLayout) rootView, cancel, codeContainer,
          edCode, failIV, ok, root, subtitleDialog, titleDialog, tvContainer);
    }
    // Resolves the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
