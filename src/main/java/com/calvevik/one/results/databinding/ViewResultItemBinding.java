/*
 * Binds the view_result_item layout to a ConstraintLayout root and four children: one ImageView
 * and three TextViews. inflate turns the layout into views and passes the root to bind. bind
 * resolves the four ids in order and either constructs the instance or throws, naming the first id
 * with no matching view. The private constructor assigns the fields once and they never change.
 */
package com.calvevik.one.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.results.R;

public final class ViewResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvScheduled;

  @NonNull
  public final TextView tvTestId;

  private ViewResultItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChevron,
      @NonNull TextView tvDateTime, @NonNull TextView tvScheduled, @NonNull TextView tvTestId) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.tvDateTime = tvDateTime;
    this.tvScheduled = tvScheduled;
    this.tvTestId = tvTestId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root is returned
   * detached.
   */
  @NonNull
  public static ViewResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResultItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If iv_chevron and tv_scheduled are
      // both absent, iv_chevron is named, because its lookup fails first and the rest are never
      // tried.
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

      id = R.id.tv_scheduled;
      TextView tvScheduled = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduled == null) {
        break missingId;
      }

      id = R.id.tv_test_id;
      TextView tvTestId = ViewBindings.findChildViewById(rootView, id);
      if (tvTestId == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or it throws ClassCastException.
      return new ViewResultItemBinding((ConstraintLayout) rootView, ivChevron, tvDateTime,
          tvScheduled, tvTestId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
