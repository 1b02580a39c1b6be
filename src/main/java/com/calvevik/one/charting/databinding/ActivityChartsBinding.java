/*
 * Binds the charts activity layout, whose root is a CoordinatorLayout, to typed fields: a pager
 * with its tabs, data source and period headers and toggles, and two plain views. Callers either
 * inflate the layout, optionally attaching it to a parent, or pass an existing root to bind().
 * Both routes end in bind(), which looks up every required child by id and builds the binding only
 * when all of them are found.
 */
package com.calvevik.one.charting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvevik.one.charting.R;
import com.calvevik.one.charting.presentation.view.DataSourceHeaderView;
import com.calvevik.one.charting.presentation.view.DataSourceToggleView;
import com.calvevik.one.charting.presentation.view.PeriodHeaderView;
import com.calvevik.one.charting.presentation.view.PeriodToggleView;

import androidx.viewbinding.ViewBindings;

public final class ActivityChartsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final ViewPager chartPager;

  public final TabLayout chartTabs;

  public final DataSourceToggleView dataSourceToggle;

  public final DataSourceHeaderView headerDataSource;

  public final View headerDivider;

  public final PeriodHeaderView headerPeriod;

  public final PeriodToggleView periodToggleView;

  public final View placeholderDiv2;

  private ActivityChartsBinding(CoordinatorLayout rootView, ViewPager chartPager,
      TabLayout chartTabs, DataSourceToggleView dataSourceToggle,
      DataSourceHeaderView headerDataSource, View headerDivider,
      PeriodHeaderView headerPeriod, PeriodToggleView periodToggleView,
      View placeholderDiv2) {
    this.rootView = rootView;
    this.chartPager = chartPager;
    this.chartTabs = chartTabs;
    this.dataSourceToggle = dataSourceToggle;
    this.headerDataSource = headerDataSource;
    this.headerDivider = headerDivider;
    this.headerPeriod = headerPeriod;
    this.periodToggleView = periodToggleView;
    this.placeholderDiv2 = placeholderDiv2;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityChartsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityChartsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but attaching
    // is left to the next step so that bind() receives the inflated root and not the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChartsBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so on the first null the break leaves id holding the
    // missing view's id. Lookups run in field order: if chart_pager and chart_tabs were both
    // absent, only chart_pager would be reported.
    missingId: {
      id = R.id.chart_pager;
      ViewPager chartPager = ViewBindings.findChildViewById(rootView, id);
      if (chartPager == null) {
        break missingId;
      }

      id = R.id.chart_tabs;
      TabLayout chartTabs = ViewBindings.findChildViewById(rootView, id);
      if (chartTabs == null) {
        break missingId;
      }

      id = R.id.data_source_toggle;
      DataSourceToggleView dataSourceToggle = ViewBindings.findChildViewById(rootView, id);
      if (dataSourceToggle == null) {
        break missingId;
      }

      id = R.id.header_data_source;
      DataSourceHeaderView headerDataSource = ViewBindings.findChildViewById(rootView, id);
      if (headerDataSource == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.header_period;
      PeriodHeaderView headerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (headerPeriod == null) {
        break missingId;
      }

      id = R.id.period_toggle_view;
      PeriodToggleView periodToggleView = ViewBindings.findChildViewById(rootView, id);
      if (periodToggleView == null) {
        break missingId;
      }

      id = R.id.placeholder_div2;
      View placeholderDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDiv2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ActivityChartsBinding((CoordinatorLayout) rootView, chartPager, chartTabs,
          dataSourceToggle, headerDataSource, headerDivider, headerPeriod, periodToggleView,
          placeholderDiv2);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
