/*
 * Binds the data source header layout, a ConstraintLayout root with a divider view, a FrameLayout
 * named interactionProxy, chevron and network icons, and text views for network type and details.
 * Callers either inflate the layout or pass a root they already have to bind(). bind() searches
 * for all six ids in field order, and the binding is created only when none is missing, so its
 * fields hold the views found at that moment.
 */
package com.calvevik.one.charting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.charting.R;

import androidx.viewbinding.ViewBindings;

public final class ViewDataSourceHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot() with the narrower ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final View divIconNetworkType;

  public final FrameLayout interactionProxy;

  public final ImageView ivChevron;

  public final ImageView ivNetworkIcon;

  public final TextView tvDetails;

  public final TextView tvNetworkType;

  private ViewDataSourceHeaderBinding(ConstraintLayout rootView,
      View divIconNetworkType, FrameLayout interactionProxy,
      ImageView ivChevron, ImageView ivNetworkIcon, TextView tvDetails,
      TextView tvNetworkType) {
    this.rootView = rootView;
    this.divIconNetworkType = divIconNetworkType;
    this.interactionProxy = interactionProxy;
    this.ivChevron = ivChevron;
    this.ivNetworkIcon = ivNetworkIcon;
    this.tvDetails = tvDetails;
    this.tvNetworkType = tvNetworkType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDataSourceHeaderBinding inflate(LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  public static ViewDataSourceHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation so the returned root is always the inflated layout; the
    // parent is passed only for its layout params. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_data_source_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDataSourceHeaderBinding bind(View rootView) {
    int id;
    // Lookup order matters for the error only: the first null breaks out with id still naming that
    // view, so if interaction_proxy and tv_details were both absent, interaction_proxy is
    // reported.
    missingId: {
      id = R.id.div_icon_network_type;
      View divIconNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (divIconNetworkType == null) {
        break missingId;
      }

      id = R.id.interaction_proxy;
      FrameLayout interactionProxy = ViewBindings.findChildViewById(rootView, id);
      if (interactionProxy == null) {
        break missingId;
      }

      // The id iv_chevron is also looked up by the result item and period header bindings; each
      // search here is limited to this binding's own root.
      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_network_icon;
      ImageView ivNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkIcon == null) {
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

      // Only reached after all six views are found; rootView must be a ConstraintLayout or the
      // cast throws.
      return new ViewDataSourceHeaderBinding((ConstraintLayout) rootView, divIconNetworkType,
          interactionProxy, ivChevron, ivNetworkIcon, tvDetails, tvNetworkType);
    }
    // Resolves the missing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
