/*
 * Covers the list_item_data_limit_selection row layout: a divider, a title text and a value text
 * under a ConstraintLayout root. bind resolves the three children in that order and builds the
 * holder only when all are found. inflate is a thin wrapper that creates the view tree first.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemDataLimitSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View divider;
  public final TextView txtTitle;
  /**
   * Uses the same ids (divider, txtTitle, txtValue) as ListItemSelectionBinding, but resolves them
   * against this layout's own root.
   */
  public final TextView txtValue;

  private ListItemDataLimitSelectionBinding(ConstraintLayout rootView, View divider, TextView txtTitle,
      TextView txtValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  public static com.calvevik.one.settings.databinding.ListItemDataLimitSelectionBinding bind(
      android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      android.widget.TextView txtTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtValue;
      // Cast to TextView, so a view of another class found under txtValue throws
      // ClassCastException instead of taking the null branch.
      android.widget.TextView txtValue = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new ListItemDataLimitSelectionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          divider, txtTitle, txtValue);
    }
    // Only reached through a break, so id holds the lookup that failed. For example, a layout
    // lacking txtValue produces a message ending in id/txtValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemDataLimitSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemDataLimitSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_data_limit_selection, parent, false);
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
