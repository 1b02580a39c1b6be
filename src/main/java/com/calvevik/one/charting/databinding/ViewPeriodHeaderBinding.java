/*
 * Binds the period header layout to a ConstraintLayout root and six children: a divider, a
 * FrameLayout interaction proxy, two images and two text views. The fields and ids are the same as
 * those of the data source header binding, but inflate() loads view_period_header instead. bind()
 * resolves every id in order and throws on the first one missing.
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

public final class ViewPeriodHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final View divIconNetworkType;

  public final FrameLayout interactionProxy;

  public final ImageView ivChevron;

  public final ImageView ivNetworkIcon;

  public final TextView tvDetails;

  public final TextView tvNetworkType;

  private ViewPeriodHeaderBinding(ConstraintLayout rootView,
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

  public static ViewPeriodHeaderBinding inflate(LayoutInflater inflater) {
    // No parent given, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ViewPeriodHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and addView below attaches the root on
    // request, so bind() always receives the header's own root. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.view_period_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPeriodHeaderBinding bind(View rootView) {
    int id;
    // id is set before each search, so after a break it identifies the missing view; lookups run
    // in field order, so with div_icon_network_type and tv_network_type both absent,
    // div_icon_network_type is reported.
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

      // Built only after all six lookups succeed; the cast requires the period header layout's
      // root to be a ConstraintLayout.
      return new ViewPeriodHeaderBinding((ConstraintLayout) rootView, divIconNetworkType,
          interactionProxy, ivChevron, ivNetworkIcon, tvDetails, tvNetworkType);
    }
    // Maps the missing id to its package:type/entry resource name, which the thrown
    // NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
