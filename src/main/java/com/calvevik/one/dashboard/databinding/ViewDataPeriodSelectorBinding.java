/*
 * Holds typed references to the child views of the view_data_period_selector layout so callers
 * reach them without their own id lookups. Both inflate overloads build the layout and pass its
 * root to bind, and bind can also be called directly on a view that is already inflated. bind
 * looks up each required child by id and only then calls the private constructor. If any child is
 * missing it throws, so every public field of an existing instance is non-null.
 */
package com.calvevik.one.dashboard.databinding;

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

import com.calvevik.one.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ViewDataPeriodSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divIconNetworkType;

  @NonNull
  public final FrameLayout interactionProxy;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivNetworkIcon;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNetworkType;

  private ViewDataPeriodSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divIconNetworkType, @NonNull FrameLayout interactionProxy,
      @NonNull ImageView ivChevron, @NonNull ImageView ivNetworkIcon, @NonNull TextView tvDetails,
      @NonNull TextView tvNetworkType) {
    this.rootView = rootView;
    this.divIconNetworkType = divIconNetworkType;
    this.interactionProxy = interactionProxy;
    this.ivChevron = ivChevron;
    this.ivNetworkIcon = ivNetworkIcon;
    this.tvDetails = tvDetails;
    this.tvNetworkType = tvNetworkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataPeriodSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataPeriodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the addView
    // below does any attaching; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_data_period_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataPeriodSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that could not be found.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order, and the views after it are not checked.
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

      // The cast means bind needs a root that is a ConstraintLayout, or it throws
      // ClassCastException instead of returning.
      return new ViewDataPeriodSelectorBinding((ConstraintLayout) rootView, divIconNetworkType,
          interactionProxy, ivChevron, ivNetworkIcon, tvDetails, tvNetworkType);
    }
    // Turns the numeric id into its full resource name, such as a package:id/tv_details form, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
