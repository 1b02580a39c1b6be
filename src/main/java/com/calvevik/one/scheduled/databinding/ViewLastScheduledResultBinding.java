/*
 * Wraps one inflated row layout, holding its root ConstraintLayout plus a chevron image and two
 * text views, so callers can reach them without further lookups. Both inflate overloads end in
 * bind, which resolves each child by ID in a fixed order and builds the instance through the
 * private constructor. A missing child stops binding with a NullPointerException that names its
 * resource.
 */
package com.calvevik.one.scheduled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.scheduled.R;

import androidx.viewbinding.ViewBindings;

public final class ViewLastScheduledResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvTestId;

  private ViewLastScheduledResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChevron, @NonNull TextView tvDateTime, @NonNull TextView tvTestId) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.tvDateTime = tvDateTime;
    this.tvTestId = tvTestId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLastScheduledResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLastScheduledResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_last_scheduled_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLastScheduledResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // holding the first child that was not found; children after it are not checked.
    missingId: {
      id = R.id.iv_chevron;
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_test_id;
      TextView tvTestId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestId == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the view passed in is not a ConstraintLayout.
      return new ViewLastScheduledResultBinding((ConstraintLayout) rootView, ivChevron, tvDateTime,
          tvTestId);
    }
    // The stored int ID is turned into its resource name, so the message reads as a readable ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
