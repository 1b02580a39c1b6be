/*
 * Binds the generic alert layout, a ConstraintLayout with title and message text, three dividers
 * and a button group with negative, neutral and positive text views. This is the widest of the
 * alert bindings in this package, with nine required children. inflate builds the tree and hands
 * it to bind. bind looks up each child in a fixed order and either returns a binding holding all
 * of them or throws NullPointerException naming the first absent view.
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

public final class ViewGenericAlertBinding implements ViewBinding {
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
   * negativeButton, neutralButton and positiveButton are all required. A layout lacking any one of
   * them fails in bind rather than leaving a null field here.
   */
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView neutralButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final View titleMessageDivider;

  private ViewGenericAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle,
      @NonNull LinearLayout buttonGroup, @NonNull View messageButtonDivider,
      @NonNull TextView negativeButton, @NonNull TextView neutralButton,
      @NonNull TextView positiveButton, @NonNull View titleDivider,
      @NonNull View titleMessageDivider) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.buttonGroup = buttonGroup;
    this.messageButtonDivider = messageButtonDivider;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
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
  public static ViewGenericAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGenericAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, goes to bind. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_generic_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGenericAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each of the nine lookups so that, after a break, it names the failed one.
    // For example, if neutral_button is missing, negative_button has already been found, and the
    // error names neutral_button while positive_button and the dividers are never checked.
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

      id = R.id.neutral_button;
      TextView neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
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

      // Reached only when all nine children were found. The root is cast without a check and must
      // be a ConstraintLayout or ClassCastException is thrown.
      return new ViewGenericAlertBinding((ConstraintLayout) rootView, alertMessage, alertTitle,
          buttonGroup, messageButtonDivider, negativeButton, neutralButton, positiveButton,
          titleDivider, titleMessageDivider);
    }
    // Builds the message from the resource name of the ID left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
