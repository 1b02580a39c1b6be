/*
 * Gives typed access to the three children of the view_data_usage layout. The inflate overloads
 * create the layout and pass its root to bind, which finds row_divider, tv_details and
 * tv_network_type by id and builds the instance. The same id names are used in the header layouts,
 * but each bind searches only under the root it is given.
 */
package com.calvevik.one.datacap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.datacap.R;

import androidx.viewbinding.ViewBindings;

/**
 * DataUsage ViewBinding class
 */
public final class ViewDataUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNetworkType;

  private ViewDataUsageBinding(@NonNull ConstraintLayout rootView, @NonNull View rowDivider,
      @NonNull TextView tvDetails, @NonNull TextView tvNetworkType) {
    this.rootView = rootView;
    this.rowDivider = rowDivider;
    this.tvDetails = tvDetails;
    this.tvNetworkType = tvNetworkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view; attachToParent then
    // adds it to the parent explicitly.
    View root = inflater.inflate(R.layout.view_data_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataUsageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Order is row_divider, tv_details, tv_network_type. If only tv_network_type is absent, the
    // first two lookups succeed and the exception names tv_network_type.
    missingId: {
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

      // Only after all three lookups succeed is the root cast to ConstraintLayout; another root
      // type throws ClassCastException.
      return new ViewDataUsageBinding((ConstraintLayout) rootView, rowDivider, tvDetails,
          tvNetworkType);
    }
    // Turns the failing id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
