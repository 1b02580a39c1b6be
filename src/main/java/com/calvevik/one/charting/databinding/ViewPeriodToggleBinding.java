/*
 * Binds the period toggle layout to typed fields: a ConstraintLayout root, one RadioGroup and four
 * RadioButtons for day, week, month and year. Both inflate overloads end in bind, which finds each
 * child by ID under the given root and either builds the holder or throws. The fields are final
 * and set once, so a holder stays tied to the single view tree it was bound to.
 */
package com.calvevik.one.charting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.charting.R;

public final class ViewPeriodToggleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RadioButton periodDay;

  public final RadioGroup periodGroup;

  public final RadioButton periodMonth;

  public final RadioButton periodWeek;

  public final RadioButton periodYear;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ViewPeriodToggleBinding(ConstraintLayout rootView, RadioButton periodDay,
      RadioGroup periodGroup, RadioButton periodMonth, RadioButton periodWeek,
      RadioButton periodYear) {
    this.rootView = rootView;
    this.periodDay = periodDay;
    this.periodGroup = periodGroup;
    this.periodMonth = periodMonth;
    this.periodWeek = periodWeek;
    this.periodYear = periodYear;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewPeriodToggleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPeriodToggleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_period_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPeriodToggleBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still set to the lookup that failed, which skips the
    // return and reaches the throw.
    missingId: {
      id = R.id.period_day;
      RadioButton periodDay = ViewBindings.findChildViewById(rootView, id);
      if (periodDay == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new ViewPeriodToggleBinding((ConstraintLayout) rootView, periodDay, periodGroup,
          periodMonth, periodWeek, periodYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
