/*
 * Wraps the list_item_selection row layout, a ConstraintLayout root holding a divider, a title
 * text and a value text. inflate builds the row and calls bind. bind resolves divider, txtTitle
 * and txtValue in order, then either returns a holder with fixed fields or throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ListItemSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View divider;
  public final TextView txtTitle;
  /**
   * Public and final, so callers reach the views through these fields but cannot replace them with
   * other views.
   */
  public final TextView txtValue;

  private ListItemSelectionBinding(ConstraintLayout rootView, View divider, TextView txtTitle, TextView txtValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  public static com.calvevik.one.settings.databinding.ListItemSelectionBinding bind(
      android.view.View rootView) {
    int id;
    // The constructor call is the block's only normal exit. Every null lookup breaks out instead,
    // so no partly filled binding is ever created.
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
      android.widget.TextView txtValue = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new ListItemSelectionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          divider, txtTitle, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent params and no attachment.
   */
  public static ListItemSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_selection, parent, false);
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
