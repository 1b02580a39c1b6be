/*
 * Holds typed references to the radio group and its month, week and year buttons from the
 * view_data_period_selector_panel layout. The inflate overloads create the layout and pass its
 * root to bind, which resolves every child by id before calling the private constructor. A missing
 * child makes bind throw instead of returning a partly filled binding.
 */
package com.calvevik.one.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ViewDataPeriodSelectorPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup periodGroup;

  @NonNull
  public final RadioButton periodMonth;

  @NonNull
  public final RadioButton periodWeek;

  @NonNull
  public final RadioButton periodYear;

  private ViewDataPeriodSelectorPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup periodGroup, @NonNull RadioButton periodMonth,
      @NonNull RadioButton periodWeek, @NonNull RadioButton periodYear) {
    this.rootView = rootView;
    this.periodGroup = periodGroup;
    this.periodMonth = periodMonth;
    this.periodWeek = periodWeek;
    this.periodYear = periodYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataPeriodSelectorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataPeriodSelectorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_data_period_selector_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataPeriodSelectorPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that could not be found.
    int id;
    // Lookups run in field order and each first stores its id, so on a break id holds the first
    // view that was not found, for example period_week when only it is absent.
    missingId: {
      id = R.id.period_group;
      RadioGroup periodGroup = ViewBindings.findChildViewById(rootView, id);
      if (periodGroup == null) {
        break missingId;
      }

      id = R.id.period_month;
      RadioButton periodMonth = ViewBindings.findChildViewById(rootView, id);
      if (periodMonth == null) {
        break missingId;
      }

      id = R.id.period_week;
      RadioButton periodWeek = ViewBindings.findChildViewById(rootView, id);
      if (periodWeek == null) {
        break missingId;
      }

      id = R.id.period_year;
      RadioButton periodYear = ViewBindings.findChildViewById(rootView, id);
      if (periodYear == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewDataPeriodSelectorPanelBinding((ConstraintLayout) rootView, periodGroup,
          periodMonth, periodWeek, periodYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
