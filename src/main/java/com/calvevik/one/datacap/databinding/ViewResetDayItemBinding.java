/*
 * Gives typed access to the view_reset_day_item layout, whose root is a single TextView. Both
 * inflate methods create the view and pass it to bind, which wraps that root as resetDayLabel.
 */
package com.calvevik.one.datacap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.datacap.R;

/**
 * ResetDayItem ViewBinding class
 */
public final class ViewResetDayItemBinding implements ViewBinding {
  /**
   * Same object as resetDayLabel: the layout's root is the label itself.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView resetDayLabel;

  private ViewResetDayItemBinding(@NonNull TextView rootView, @NonNull TextView resetDayLabel) {
    this.rootView = rootView;
    this.resetDayLabel = resetDayLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResetDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResetDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false and adds the view afterwards. Passing true to the
    // inflater would return the parent, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.view_reset_day_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResetDayItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The id reset_day_label sits on the root, which findChildViewById does not search.
    TextView resetDayLabel = (TextView) rootView;

    // The casts throw a ClassCastException if the root view is not a TextView.
    return new ViewResetDayItemBinding((TextView) rootView, resetDayLabel);
  }
}
