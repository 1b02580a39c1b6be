/*
 * Wraps the layout_scheduler_config layout, whose root is a NestedScrollView, with five named
 * children: a continue button, a divider, a recycler, a background-test switch and a copy text.
 * inflate creates the tree and delegates to bind. bind resolves each child in a fixed order and
 * either returns the filled holder or throws on the first id it cannot find.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSchedulerConfigBinding implements ViewBinding {
  private final NestedScrollView rootView;
  public final MaterialButton btnContinue;
  public final View divider;
  public final LifecycleAwareRecyclerView recyclerSchedulerConfig;
  public final SwitchMaterial switchEnableBackgroundTest;
  public final TextView txtSchedulerConfigCopy;

  private LayoutSchedulerConfigBinding(NestedScrollView rootView, MaterialButton btnContinue, View divider,
      LifecycleAwareRecyclerView recyclerSchedulerConfig, SwitchMaterial switchEnableBackgroundTest,
      TextView txtSchedulerConfigCopy) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.recyclerSchedulerConfig = recyclerSchedulerConfig;
    this.switchEnableBackgroundTest = switchEnableBackgroundTest;
    this.txtSchedulerConfigCopy = txtSchedulerConfigCopy;
  }

  public static com.calvevik.one.settings.databinding.LayoutSchedulerConfigBinding bind(android.view.View rootView) {
    // Holds the id of the lookup in progress. It is written before each search, so the failure
    // path after the block reports exactly that view.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // If a view with this id exists but is not a MaterialButton, the cast throws
      // ClassCastException rather than reaching the null check.
      com.google.android.material.button.MaterialButton btnContinue = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The divider is kept as a plain View, so no cast is applied and any view class with this id
      // is accepted.
      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerSchedulerConfig;
      LifecycleAwareRecyclerView recyclerSchedulerConfig = (LifecycleAwareRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSchedulerConfig == null) {
        break missingId;
      }

      id = R.id.switchEnableBackgroundTest;
      com.google.android.material.switchmaterial.SwitchMaterial switchEnableBackgroundTest = (com.google.android.material.switchmaterial.SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchEnableBackgroundTest == null) {
        break missingId;
      }

      id = R.id.txtSchedulerConfigCopy;
      android.widget.TextView txtSchedulerConfigCopy = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSchedulerConfigCopy == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. Casting rootView assumes the caller passed
      // this layout's NestedScrollView root.
      return new LayoutSchedulerConfigBinding((androidx.core.widget.NestedScrollView) rootView,
          btnContinue, divider, recyclerSchedulerConfig, switchEnableBackgroundTest,
          txtSchedulerConfigCopy);
    }
    // Example: with btnContinue and divider found but recyclerSchedulerConfig absent, id still
    // holds R.id.recyclerSchedulerConfig, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutSchedulerConfigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is then called on it
   * directly.
   */
  public static LayoutSchedulerConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scheduler_config, parent, false);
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
