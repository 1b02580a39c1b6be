/*
 * Gives typed access to the radio controls of the view_data_cap_panel layout. inflate creates the
 * layout and hands its root to bind, which resolves the five radio buttons and their group through
 * the private constructor. Each control is found independently by id under the root, and the
 * binding records no relation between capGroup and the buttons.
 */
package com.calvevik.one.datacap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.datacap.R;

import androidx.viewbinding.ViewBindings;

/**
 * DataCap Panel ViewBinding class
 */
public final class ViewDataCapPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton cap100;

  @NonNull
  public final RadioButton cap1000;

  @NonNull
  public final RadioButton cap200;

  @NonNull
  public final RadioButton cap500;

  @NonNull
  public final RadioGroup capGroup;

  @NonNull
  public final RadioButton capUnlimited;

  /**
   * Parameters and fields follow id-name order, not cap size, so cap1000 sits between cap100 and
   * cap200.
   */
  private ViewDataCapPanelBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton cap100,
      @NonNull RadioButton cap1000, @NonNull RadioButton cap200, @NonNull RadioButton cap500,
      @NonNull RadioGroup capGroup, @NonNull RadioButton capUnlimited) {
    this.rootView = rootView;
    this.cap100 = cap100;
    this.cap1000 = cap1000;
    this.cap200 = cap200;
    this.cap500 = cap500;
    this.capGroup = capGroup;
    this.capUnlimited = capUnlimited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataCapPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataCapPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens afterwards
    // through addView, so the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.view_data_cap_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataCapPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run lexically by id name: cap_100, cap_1000, cap_200, cap_500, cap_group,
    // cap_unlimited. With cap_200 and cap_unlimited both absent, id still holds cap_200 when the
    // block breaks, so only cap_200 is reported.
    missingId: {
      id = R.id.cap_100;
      RadioButton cap100 = ViewBindings.findChildViewById(rootView, id);
      if (cap100 == null) {
        break missingId;
      }

      id = R.id.cap_1000;
      RadioButton cap1000 = ViewBindings.findChildViewById(rootView, id);
      if (cap1000 == null) {
        break missingId;
      }

      id = R.id.cap_200;
      RadioButton cap200 = ViewBindings.findChildViewById(rootView, id);
      if (cap200 == null) {
        break missingId;
      }

      id = R.id.cap_500;
      RadioButton cap500 = ViewBindings.findChildViewById(rootView, id);
      if (cap500 == null) {
        break missingId;
      }

      id = R.id.cap_group;
      RadioGroup capGroup = ViewBindings.findChildViewById(rootView, id);
      if (capGroup == null) {
        break missingId;
      }

      id = R.id.cap_unlimited;
      RadioButton capUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (capUnlimited == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new ViewDataCapPanelBinding((ConstraintLayout) rootView, cap100, cap1000, cap200,
          cap500, capGroup, capUnlimited);
    }
    // Reports the failing child by resource name, of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
