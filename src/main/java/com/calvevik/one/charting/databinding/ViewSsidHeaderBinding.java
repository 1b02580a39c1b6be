/*
 * Binds the SSID header layout to typed fields: a ConstraintLayout root, a plain View, a
 * FrameLayout, two ImageViews and two TextViews. Inflate creates the view tree and hands it to
 * bind, and bind can also be called directly on an existing root. The fields are final, so once
 * bind succeeds all six children are non-null for the holder's life.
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
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.charting.R;

public final class ViewSsidHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so any view type with this ID is accepted.
   */
  public final View divIconSsid;

  public final FrameLayout interactionProxy;

  public final ImageView ivChevron;

  public final ImageView ivSsidIcon;

  public final TextView tvDetails;

  public final TextView tvSsid;

  /**
   * Private, so only bind constructs this, once all six lookups succeed.
   */
  private ViewSsidHeaderBinding(ConstraintLayout rootView, View divIconSsid,
      FrameLayout interactionProxy, ImageView ivChevron, ImageView ivSsidIcon, TextView tvDetails,
      TextView tvSsid) {
    this.rootView = rootView;
    this.divIconSsid = divIconSsid;
    this.interactionProxy = interactionProxy;
    this.ivChevron = ivChevron;
    this.ivSsidIcon = ivSsidIcon;
    this.tvDetails = tvDetails;
    this.tvSsid = tvSsid;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSsidHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSsidHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so its layout parameters are applied. The view is attached by addView
    // below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ssid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSsidHeaderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id at the failing lookup. For example, if interaction_proxy is absent,
    // the iv_ and tv_ lookups never run and the message names interaction_proxy.
    missingId: {
      id = R.id.div_icon_ssid;
      View divIconSsid = ViewBindings.findChildViewById(rootView, id);
      if (divIconSsid == null) {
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

      id = R.id.iv_ssid_icon;
      ImageView ivSsidIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSsidIcon == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_ssid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException rather than the
      // missing-view error.
      return new ViewSsidHeaderBinding((ConstraintLayout) rootView, divIconSsid, interactionProxy,
          ivChevron, ivSsidIcon, tvDetails, tvSsid);
    }
    // getResourceName turns the int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
