/*
 * Holds typed references to the views of the dashboard activity layout: a CoordinatorLayout root,
 * two selector views, two selector panels and six FrameLayouts. inflate() builds
 * R.layout.activity_dashboard and passes the root to bind(). bind() looks up each child by id and
 * either returns a binding with every field set or throws naming the first id it could not find.
 * All fields are final, so a binding keeps the views found at bind time.
 */
package com.calvevik.one.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.dashboard.R;
import com.calvevik.one.dashboard.presentation.view.DataPeriodSelectorPanelView;
import com.calvevik.one.dashboard.presentation.view.DataPeriodSelectorView;
import com.calvevik.one.dashboard.presentation.view.DataSourceSelectorPanelView;
import com.calvevik.one.dashboard.presentation.view.DataSourceSelectorView;

import androidx.viewbinding.ViewBindings;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Holds the view given to bind(), cast to CoordinatorLayout; it is private and reachable only
   * through getRoot().
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public fields are set only by the private constructor, which bind() calls after all ten
   * lookups succeeded, so none is null in a returned binding.
   */
  @NonNull
  public final DataPeriodSelectorView dataPeriodSelector;

  @NonNull
  public final DataPeriodSelectorPanelView dataPeriodSelectorPanel;

  @NonNull
  public final DataSourceSelectorView dataSourceSelector;

  @NonNull
  public final DataSourceSelectorPanelView dataSourceSelectorPanel;

  @NonNull
  public final FrameLayout downloadFragmentContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout latencyFragmentContainer;

  @NonNull
  public final FrameLayout packetLossFragmentContainer;

  @NonNull
  public final FrameLayout uploadFragmentContainer;

  @NonNull
  public final FrameLayout webGetFragmentContainer;

  /**
   * Private, so bind() is the only way to get an instance; it stores the references unchecked
   * because bind() has already checked them.
   */
  private ActivityDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DataPeriodSelectorView dataPeriodSelector,
      @NonNull DataPeriodSelectorPanelView dataPeriodSelectorPanel,
      @NonNull DataSourceSelectorView dataSourceSelector,
      @NonNull DataSourceSelectorPanelView dataSourceSelectorPanel,
      @NonNull FrameLayout downloadFragmentContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout latencyFragmentContainer,
      @NonNull FrameLayout packetLossFragmentContainer,
      @NonNull FrameLayout uploadFragmentContainer, @NonNull FrameLayout webGetFragmentContainer) {
    this.rootView = rootView;
    this.dataPeriodSelector = dataPeriodSelector;
    this.dataPeriodSelectorPanel = dataPeriodSelectorPanel;
    this.dataSourceSelector = dataSourceSelector;
    this.dataSourceSelectorPanel = dataSourceSelectorPanel;
    this.downloadFragmentContainer = downloadFragmentContainer;
    this.fragmentContainer = fragmentContainer;
    this.latencyFragmentContainer = latencyFragmentContainer;
    this.packetLossFragmentContainer = packetLossFragmentContainer;
    this.uploadFragmentContainer = uploadFragmentContainer;
    this.webGetFragmentContainer = webGetFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing the parent only lets its layout parameters apply
    // to the root, and the addView below does the attaching. A null parent with attachToParent
    // true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after the attach, so a missing view throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the scan, so the error names only the
      // earliest missing id; if data_source_selector and web_get_fragment_container were both
      // absent, the message would name data_source_selector.
      id = R.id.data_period_selector;
      DataPeriodSelectorView dataPeriodSelector = (DataPeriodSelectorView) ViewBindings.findChildViewById(rootView, id);
      if (dataPeriodSelector == null) {
        break missingId;
      }

      id = R.id.data_period_selector_panel;
      DataPeriodSelectorPanelView dataPeriodSelectorPanel = (DataPeriodSelectorPanelView) ViewBindings.findChildViewById(rootView, id);
      if (dataPeriodSelectorPanel == null) {
        break missingId;
      }

      id = R.id.data_source_selector;
      DataSourceSelectorView dataSourceSelector = (DataSourceSelectorView) ViewBindings.findChildViewById(rootView, id);
      if (dataSourceSelector == null) {
        break missingId;
      }

      id = R.id.data_source_selector_panel;
      DataSourceSelectorPanelView dataSourceSelectorPanel = (DataSourceSelectorPanelView) ViewBindings.findChildViewById(rootView, id);
      if (dataSourceSelectorPanel == null) {
        break missingId;
      }

      // A view found under the right id but of another class fails at the cast with
      // ClassCastException and never reaches the null check.
      id = R.id.download_fragment_container;
      FrameLayout downloadFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.latency_fragment_container;
      FrameLayout latencyFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (latencyFragmentContainer == null) {
        break missingId;
      }

      id = R.id.packet_loss_fragment_container;
      FrameLayout packetLossFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (packetLossFragmentContainer == null) {
        break missingId;
      }

      id = R.id.upload_fragment_container;
      FrameLayout uploadFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (uploadFragmentContainer == null) {
        break missingId;
      }

      id = R.id.web_get_fragment_container;
      FrameLayout webGetFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webGetFragmentContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the view passed to bind() is not a CoordinatorLayout.
      return new ActivityDashboardBinding((CoordinatorLayout) rootView, dataPeriodSelector,
          dataPeriodSelectorPanel, dataSourceSelector, dataSourceSelectorPanel,
          downloadFragmentContainer, fragmentContainer, latencyFragmentContainer,
          packetLossFragmentContainer, uploadFragmentContainer, webGetFragmentContainer);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind() or inflate() need no null check,
    // but they must expect this exception when the layout lacks a bound view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
