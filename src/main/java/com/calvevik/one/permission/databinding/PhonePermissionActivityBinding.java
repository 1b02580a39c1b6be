/*
 * Typed view holder for the phone_permission_activity layout. bind() requires a container, a
 * divider and a title under the root, and throws naming the first one missing.
 * overviewCoordinatorLayout reuses the root view rather than being looked up, so it and getRoot()
 * refer to the same object.
 */
package com.calvevik.one.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.permission.R;

import androidx.viewbinding.ViewBindings;

public final class PhonePermissionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout overviewCoordinatorLayout;

  @NonNull
  public final TextView title;

  private PhonePermissionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull View divider,
      @NonNull ConstraintLayout overviewCoordinatorLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.overviewCoordinatorLayout = overviewCoordinatorLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonePermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonePermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params; the view is only added
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.phone_permission_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonePermissionActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order. If the container itself is absent, the first check breaks at
    // once with id equal to R.id.container, and the exception ends with a name of the form
    // package:id/container.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root doubles as overviewCoordinatorLayout; this cast, like the one in the constructor
      // call, throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout overviewCoordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PhonePermissionActivityBinding((ConstraintLayout) rootView, container, divider,
          overviewCoordinatorLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
