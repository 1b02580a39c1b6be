/*
 * Binds the data source toggle layout: a ConstraintLayout root, a RadioGroup, and three
 * RadioButtons for all, mobile and wifi. inflate() creates the layout and hands its root to
 * bind(), which finds the four views by id and throws naming the first one absent.
 */
package com.calvevik.one.charting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.charting.R;

import androidx.viewbinding.ViewBindings;

public final class ViewDataSourceToggleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Looked up by id from rootView like the group, so the binding does not check that the buttons
   * sit inside sourceGroup.
   */
  public final RadioButton sourceAll;

  public final RadioGroup sourceGroup;

  public final RadioButton sourceMobile;

  public final RadioButton sourceWifi;

  private ViewDataSourceToggleBinding(ConstraintLayout rootView,
      RadioButton sourceAll, RadioGroup sourceGroup,
      RadioButton sourceMobile, RadioButton sourceWifi) {
    this.rootView = rootView;
    this.sourceAll = sourceAll;
    this.sourceGroup = sourceGroup;
    this.sourceMobile = sourceMobile;
    this.sourceWifi = sourceWifi;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDataSourceToggleBinding inflate(LayoutInflater inflater) {
    // Creates the toggle with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  public static ViewDataSourceToggleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation while attaching is left to the explicit
    // addView, so bind() always gets the toggle's own root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_data_source_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDataSourceToggleBinding bind(View rootView) {
    int id;
    // Lookups follow field order, so id always names the view being checked; if source_group and
    // source_wifi were both missing, source_group is the one reported.
    missingId: {
      id = R.id.source_all;
      RadioButton sourceAll = ViewBindings.findChildViewById(rootView, id);
      if (sourceAll == null) {
        break missingId;
      }

      id = R.id.source_group;
      RadioGroup sourceGroup = ViewBindings.findChildViewById(rootView, id);
      if (sourceGroup == null) {
        break missingId;
      }

      id = R.id.source_mobile;
      RadioButton sourceMobile = ViewBindings.findChildViewById(rootView, id);
      if (sourceMobile == null) {
        break missingId;
      }

      id = R.id.source_wifi;
      RadioButton sourceWifi = ViewBindings.findChildViewById(rootView, id);
      if (sourceWifi == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a ConstraintLayout fails the
      // cast.
      return new ViewDataSourceToggleBinding((ConstraintLayout) rootView, sourceAll, sourceGroup,
          sourceMobile, sourceWifi);
    }
    // Converts the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
