/*
 * Binds the view_single_result_row layout to typed fields for its ConstraintLayout root, seven
 * children looked up by id, and rowContainer. The two inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each child in a fixed order and builds the instance through
 * the private constructor. rowContainer is not looked up: it is the root itself, so rowContainer
 * and getRoot() return the same object. A missing child aborts binding with a NullPointerException
 * naming its id.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.core.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSingleResultRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divIconNetworkType;

  @NonNull
  public final View gridSeparator;

  @NonNull
  public final ImageView ivTestIcon;

  /**
   * Holds the same object as rootView, since bind assigns the root to it rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout rowContainer;

  @NonNull
  public final ProgressBar testProgressbar;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTestResultValue;

  @NonNull
  public final LinearLayout valueContainer;

  private ViewSingleResultRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divIconNetworkType, @NonNull View gridSeparator,
      @NonNull ImageView ivTestIcon, @NonNull ConstraintLayout rowContainer,
      @NonNull ProgressBar testProgressbar, @NonNull TextView tvTestName,
      @NonNull TextView tvTestResultValue, @NonNull LinearLayout valueContainer) {
    this.rootView = rootView;
    this.divIconNetworkType = divIconNetworkType;
    this.gridSeparator = gridSeparator;
    this.ivTestIcon = ivTestIcon;
    this.rowContainer = rowContainer;
    this.testProgressbar = testProgressbar;
    this.tvTestName = tvTestName;
    this.tvTestResultValue = tvTestResultValue;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the row's own root rather than
    // parent, which is the view bind needs. addView then attaches it when asked, and that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_single_result_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleResultRowBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Checks run in this order and stop at the first null. If both tv_test_name and
    // value_container are missing, only tv_test_name is reported.
    missingId: {
      id = R.id.div_icon_network_type;
      View divIconNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (divIconNetworkType == null) {
        break missingId;
      }

      id = R.id.grid_separator;
      View gridSeparator = ViewBindings.findChildViewById(rootView, id);
      if (gridSeparator == null) {
        break missingId;
      }

      id = R.id.iv_test_icon;
      ImageView ivTestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTestIcon == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the row container itself. This cast
      // runs before the remaining lookups, and id is not updated for it. A root of another type
      // therefore fails here with a ClassCastException, not the missing-view message.
      ConstraintLayout rowContainer = (ConstraintLayout) rootView;

      id = R.id.test_progressbar;
      ProgressBar testProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (testProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tv_test_result_value;
      TextView tvTestResultValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResultValue == null) {
        break missingId;
      }

      id = R.id.value_container;
      LinearLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      return new ViewSingleResultRowBinding((ConstraintLayout) rootView, divIconNetworkType,
          gridSeparator, ivTestIcon, rowContainer, testProgressbar, tvTestName, tvTestResultValue,
          valueContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
