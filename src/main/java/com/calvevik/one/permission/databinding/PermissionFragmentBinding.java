/*
 * Typed view holder for the permission_fragment layout, exposing the root plus a divider view and
 * three text views. inflate() turns the layout into views and delegates to bind(), which resolves
 * each child in a fixed order. bind() stops at the first one it cannot find and throws, so callers
 * never see a partially filled binding.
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

public final class PermissionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonDiv;

  @NonNull
  public final TextView permissionNegative;

  @NonNull
  public final TextView permissionPositive;

  @NonNull
  public final TextView permissionRationale;

  private PermissionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View buttonDiv,
      @NonNull TextView permissionNegative, @NonNull TextView permissionPositive,
      @NonNull TextView permissionRationale) {
    this.rootView = rootView;
    this.buttonDiv = buttonDiv;
    this.permissionNegative = permissionNegative;
    this.permissionPositive = permissionPositive;
    this.permissionRationale = permissionRationale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets that parent's layout params apply;
    // adding the view is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Order matters for the error: with both buttons present but permission_rationale absent, the
    // three earlier lookups succeed, id ends as R.id.permission_rationale, and the message ends
    // with a name of the form package:id/permission_rationale.
    missingId: {
      id = R.id.button_div;
      View buttonDiv = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiv == null) {
        break missingId;
      }

      id = R.id.permission_negative;
      TextView permissionNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionNegative == null) {
        break missingId;
      }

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

      // Casts the root to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException after all children were found.
      return new PermissionFragmentBinding((ConstraintLayout) rootView, buttonDiv,
          permissionNegative, permissionPositive, permissionRationale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
