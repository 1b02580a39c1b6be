/*
 * Gives typed access to the children of the view_reset_header layout. It mirrors the data-cap
 * header binding, with the same child ids under a different layout. The inflate overloads create
 * the layout and hand its root to bind, which finds each child by id. viewResetHeaderParent is
 * taken from the root itself rather than looked up, so it and getRoot refer to the same object.
 */
package com.calvevik.one.datacap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.datacap.R;

import androidx.viewbinding.ViewBindings;

/**
 * ResetHeader ViewBinding class
 */
public final class ViewResetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout interactionProxy;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNetworkType;

  /**
   * Same object as rootView. bind assigns it by casting the root, so it is never reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout viewResetHeaderParent;

  private ViewResetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout interactionProxy, @NonNull ImageView ivChevron, @NonNull View rowDivider,
      @NonNull TextView tvDetails, @NonNull TextView tvNetworkType,
      @NonNull ConstraintLayout viewResetHeaderParent) {
    this.rootView = rootView;
    this.interactionProxy = interactionProxy;
    this.ivChevron = ivChevron;
    this.rowDivider = rowDivider;
    this.tvDetails = tvDetails;
    this.tvNetworkType = tvNetworkType;
    this.viewResetHeaderParent = viewResetHeaderParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, when supplied,
    // only provides layout params until addView attaches it.
    View root = inflater.inflate(R.layout.view_reset_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResetHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Children are checked in the order interaction_proxy, iv_chevron, row_divider, tv_details,
    // tv_network_type. For example, with iv_chevron and tv_details both absent, the block breaks
    // at iv_chevron and only that id is reported.
    missingId: {
      id = R.id.interaction_proxy;
      FrameLayout interactionProxy = ViewBindings.findChildViewById(rootView, id);
      if (interactionProxy == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.row_divider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_network_type;
      TextView tvNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkType == null) {
        break missingId;
      }

      // No lookup: this cast alone decides, and a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout viewResetHeaderParent = (ConstraintLayout) rootView;

      return new ViewResetHeaderBinding((ConstraintLayout) rootView, interactionProxy, ivChevron,
          rowDivider, tvDetails, tvNetworkType, viewResetHeaderParent);
    }
    // Converts the failing id to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
