/*
 * Maps the list_item_contact_option row layout, a ConstraintLayout root with a divider, a
 * right-arrow image and a title text. inflate builds the row and hands it to bind, which finds the
 * three children in order and throws on the first one absent.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemContactOptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Typed as a plain View because bind applies no cast to the divider lookup.
   */
  public final View divider;
  public final ImageView imgRightArrow;
  public final TextView txtTitle;

  private ListItemContactOptionBinding(ConstraintLayout rootView, View divider, ImageView imgRightArrow,
      TextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgRightArrow = imgRightArrow;
    this.txtTitle = txtTitle;
  }

  public static com.calvevik.one.settings.databinding.ListItemContactOptionBinding bind(
      android.view.View rootView) {
    int id;
    // Lookups run divider, then imgRightArrow, then txtTitle. If both the arrow and the title are
    // missing, only R.id.imgRightArrow appears in the message, because the block is left at the
    // first null.
    missingId: {
      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      android.widget.ImageView imgRightArrow = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      android.widget.TextView txtTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemContactOptionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          divider, imgRightArrow, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemContactOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachment off lets the row receive the parent's layout params without
   * being added to it.
   */
  public static ListItemContactOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_contact_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
