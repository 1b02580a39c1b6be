/*
 * Gives typed, direct access to the views of the activity_data_cap layout, so callers skip
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind can
 * also be used on a root inflated elsewhere: it resolves every required child by id and builds the
 * instance through the private constructor. All fields are final and set once, so one binding
 * describes exactly one inflated view tree and must be rebuilt if that tree is replaced.
 */
package com.calvevik.one.datacap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.datacap.R;
import com.calvevik.one.datacap.presentation.view.DataCapHeaderView;
import com.calvevik.one.datacap.presentation.view.DataCapPanelView;
import com.calvevik.one.datacap.presentation.view.DataUsageView;
import com.calvevik.one.datacap.presentation.view.ResetHeaderView;
import com.calvevik.one.datacap.presentation.view.ResetPanelView;

import androidx.viewbinding.ViewBindings;

/**
 * DataCap Activity ViewBinding class
 */
public final class ActivityDataCapBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to CoordinatorLayout only after every
   * lookup succeeds, so a layout with another root type fails with ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout dataCapContainer;

  @NonNull
  public final DataCapHeaderView dataCapHeader;

  @NonNull
  public final DataCapPanelView dataCapPanel;

  @NonNull
  public final TextView dataCapRationale;

  @NonNull
  public final View headerDivider;

  /**
   * monthlyUsageView and totalUsageView share the DataUsageView type and differ only by id:
   * monthly_usage_view versus total_usage_view.
   */
  @NonNull
  public final DataUsageView monthlyUsageView;

  @NonNull
  public final ResetHeaderView resetDayHeader;

  @NonNull
  public final ResetPanelView resetPanel;

  @NonNull
  public final SwitchCompat switchDataCap;

  @NonNull
  public final DataUsageView totalUsageView;

  private ActivityDataCapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout dataCapContainer, @NonNull DataCapHeaderView dataCapHeader,
      @NonNull DataCapPanelView dataCapPanel, @NonNull TextView dataCapRationale,
      @NonNull View headerDivider, @NonNull DataUsageView monthlyUsageView,
      @NonNull ResetHeaderView resetDayHeader, @NonNull ResetPanelView resetPanel,
      @NonNull SwitchCompat switchDataCap, @NonNull DataUsageView totalUsageView) {
    this.rootView = rootView;
    this.dataCapContainer = dataCapContainer;
    this.dataCapHeader = dataCapHeader;
    this.dataCapPanel = dataCapPanel;
    this.dataCapRationale = dataCapRationale;
    this.headerDivider = headerDivider;
    this.monthlyUsageView = monthlyUsageView;
    this.resetDayHeader = resetDayHeader;
    this.resetPanel = resetPanel;
    this.switchDataCap = switchDataCap;
    this.totalUsageView = totalUsageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to generate layout params from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. This way the parent only supplies
    // layout params, the returned view is the layout's own root rather than the parent, and
    // addView then attaches it explicitly.
    View root = inflater.inflate(R.layout.activity_data_cap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCapBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // and only a complete set of views reaches the return. Lookups run in a fixed order, so if
    // data_cap_header and switch_data_cap are both absent, the error names data_cap_header.
    missingId: {
      id = R.id.data_cap_container;
      ConstraintLayout dataCapContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataCapContainer == null) {
        break missingId;
      }

      id = R.id.data_cap_header;
      DataCapHeaderView dataCapHeader = ViewBindings.findChildViewById(rootView, id);
      if (dataCapHeader == null) {
        break missingId;
      }

      id = R.id.data_cap_panel;
      DataCapPanelView dataCapPanel = ViewBindings.findChildViewById(rootView, id);
      if (dataCapPanel == null) {
        break missingId;
      }

      id = R.id.data_cap_rationale;
      TextView dataCapRationale = ViewBindings.findChildViewById(rootView, id);
      if (dataCapRationale == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.monthly_usage_view;
      DataUsageView monthlyUsageView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyUsageView == null) {
        break missingId;
      }

      id = R.id.reset_day_header;
      ResetHeaderView resetDayHeader = ViewBindings.findChildViewById(rootView, id);
      if (resetDayHeader == null) {
        break missingId;
      }

      id = R.id.reset_panel;
      ResetPanelView resetPanel = ViewBindings.findChildViewById(rootView, id);
      if (resetPanel == null) {
        break missingId;
      }

      id = R.id.switch_data_cap;
      SwitchCompat switchDataCap = ViewBindings.findChildViewById(rootView, id);
      if (switchDataCap == null) {
        break missingId;
      }

      id = R.id.total_usage_view;
      DataUsageView totalUsageView = ViewBindings.findChildViewById(rootView, id);
      if (totalUsageView == null) {
        break missingId;
      }

      return new ActivityDataCapBinding((CoordinatorLayout) rootView, dataCapContainer,
          dataCapHeader, dataCapPanel, dataCapRationale, headerDivider, monthlyUsageView,
          resetDayHeader, resetPanel, switchDataCap, totalUsageView);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the
    // message names the absent child. getResourceName throws NotFoundException if the id itself is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
