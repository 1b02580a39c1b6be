/*
 * Typed view holder for the phone_permission_fragment layout, exposing the root and two required
 * text views. inflate() builds the views and passes the root to bind(), which looks up the
 * positive button text and then the rationale, throwing for the first one absent.
 */
package com.calvevik.one.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.permission.R;

import androidx.viewbinding.ViewBindings;

public final class PhonePermissionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView permissionPositive;

  @NonNull
  public final TextView permissionRationale;

  private PhonePermissionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView permissionPositive, @NonNull TextView permissionRationale) {
    this.rootView = rootView;
    this.permissionPositive = permissionPositive;
    this.permissionRationale = permissionRationale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonePermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonePermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it afterwards only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.phone_permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonePermissionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // If permission_positive is missing, the block breaks before the rationale is looked up, so id
    // stays R.id.permission_positive and only that name appears in the exception.
    missingId: {
      id = R.id.permission_positive;
      TextView permissionPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionPositive == null) {
        break missingId;
      }

      id = R.id.permission_rationale;
      TextView permissionRationale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionRationale == null) {
        break missingId;
      }

      return new PhonePermissionFragmentBinding((ConstraintLayout) rootView, permissionPositive,
          permissionRationale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
