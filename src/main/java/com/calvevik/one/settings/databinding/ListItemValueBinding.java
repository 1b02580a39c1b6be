/*
 * Binds the list_item_value layout, a row with a divider, a title and a value text. inflate
 * creates the view tree and hands it to bind, which must find all three children by id, in the
 * order divider, title, value, before the binding can be built; any gap ends in an exception
 * naming the missing id.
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

public final class ListItemValueBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final TextView txtTitle;

  public final TextView txtValue;

  private ListItemValueBinding(ConstraintLayout rootView, View divider,
      TextView txtTitle, TextView txtValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemValueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemValueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the root by hand, means this call always yields the
    // row root itself rather than the parent.
    View root = inflater.inflate(R.layout.list_item_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemValueBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout's root is
      // another type; because the lookups above run in a fixed order, only the first missing view
      // is ever reported.
      return new ListItemValueBinding((ConstraintLayout) rootView, divider, txtTitle, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
