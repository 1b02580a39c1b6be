/*
 * Binds the error alert layout: a ConstraintLayout with title and message text, three dividers and
 * a button group that holds only a positive text view. Unlike the other alert bindings in this
 * package, it has no negative or neutral button, so bind checks seven children instead of eight or
 * nine. inflate builds the view tree and calls bind. bind returns an instance only when every
 * child is found and otherwise throws NullPointerException naming the first missing ID.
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

public final class ViewErrorAlertBinding implements ViewBinding {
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

  /**
   * The only button this binding exposes. A layout that renames or removes it makes bind throw
   * instead of producing a binding.
   */
  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final View titleMessageDivider;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ViewErrorAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle,
      @NonNull LinearLayout buttonGroup, @NonNull View messageButtonDivider,
      @NonNull TextView positiveButton, @NonNull View titleDivider,
      @NonNull View titleMessageDivider) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.buttonGroup = buttonGroup;
    this.messageButtonDivider = messageButtonDivider;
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
  public static ViewErrorAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the error alert root itself. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_error_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every lookup records its ID before searching, so a break leaves id pointing at the view that
    // was not found. Checks run in the written order, so a missing alert_message is reported even
    // if later views are missing too.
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

      // Reached only after all seven lookups succeed. The unchecked cast requires the root to be a
      // ConstraintLayout.
      return new ViewErrorAlertBinding((ConstraintLayout) rootView, alertMessage, alertTitle,
          buttonGroup, messageButtonDivider, positiveButton, titleDivider, titleMessageDivider);
    }
    // getResourceName yields the full resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
