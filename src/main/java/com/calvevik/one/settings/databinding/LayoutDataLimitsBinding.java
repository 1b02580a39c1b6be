/*
 * Binds the layout_data_limits layout, rooted at a NestedScrollView, to typed fields for a
 * continue button, a divider, a configuration recycler, a monthly-cap switch and a text view.
 * bind() finds each child by id and returns a binding only when all five exist; otherwise it
 * throws. Both inflate() overloads inflate the layout and route its root through bind().
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDataLimitsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup, unlike the typed
   * lookups beside it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LifecycleAwareRecyclerView recyclerDataLimitsConfig;

  @NonNull
  public final SwitchMaterial switchCapMonthlyData;

  @NonNull
  public final TextView txtMobileDataLimitsCopy;

  private LayoutDataLimitsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnContinue, @NonNull View divider,
      @NonNull LifecycleAwareRecyclerView recyclerDataLimitsConfig,
      @NonNull SwitchMaterial switchCapMonthlyData, @NonNull TextView txtMobileDataLimitsCopy) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.recyclerDataLimitsConfig = recyclerDataLimitsConfig;
    this.switchCapMonthlyData = switchCapMonthlyData;
    this.txtMobileDataLimitsCopy = txtMobileDataLimitsCopy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, because an attaching inflate returns the parent,
    // while bind() needs the inflated root itself.
    View root = inflater.inflate(R.layout.layout_data_limits, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataLimitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerDataLimitsConfig;
      LifecycleAwareRecyclerView recyclerDataLimitsConfig = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDataLimitsConfig == null) {
        break missingId;
      }

      id = R.id.switchCapMonthlyData;
      SwitchMaterial switchCapMonthlyData = ViewBindings.findChildViewById(rootView, id);
      if (switchCapMonthlyData == null) {
        break missingId;
      }

      id = R.id.txtMobileDataLimitsCopy;
      TextView txtMobileDataLimitsCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileDataLimitsCopy == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw a ClassCastException.
      return new LayoutDataLimitsBinding((NestedScrollView) rootView, btnContinue, divider,
          recyclerDataLimitsConfig, switchCapMonthlyData, txtMobileDataLimitsCopy);
    }
    // Only the first failing lookup is reported. With btnContinue missing, id is still
    // R.id.btnContinue and the later four views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
