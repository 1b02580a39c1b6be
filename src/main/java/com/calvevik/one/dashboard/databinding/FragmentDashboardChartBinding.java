/*
 * Holds typed references to the views of the dashboard chart layout: a ConstraintLayout root with
 * average, error and loading LinearLayouts, refresh, average, unit and title TextViews, an icon
 * and a LineChartView. inflate() builds R.layout.fragment_dashboard_chart and hands the root to
 * bind(). bind() finds each of the nine children by id and returns a binding only when all of them
 * are present; otherwise it throws, naming the first missing id.
 */
package com.calvevik.one.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.core.view.LineChartView;
import com.calvevik.one.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDashboardChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout averageContainer;

  /**
   * Typed as TextView, so the layout's view at btn_refresh must be a TextView or a subclass of it,
   * or the cast in bind() fails.
   */
  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView chartAverage;

  @NonNull
  public final TextView chartAverageUnit;

  @NonNull
  public final ImageView chartIcon;

  @NonNull
  public final TextView chartTitle;

  /**
   * The cast in bind() requires the layout to place a LineChartView, or a subclass of it, at
   * chart_view.
   */
  @NonNull
  public final LineChartView chartView;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  /**
   * Private, so bind() is the only way to build one; it stores the nine references bind() has
   * already checked for null.
   */
  private FragmentDashboardChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout averageContainer, @NonNull TextView btnRefresh,
      @NonNull TextView chartAverage, @NonNull TextView chartAverageUnit,
      @NonNull ImageView chartIcon, @NonNull TextView chartTitle, @NonNull LineChartView chartView,
      @NonNull LinearLayout errorContainer, @NonNull LinearLayout loadingContainer) {
    this.rootView = rootView;
    this.averageContainer = averageContainer;
    this.btnRefresh = btnRefresh;
    this.chartAverage = chartAverage;
    this.chartAverageUnit = chartAverageUnit;
    this.chartIcon = chartIcon;
    this.chartTitle = chartTitle;
    this.chartView = chartView;
    this.errorContainer = errorContainer;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only when asked, so a null parent with
    // attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_dashboard_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardChartBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks stop at the first absent view, so if chart_icon and loading_container were both
      // missing, the message would name only chart_icon.
      id = R.id.average_container;
      LinearLayout averageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (averageContainer == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.chart_average;
      TextView chartAverage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chartAverage == null) {
        break missingId;
      }

      id = R.id.chart_average_unit;
      TextView chartAverageUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chartAverageUnit == null) {
        break missingId;
      }

      id = R.id.chart_icon;
      ImageView chartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chartIcon == null) {
        break missingId;
      }

      id = R.id.chart_title;
      TextView chartTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.chart_view;
      LineChartView chartView = (LineChartView) ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // Reached only when all nine children were found; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new FragmentDashboardChartBinding((ConstraintLayout) rootView, averageContainer,
          btnRefresh, chartAverage, chartAverageUnit, chartIcon, chartTitle, chartView,
          errorContainer, loadingContainer);
    }
    // Converts the id left by the failed lookup into its resource name, so the exception text
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
