/*
 * Binds the view_header_item layout, a ConstraintLayout root holding a label TextView and an
 * ImageView, to a small holder object. inflate creates the views and calls bind, which finds both
 * children by id. bind builds the instance when both exist and otherwise throws with the first
 * missing id's resource name.
 */
package com.calvevik.one.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.results.R;

public final class ViewHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView ivTestIcon;

  private ViewHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerLabel,
      @NonNull ImageView ivTestIcon) {
    this.rootView = rootView;
    this.headerLabel = headerLabel;
    this.ivTestIcon = ivTestIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached and carries no layout parameters derived from a
   * container.
   */
  @NonNull
  public static ViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header_label;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.iv_test_icon;
      // The assignment to ImageView casts the generic lookup result. A view of a different class
      // under iv_test_icon therefore throws ClassCastException instead of reaching the null check.
      ImageView ivTestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTestIcon == null) {
        break missingId;
      }

      return new ViewHeaderItemBinding((ConstraintLayout) rootView, headerLabel, ivTestIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
