/*
 * Binds the view_network_status layout, a ConstraintLayout root with eight required children, to
 * public fields: four TextViews, one LinearLayout and three plain Views. Callers either inflate it
 * through one of the inflate overloads or pass an existing view to bind. Both paths end in bind,
 * which looks up all eight children by id before calling the private constructor. The fields are
 * final and set once. A missing child yields a NullPointerException carrying that child's resource
 * name, never a partly filled binding.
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

public final class ViewNetworkStatusBinding implements ViewBinding {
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

  private ViewNetworkStatusBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return parent instead of
    // the new root, and bind would then search the wrong view. Attaching happens afterwards via
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_network_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkStatusBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null, so the message names only the
    // earliest missing child. If negative_button and title_divider are both gone, it names
    // negative_button.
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

      return new ViewNetworkStatusBinding((ConstraintLayout) rootView, alertMessage, alertTitle,
          buttonGroup, messageButtonDivider, negativeButton, positiveButton, titleDivider,
          titleMessageDivider);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies exactly
    // which layout id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
