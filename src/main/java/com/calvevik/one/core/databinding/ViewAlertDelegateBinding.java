/*
 * Binds the alert delegate layout, a FrameLayout holding four alert views that also serves as the
 * error container itself. bind resolves each alert child by ID in a fixed order. It either returns
 * a binding with every field set or throws naming the first absent view. Both inflate overloads
 * feed the freshly inflated root into bind.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.core.R;
import com.calvevik.one.core.view.alert.DataCapAlertView;
import com.calvevik.one.core.view.alert.DataUsageAlertView;
import com.calvevik.one.core.view.alert.ErrorAlertView;
import com.calvevik.one.core.view.alert.NetworkStatusAlertView;

import androidx.viewbinding.ViewBindings;

public final class ViewAlertDelegateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DataCapAlertView dataCapAlert;

  @NonNull
  public final DataUsageAlertView dataUsageAlert;

  @NonNull
  public final ErrorAlertView errorAlert;

  /**
   * Refers to the same FrameLayout object as the root, not to a separate child, so changes made
   * through errorContainer and getRoot() affect one view.
   */
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final NetworkStatusAlertView networkStatusAlert;

  private ViewAlertDelegateBinding(@NonNull FrameLayout rootView,
      @NonNull DataCapAlertView dataCapAlert, @NonNull DataUsageAlertView dataUsageAlert,
      @NonNull ErrorAlertView errorAlert, @NonNull FrameLayout errorContainer,
      @NonNull NetworkStatusAlertView networkStatusAlert) {
    this.rootView = rootView;
    this.dataCapAlert = dataCapAlert;
    this.dataUsageAlert = dataUsageAlert;
    this.errorAlert = errorAlert;
    this.errorContainer = errorContainer;
    this.networkStatusAlert = networkStatusAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, and bind works on that root. A true attachToParent with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_alert_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertDelegateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before its lookup, so after a break id names the view that was not
    // found. If data_cap_alert and error_alert are both missing, only data_cap_alert is reported,
    // because the search stops at the first gap.
    missingId: {
      id = R.id.data_cap_alert;
      DataCapAlertView dataCapAlert = ViewBindings.findChildViewById(rootView, id);
      if (dataCapAlert == null) {
        break missingId;
      }

      id = R.id.data_usage_alert;
      DataUsageAlertView dataUsageAlert = ViewBindings.findChildViewById(rootView, id);
      if (dataUsageAlert == null) {
        break missingId;
      }

      id = R.id.error_alert;
      ErrorAlertView errorAlert = ViewBindings.findChildViewById(rootView, id);
      if (errorAlert == null) {
        break missingId;
      }

      // No lookup is done for the container; the root itself is used, so this step cannot break
      // out. The root must be a FrameLayout or the cast throws ClassCastException.
      FrameLayout errorContainer = (FrameLayout) rootView;

      id = R.id.network_status_alert;
      NetworkStatusAlertView networkStatusAlert = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusAlert == null) {
        break missingId;
      }

      return new ViewAlertDelegateBinding((FrameLayout) rootView, dataCapAlert, dataUsageAlert,
          errorAlert, errorContainer, networkStatusAlert);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
