/*
 * Binds one chart result row: a ConstraintLayout root holding a chevron image and text views for
 * date and time, result value, result unit and test id. inflate() creates the row, optionally adds
 * it to a parent, and hands it to bind(). bind() checks all five ids in order and throws on the
 * first one it cannot find.
 */
package com.calvevik.one.charting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.charting.R;

import androidx.viewbinding.ViewBindings;

public final class ViewChartResultItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivChevron;

  public final TextView tvDateTime;

  public final TextView tvResultUnit;

  public final TextView tvResultValue;

  public final TextView tvTestId;

  private ViewChartResultItemBinding(ConstraintLayout rootView, ImageView ivChevron,
      TextView tvDateTime, TextView tvResultUnit, TextView tvResultValue,
      TextView tvTestId) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.tvDateTime = tvDateTime;
    this.tvResultUnit = tvResultUnit;
    this.tvResultValue = tvResultValue;
    this.tvTestId = tvTestId;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewChartResultItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the row is created without parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  public static ViewChartResultItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets LayoutInflater size the row for
    // that parent and still return the row as the root for bind(). attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_chart_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewChartResultItemBinding bind(View rootView) {
    int id;
    // id is updated before every lookup so that the code after this block can name the first view
    // that was not found; a row missing tv_date_time and tv_test_id reports only tv_date_time.
    missingId: {
      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_result_unit;
      TextView tvResultUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvResultUnit == null) {
        break missingId;
      }

      id = R.id.tv_result_value;
      TextView tvResultValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResultValue == null) {
        break missingId;
      }

      id = R.id.tv_test_id;
      TextView tvTestId = ViewBindings.findChildViewById(rootView, id);
      if (tvTestId == null) {
        break missingId;
      }

      // All five views were found at this point; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ViewChartResultItemBinding((ConstraintLayout) rootView, ivChevron, tvDateTime,
          tvResultUnit, tvResultValue, tvTestId);
    }
    // Looks up the readable resource name of the failed id, in package:type/entry form, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
