/*
 * Gives typed access to the children of the view_data_cap_header layout. The inflate overloads
 * create the layout and hand its root to bind, which finds each child by id and passes them to the
 * private constructor. viewDataCapHeaderParent is not looked up: it is the root itself, so it and
 * getRoot return the same object.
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
 * DataCap Header ViewBinding class
 */
public final class ViewDataCapHeaderBinding implements ViewBinding {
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
   * Same object as rootView. bind assigns it from the root instead of searching for it, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout viewDataCapHeaderParent;

  private ViewDataCapHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout interactionProxy, @NonNull ImageView ivChevron, @NonNull View rowDivider,
      @NonNull TextView tvDetails, @NonNull TextView tvNetworkType,
      @NonNull ConstraintLayout viewDataCapHeaderParent) {
    this.rootView = rootView;
    this.interactionProxy = interactionProxy;
    this.ivChevron = ivChevron;
    this.rowDivider = rowDivider;
    this.tvDetails = tvDetails;
    this.tvNetworkType = tvNetworkType;
    this.viewDataCapHeaderParent = viewDataCapHeaderParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataCapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataCapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the returned view; the
    // parent, when given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.view_data_cap_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataCapHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Children are checked in the order interaction_proxy, iv_chevron, row_divider, tv_details,
    // tv_network_type. The first one not found leaves its id in id, and the exception names only
    // that one, even if later ones are also absent.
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

      // No lookup happens here: the cast alone decides. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view exception.
      ConstraintLayout viewDataCapHeaderParent = (ConstraintLayout) rootView;

      return new ViewDataCapHeaderBinding((ConstraintLayout) rootView, interactionProxy, ivChevron,
          rowDivider, tvDetails, tvNetworkType, viewDataCapHeaderParent);
    }
    // Converts the failing id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
