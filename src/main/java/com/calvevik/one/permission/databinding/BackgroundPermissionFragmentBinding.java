/*
 * Typed view holder for the background_permission_fragment layout, exposing the root and four
 * required children as final fields. inflate() creates the view tree and passes its root to
 * bind(), which looks up every child and throws if any is absent. A binding that is returned
 * therefore never holds a null view.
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

public final class BackgroundPermissionFragmentBinding implements ViewBinding {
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

  private BackgroundPermissionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonDiv, @NonNull TextView permissionNegative,
      @NonNull TextView permissionPositive, @NonNull TextView permissionRationale) {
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
  public static BackgroundPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and attached by hand below; the parent still supplies
    // layout params during inflation, and attachToParent alone decides whether the view is added.
    View root = inflater.inflate(R.layout.background_permission_fragment, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate always passes null
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundPermissionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id at the lookup that failed. If permission_negative is absent, button_div
    // was found, id holds R.id.permission_negative, and the message is the fixed text followed by
    // a name of the form package:id/permission_negative.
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new BackgroundPermissionFragmentBinding((ConstraintLayout) rootView, buttonDiv,
          permissionNegative, permissionPositive, permissionRationale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
