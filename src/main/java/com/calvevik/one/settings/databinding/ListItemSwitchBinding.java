/*
 * Gives typed access to the root ConstraintLayout, divider and switch of the list_item_switch
 * layout. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order and either builds the binding or throws with the resource name of the first child it could
 * not find.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemSwitchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final SwitchMaterial switchItem;

  private ListItemSwitchBinding(ConstraintLayout rootView, View divider,
      SwitchMaterial switchItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.switchItem = switchItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without attaching
    // it; the addView below does the attaching, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.list_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSwitchBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switchItem;
      SwitchMaterial switchItem = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      return new ListItemSwitchBinding((ConstraintLayout) rootView, divider, switchItem);
    }
    // Reached only through a break, so id names the first missing view: with the divider present
    // and switchItem absent, the message ends with switchItem's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
