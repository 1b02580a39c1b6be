/*
 * Holds typed references to the child views of the view_data_source_selector layout, which uses
 * the same child ids and view types as the period selector binding. Either inflate overload
 * creates the layout and hands its root to bind; bind also works on a view inflated elsewhere.
 * bind resolves the six children by id in a fixed order and builds the binding only when all are
 * present, so its public fields are never null.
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

public final class ViewDataSourceSelectorBinding implements ViewBinding {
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

  private ViewDataSourceSelectorBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewDataSourceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataSourceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while addView below
    // decides attachment, so attachToParent set to true with a null parent is not a valid call.
    View root = inflater.inflate(R.layout.view_data_source_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataSourceSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that could not be found.
    int id;
    // Storing id before every lookup means a break leaves id set to the first missing child, and
    // the lookups after it are skipped.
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

      // This cast requires the layout root to be a ConstraintLayout, otherwise bind fails with
      // ClassCastException.
      return new ViewDataSourceSelectorBinding((ConstraintLayout) rootView, divIconNetworkType,
          interactionProxy, ivChevron, ivNetworkIcon, tvDetails, tvNetworkType);
    }
    // Converts the int id to its resource name so the exception names the missing view, for
    // example a package:id/iv_network_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
