/*
 * Binds the layout_data_limit_options layout, rooted at a NestedScrollView, to typed fields for
 * two buttons, an image and two text views. inflate() creates the view tree and passes its root to
 * bind(). bind() resolves each child by id in a fixed sequence and throws on the first one it
 * cannot find, so a returned binding never has a null field.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDataLimitOptionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnChangeDataLimits;

  @NonNull
  public final MaterialButton btnKeepLimit;

  @NonNull
  public final ImageView imgDataLimit;

  @NonNull
  public final TextView txtDataLimitsTitle;

  @NonNull
  public final TextView txtMobileDataLimitsCopy;

  private LayoutDataLimitOptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnChangeDataLimits, @NonNull MaterialButton btnKeepLimit,
      @NonNull ImageView imgDataLimit, @NonNull TextView txtDataLimitsTitle,
      @NonNull TextView txtMobileDataLimitsCopy) {
    this.rootView = rootView;
    this.btnChangeDataLimits = btnChangeDataLimits;
    this.btnKeepLimit = btnKeepLimit;
    this.imgDataLimit = imgDataLimit;
    this.txtDataLimitsTitle = txtDataLimitsTitle;
    this.txtMobileDataLimitsCopy = txtMobileDataLimitsCopy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataLimitOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataLimitOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, because an inflater told to attach returns the parent, not
    // the new root that bind() needs; passing parent here only supplies layout params.
    View root = inflater.inflate(R.layout.layout_data_limit_options, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataLimitOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnChangeDataLimits;
      MaterialButton btnChangeDataLimits = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDataLimits == null) {
        break missingId;
      }

      id = R.id.btnKeepLimit;
      MaterialButton btnKeepLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepLimit == null) {
        break missingId;
      }

      id = R.id.imgDataLimit;
      ImageView imgDataLimit = ViewBindings.findChildViewById(rootView, id);
      if (imgDataLimit == null) {
        break missingId;
      }

      id = R.id.txtDataLimitsTitle;
      TextView txtDataLimitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDataLimitsTitle == null) {
        break missingId;
      }

      id = R.id.txtMobileDataLimitsCopy;
      TextView txtMobileDataLimitsCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileDataLimitsCopy == null) {
        break missingId;
      }

      // Assumes the inflated root is a NestedScrollView; any other root type makes this cast throw
      // a ClassCastException.
      return new LayoutDataLimitOptionsBinding((NestedScrollView) rootView, btnChangeDataLimits,
          btnKeepLimit, imgDataLimit, txtDataLimitsTitle, txtMobileDataLimitsCopy);
    }
    // Turns the id of the first missing child into its resource name for the message. For example,
    // if only imgDataLimit is absent, the two button checks pass and the exception names that
    // image view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
