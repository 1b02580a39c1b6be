/*
 * Binds the details layout, a ConstraintLayout with two divider views and the text views tvIspName
 * and tvNetworkType. bind looks up the four children in order and returns a fully populated
 * binding, or throws NullPointerException naming the first one missing. inflate builds the tree
 * first and then calls bind.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.core.R;

import androidx.viewbinding.ViewBindings;

public final class ViewDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divContainerIsp;

  @NonNull
  public final View divStart;

  @NonNull
  public final TextView tvIspName;

  @NonNull
  public final TextView tvNetworkType;

  private ViewDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View divContainerIsp,
      @NonNull View divStart, @NonNull TextView tvIspName, @NonNull TextView tvNetworkType) {
    this.rootView = rootView;
    this.divContainerIsp = divContainerIsp;
    this.divStart = divStart;
    this.tvIspName = tvIspName;
    this.tvNetworkType = tvNetworkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated ahead of each lookup, so after a break it identifies the absent view. If
    // div_start and tv_network_type are both missing, only div_start is reported because the
    // search stops at the first failure.
    missingId: {
      id = R.id.div_container_isp;
      View divContainerIsp = ViewBindings.findChildViewById(rootView, id);
      if (divContainerIsp == null) {
        break missingId;
      }

      id = R.id.div_start;
      View divStart = ViewBindings.findChildViewById(rootView, id);
      if (divStart == null) {
        break missingId;
      }

      id = R.id.tv_isp_name;
      TextView tvIspName = ViewBindings.findChildViewById(rootView, id);
      if (tvIspName == null) {
        break missingId;
      }

      id = R.id.tv_network_type;
      TextView tvNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkType == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, throwing ClassCastException if it is not a
      // ConstraintLayout.
      return new ViewDetailsBinding((ConstraintLayout) rootView, divContainerIsp, divStart,
          tvIspName, tvNetworkType);
    }
    // Converts the failing ID into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
