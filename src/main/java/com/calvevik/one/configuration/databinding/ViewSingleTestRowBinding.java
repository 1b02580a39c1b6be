/*
 * Binds a single-toggle row layout: one icon, one SwitchCompat and one label, plus a divider and
 * an interaction proxy. These use latency-named IDs that also appear in the performance row
 * layout. inflate creates the view from view_single_test_row and passes it to bind, which requires
 * all five children and a ConstraintLayout root before it constructs an instance.
 */
package com.calvevik.one.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.configuration.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSingleTestRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any widget carrying div_icon_label satisfies the lookup.
   */
  @NonNull
  public final View divIconLabel;

  @NonNull
  public final FrameLayout interactionProxy;

  @NonNull
  public final ImageView ivLatencyIcon;

  @NonNull
  public final SwitchCompat scLatencyToggle;

  @NonNull
  public final TextView tvLatencyLabel;

  /**
   * Private, reached only from bind once all five lookups have succeeded.
   */
  private ViewSingleTestRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divIconLabel,
      @NonNull FrameLayout interactionProxy, @NonNull ImageView ivLatencyIcon,
      @NonNull SwitchCompat scLatencyToggle, @NonNull TextView tvLatencyLabel) {
    this.rootView = rootView;
    this.divIconLabel = divIconLabel;
    this.interactionProxy = interactionProxy;
    this.ivLatencyIcon = ivLatencyIcon;
    this.scLatencyToggle = scLatencyToggle;
    this.tvLatencyLabel = tvLatencyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleTestRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleTestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so the result is this row's root rather than the
    // parent; a supplied parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.view_single_test_row, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleTestRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The order of checks decides which ID is reported. With both interaction_proxy and
      // tv_latency_label absent, the message names interaction_proxy.
      id = R.id.div_icon_label;
      View divIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (divIconLabel == null) {
        break missingId;
      }

      id = R.id.interaction_proxy;
      FrameLayout interactionProxy = ViewBindings.findChildViewById(rootView, id);
      if (interactionProxy == null) {
        break missingId;
      }

      id = R.id.iv_latency_icon;
      ImageView ivLatencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLatencyIcon == null) {
        break missingId;
      }

      id = R.id.sc_latency_toggle;
      SwitchCompat scLatencyToggle = ViewBindings.findChildViewById(rootView, id);
      if (scLatencyToggle == null) {
        break missingId;
      }

      id = R.id.tv_latency_label;
      TextView tvLatencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLatencyLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all children are found, so a
      // wrong root type throws ClassCastException here.
      return new ViewSingleTestRowBinding((ConstraintLayout) rootView, divIconLabel, interactionProxy,
          ivLatencyIcon, scLatencyToggle, tvLatencyLabel);
    }
    // Builds the message from the full resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
