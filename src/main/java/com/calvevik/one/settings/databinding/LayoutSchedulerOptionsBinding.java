/*
 * Connects the layout_scheduler_options layout, a NestedScrollView holding accept and edit
 * buttons, an image, a copy text and a title, to typed fields. The two inflate overloads build the
 * tree and pass its root to bind. bind looks up the five children in declaration order and either
 * wraps them with the root in an instance whose fields never change, or throws naming the first
 * missing id.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSchedulerOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  private final NestedScrollView rootView;
  public final MaterialButton btnAccept;
  public final MaterialButton btnEdit;
  public final ImageView imgSchedulerOptions;
  public final TextView txtSchedulerCopy;
  public final TextView txtSchedulerOptionsTitle;

  private LayoutSchedulerOptionsBinding(NestedScrollView rootView, MaterialButton btnAccept, MaterialButton btnEdit,
      ImageView imgSchedulerOptions, TextView txtSchedulerCopy, TextView txtSchedulerOptionsTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnEdit = btnEdit;
    this.imgSchedulerOptions = imgSchedulerOptions;
    this.txtSchedulerCopy = txtSchedulerCopy;
    this.txtSchedulerOptionsTitle = txtSchedulerOptionsTitle;
  }

  public static com.calvevik.one.settings.databinding.LayoutSchedulerOptionsBinding bind(android.view.View rootView) {
    int id;
    // Each lookup that yields null breaks out of this labelled block, skipping the constructor and
    // falling through to the throw below.
    missingId: {
      id = R.id.btnAccept;
      com.google.android.material.button.MaterialButton btnAccept = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      com.google.android.material.button.MaterialButton btnEdit = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // This lookup is cast to ImageView, so a view of another class under this id raises
      // ClassCastException, not the NullPointerException below.
      id = R.id.imgSchedulerOptions;
      android.widget.ImageView imgSchedulerOptions = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSchedulerOptions == null) {
        break missingId;
      }

      id = R.id.txtSchedulerCopy;
      android.widget.TextView txtSchedulerCopy = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSchedulerCopy == null) {
        break missingId;
      }

      id = R.id.txtSchedulerOptionsTitle;
      android.widget.TextView txtSchedulerOptionsTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSchedulerOptionsTitle == null) {
        break missingId;
      }

      return new LayoutSchedulerOptionsBinding((androidx.core.widget.NestedScrollView) rootView,
          btnAccept, btnEdit, imgSchedulerOptions, txtSchedulerCopy, txtSchedulerOptionsTitle);
    }
    // getResourceName yields a package-qualified name. When the title is the missing view, for
    // example, the text ends in id/txtSchedulerOptionsTitle, which points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutSchedulerOptionsBinding inflate(LayoutInflater inflater) {
    // With a null parent no container supplies layout params, so the layout_ attributes on the
    // root are not turned into params.
    return inflate(inflater, null, false);
  }

  public static LayoutSchedulerOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scheduler_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
