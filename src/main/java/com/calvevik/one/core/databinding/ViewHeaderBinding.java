/*
 * Gives typed access to the six required children of the view_header layout and to its
 * ConstraintLayout root. Both inflate overloads inflate R.layout.view_header and pass the root to
 * bind. bind can also be called on a view inflated elsewhere. It looks up each child by id in a
 * fixed order and only then calls the private constructor. If any child is absent, no instance is
 * made and a NullPointerException names the first missing id.
 */
package com.calvevik.one.core.databinding;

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

import com.calvevik.one.core.R;

import androidx.viewbinding.ViewBindings;

public final class ViewHeaderBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private ViewHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divIconNetworkType,
      @NonNull FrameLayout interactionProxy, @NonNull ImageView ivChevron,
      @NonNull ImageView ivNetworkIcon, @NonNull TextView tvDetails,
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
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root, and addView below does the
    // attaching. Setting attachToParent to true with a null parent therefore throws there.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out past the return, so only one id is ever reported. If
    // iv_chevron and tv_details are both absent, the message names iv_chevron because it is
    // checked first.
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

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException even when
      // every child was found.
      return new ViewHeaderBinding((ConstraintLayout) rootView, divIconNetworkType, interactionProxy,
          ivChevron, ivNetworkIcon, tvDetails, tvNetworkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
