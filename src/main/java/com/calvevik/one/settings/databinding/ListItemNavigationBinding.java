/*
 * Binds the list_item_navigation row layout, a ConstraintLayout root with a next-arrow image and a
 * title text. bind requires both children, looking up imgNext before txtTitle, and otherwise
 * throws with the missing id's name. inflate creates the row and passes it to bind.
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

public final class ListItemNavigationBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Unlike the selection rows, this binding has no divider field, so bind requires no divider id.
   */
  public final ImageView imgNext;
  public final TextView txtTitle;

  private ListItemNavigationBinding(ConstraintLayout rootView, ImageView imgNext, TextView txtTitle) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.txtTitle = txtTitle;
  }

  public static com.calvevik.one.settings.databinding.ListItemNavigationBinding bind(
      android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.imgNext;
      android.widget.ImageView imgNext = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      android.widget.TextView txtTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemNavigationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          imgNext, txtTitle);
    }
    // Example: a row with imgNext but no txtTitle passes the first check and leaves id at
    // R.id.txtTitle, so the message names txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemNavigationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it directly.
   */
  public static ListItemNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_navigation, parent, false);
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
