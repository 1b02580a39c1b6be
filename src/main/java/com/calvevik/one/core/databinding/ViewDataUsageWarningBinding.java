/*
 * Binds the data usage warning layout, whose ConstraintLayout root carries a title, a message,
 * three dividers and a button group with negative and positive text views. It uses the same child
 * IDs and lookup order as ViewDataCapWarningBinding and differs only in the layout resource it
 * inflates. inflate produces the view tree. bind checks every required child and builds an
 * instance only when all eight exist; otherwise it throws NullPointerException with the missing
 * view's resource name.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.core.R;

import androidx.viewbinding.ViewBindings;

public final class ViewDataUsageWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final View messageButtonDivider;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final View titleMessageDivider;

  /**
   * Only reachable through bind, so every child argument has already passed a null check. The
   * final fields keep these view references for the binding's lifetime.
   */
  private ViewDataUsageWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle,
      @NonNull LinearLayout buttonGroup, @NonNull View messageButtonDivider,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull View titleDivider, @NonNull View titleMessageDivider) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.buttonGroup = buttonGroup;
    this.messageButtonDivider = messageButtonDivider;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleDivider = titleDivider;
    this.titleMessageDivider = titleMessageDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataUsageWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataUsageWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned here is the layout root that bind expects.
    // Manual attachment follows, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_data_usage_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataUsageWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup first stores its ID in id, so the code after the block can name exactly which
    // required view was absent. Only the first missing one in this order is reported, for example
    // message_button_divider before negative_button.
    missingId: {
      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.button_group;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.message_button_divider;
      View messageButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageButtonDivider == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.title_message_divider;
      View titleMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleMessageDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast unchecked and must be a
      // ConstraintLayout or ClassCastException follows.
      return new ViewDataUsageWarningBinding((ConstraintLayout) rootView, alertMessage, alertTitle,
          buttonGroup, messageButtonDivider, negativeButton, positiveButton, titleDivider,
          titleMessageDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
