/*
 * Binds the chart fragment layout, rooted in a ConstraintLayout, to eleven typed views: an average
 * panel with icon, title, unit and value, a bar chart, a pie chart, a divider, a list inside a
 * frame, and a no-results label. inflate() creates the view tree and passes its root to bind().
 * bind() resolves every view by id and either returns a complete binding or throws, so the public
 * fields are never null.
 */
package com.calvevik.one.charting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.calvevik.one.charting.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentChartBinding implements ViewBinding {
  /**
   * Exposed through getRoot() as a ConstraintLayout, so callers can use it without casting.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout averageContainer;

  public final ImageView averageIcon;

  public final TextView averageTitle;

  public final TextView averageUnit;

  public final TextView averageValue;

  public final BarChart barChart;

  public final View chartListDivider;

  public final PieChart pieChart;

  public final FrameLayout recyclerContainer;

  public final RecyclerView recyclerView;

  public final TextView tvNoResults;

  private FragmentChartBinding(ConstraintLayout rootView,
      ConstraintLayout averageContainer, ImageView averageIcon,
      TextView averageTitle, TextView averageUnit, TextView averageValue,
      BarChart barChart, View chartListDivider, PieChart pieChart,
      FrameLayout recyclerContainer, RecyclerView recyclerView,
      TextView tvNoResults) {
    this.rootView = rootView;
    this.averageContainer = averageContainer;
    this.averageIcon = averageIcon;
    this.averageTitle = averageTitle;
    this.averageUnit = averageUnit;
    this.averageValue = averageValue;
    this.barChart = barChart;
    this.chartListDivider = chartListDivider;
    this.pieChart = pieChart;
    this.recyclerContainer = recyclerContainer;
    this.recyclerView = recyclerView;
    this.tvNoResults = tvNoResults;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentChartBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching the root anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentChartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // while still returning the root itself; the addView below then attaches it only on request. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChartBinding bind(View rootView) {
    int id;
    // bind() is the single validation point: every id listed below is required, and id always
    // holds the id currently being searched. The first null jumps past the return, so a layout
    // missing both bar_chart and pie_chart reports bar_chart, which is checked first.
    missingId: {
      id = R.id.average_container;
      // averageContainer is a nested ConstraintLayout, and each of the four average views is
      // searched from rootView rather than from inside that container.
      ConstraintLayout averageContainer = ViewBindings.findChildViewById(rootView, id);
      if (averageContainer == null) {
        break missingId;
      }

      id = R.id.average_icon;
      ImageView averageIcon = ViewBindings.findChildViewById(rootView, id);
      if (averageIcon == null) {
        break missingId;
      }

      id = R.id.average_title;
      TextView averageTitle = ViewBindings.findChildViewById(rootView, id);
      if (averageTitle == null) {
        break missingId;
      }

      id = R.id.average_unit;
      TextView averageUnit = ViewBindings.findChildViewById(rootView, id);
      if (averageUnit == null) {
        break missingId;
      }

      id = R.id.average_value;
      TextView averageValue = ViewBindings.findChildViewById(rootView, id);
      if (averageValue == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.chart_list_divider;
      View chartListDivider = ViewBindings.findChildViewById(rootView, id);
      if (chartListDivider == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recycler_container;
      FrameLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      // Runs only after all eleven lookups return non-null; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentChartBinding((ConstraintLayout) rootView, averageContainer, averageIcon,
          averageTitle, averageUnit, averageValue, barChart, chartListDivider, pieChart,
          recyclerContainer, recyclerView, tvNoResults);
    }
    // getResourceName gives the id's full name in package:type/entry form, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
