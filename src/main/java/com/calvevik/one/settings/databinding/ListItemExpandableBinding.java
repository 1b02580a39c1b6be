/*
 * Binds the list_item_expandable row layout: a title, a description, an arrow image and two
 * dividers under a ConstraintLayout root that is also exposed as baseLayout. bind takes baseLayout
 * straight from the root, then searches for the five children in order and throws on the first
 * absent id. inflate builds the tree and calls bind.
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

public final class ListItemExpandableBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Refers to the same object as rootView, so a change made through either field affects the one
   * view.
   */
  public final ConstraintLayout baseLayout;
  public final View divider;
  public final View divider2;
  public final ImageView ivArrow;
  public final TextView txtDescription;
  public final TextView txtTitle;

  private ListItemExpandableBinding(ConstraintLayout rootView, ConstraintLayout baseLayout, View divider,
      View divider2, ImageView ivArrow, TextView txtDescription, TextView txtTitle) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivArrow = ivArrow;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public static com.calvevik.one.settings.databinding.ListItemExpandableBinding bind(
      android.view.View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the base layout
      androidx.constraintlayout.widget.ConstraintLayout baseLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      // baseLayout is taken without a lookup, before id is first set, so it can never trigger the
      // missing-view path. A root that is not a ConstraintLayout fails with ClassCastException
      // before any search.
      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      // divider and divider2 are separate ids and both are required. The message tells them apart
      // by resource name.
      android.view.View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      android.widget.ImageView ivArrow = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      android.widget.TextView txtDescription = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      android.widget.TextView txtTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, giving the same object already held in baseLayout.
      return new ListItemExpandableBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          baseLayout, divider, divider2, ivArrow, txtDescription, txtTitle);
    }
    // For example, a layout with both dividers but no ivArrow leaves id at R.id.ivArrow, and the
    // exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemExpandableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemExpandableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_expandable, parent, false);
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
