/*
 * Wraps the spinner_text_item layout, whose root is itself a TextView with no child views. inflate
 * builds the layout and bind casts that root, so the binding needs no ID lookups and getRoot
 * returns the TextView directly.
 */
package valsania.organizer.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valsania.organizer.pro.R;

public final class SpinnerTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerTextItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the TextView itself is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.spinner_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this null check is the only missing-view error bind can raise,
    // and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is changed to anything that is not a
    // TextView.
    return new SpinnerTextItemBinding((TextView) rootView);
  }
}
