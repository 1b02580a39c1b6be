/*
 * Holds a typed reference to the single radio group of the view_data_source_selector_panel layout.
 * The inflate overloads create the layout and pass its root to bind, which finds the group by id
 * and builds the binding.
 */
package com.calvevik.one.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ViewDataSourceSelectorPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup sourceGroup;

  private ViewDataSourceSelectorPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup sourceGroup) {
    this.rootView = rootView;
    this.sourceGroup = sourceGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataSourceSelectorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataSourceSelectorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; addView attaches, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_data_source_selector_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataSourceSelectorPanelBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block: a missing group throws at once,
    // naming source_group through its resource name.
    int id = R.id.source_group;
    RadioGroup sourceGroup = ViewBindings.findChildViewById(rootView, id);
    if (sourceGroup == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ViewDataSourceSelectorPanelBinding((ConstraintLayout) rootView, sourceGroup);
  }
}
