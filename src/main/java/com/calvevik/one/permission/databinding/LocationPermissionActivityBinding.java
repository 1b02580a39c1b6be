/*
 * Typed view holder for the location_permission_activity layout. inflate() creates the tree and
 * calls bind(), which looks up the container, the divider and the title, and throws if any of them
 * is missing. overviewCoordinatorLayout is taken from the root itself rather than looked up.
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

public final class LocationPermissionActivityBinding implements ViewBinding {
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

  private LocationPermissionActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static LocationPermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached below only if
    // attachToParent is true, and attaching requires that parent is non-null.
    View root = inflater.inflate(R.layout.location_permission_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Labelled block: the first child lookup that returns null breaks out with id naming that
    // view. For example, if the divider is missing, the container was already found, id is
    // R.id.divider, and the exception names package:id/divider.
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

      // Not looked up: this is the root view, so overviewCoordinatorLayout and getRoot() return
      // the same object, and a root that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout overviewCoordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LocationPermissionActivityBinding((ConstraintLayout) rootView, container, divider,
          overviewCoordinatorLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
