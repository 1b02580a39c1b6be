/*
 * Binds the view_target_server layout, a ConstraintLayout root with six required children, to
 * final public fields set once by the private constructor. Both inflate overloads inflate
 * R.layout.view_target_server and route the root through bind, which is also the way to wrap a
 * view inflated elsewhere. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. As a result, no instance ever holds a
 * null field.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.core.R;

import androidx.viewbinding.ViewBindings;

public final class ViewTargetServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divIconNetworkType;

  @NonNull
  public final ImageView ivNetworkIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final ProgressBar serverProgressbar;

  @NonNull
  public final TextView tvNetworkType;

  @NonNull
  public final TextView tvServerValue;

  /**
   * Reached only from bind, after all six lookups have returned non-null.
   */
  private ViewTargetServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divIconNetworkType, @NonNull ImageView ivNetworkIcon, @NonNull View separator,
      @NonNull ProgressBar serverProgressbar, @NonNull TextView tvNetworkType,
      @NonNull TextView tvServerValue) {
    this.rootView = rootView;
    this.divIconNetworkType = divIconNetworkType;
    this.ivNetworkIcon = ivNetworkIcon;
    this.separator = separator;
    this.serverProgressbar = serverProgressbar;
    this.tvNetworkType = tvNetworkType;
    this.tvServerValue = tvServerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTargetServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTargetServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root rather than parent. With attachToParent
    // true, addView attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.view_target_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTargetServerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first null lookup skips the return. If separator and tv_server_value are both absent, id
    // still holds separator, and that is the name in the message.
    missingId: {
      id = R.id.div_icon_network_type;
      View divIconNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (divIconNetworkType == null) {
        break missingId;
      }

      id = R.id.iv_network_icon;
      ImageView ivNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.server_progressbar;
      ProgressBar serverProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (serverProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_network_type;
      TextView tvNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkType == null) {
        break missingId;
      }

      id = R.id.tv_server_value;
      TextView tvServerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServerValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException even
      // after all lookups succeeded.
      return new ViewTargetServerBinding((ConstraintLayout) rootView, divIconNetworkType,
          ivNetworkIcon, separator, serverProgressbar, tvNetworkType, tvServerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
