/*
 * Binds view_data_toggle, a ConstraintLayout holding a switch, its label text, and a FrameLayout
 * under the id interaction_proxy. Unlike the other ids, parent_container names the root itself, so
 * bind takes it from rootView by a cast with no search and no null check. The same object is then
 * stored as both rootView and parentContainer. Any missing child still stops bind with a
 * NullPointerException naming that id.
 */
package com.calvevik.one.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.onboarding.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: view_data_toggle
 */
public final class ViewDataToggleBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout interactionProxy;

  /**
   * The root layout itself.
   */
  public final ConstraintLayout parentContainer;

  public final SwitchCompat scLatencyToggle;

  public final TextView tvLatencyLabel;

  private ViewDataToggleBinding(ConstraintLayout rootView,
      FrameLayout interactionProxy, ConstraintLayout parentContainer,
      SwitchCompat scLatencyToggle, TextView tvLatencyLabel) {
    this.rootView = rootView;
    this.interactionProxy = interactionProxy;
    this.parentContainer = parentContainer;
    this.scLatencyToggle = scLatencyToggle;
    this.tvLatencyLabel = tvLatencyLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDataToggleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDataToggleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_data_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDataToggleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.interaction_proxy;
      FrameLayout interactionProxy = ViewBindings.findChildViewById(rootView, id);
      if (interactionProxy == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, because this id belongs to the root. A
      // root that is not a ConstraintLayout throws a ClassCastException here, before the switch
      // and label lookups run.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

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

      // parentContainer is passed twice, so getRoot() and the parentContainer field always return
      // the same view.
      return new ViewDataToggleBinding(parentContainer, interactionProxy, parentContainer,
          scLatencyToggle, tvLatencyLabel);
    }
    // A missing id reaches this point only from the three child lookups. The cast to
    // parentContainer never breaks to here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
