/*
 * Wraps the inflated authorization activity layout. It holds the ConstraintLayout root and one
 * FrameLayout child used as a fragment container. Both inflate overloads build the view tree and
 * pass it to bind. bind finds the child by ID and throws if it is absent, so a binding object
 * never exists with a field left unset.
 */
package com.calvevik.one.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.authorization.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout authorizationFragment;

  private ActivityAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout authorizationFragment) {
    this.rootView = rootView;
    this.authorizationFragment = authorizationFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while inflate still returns
    // the layout root rather than parent. Attaching is then done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.authorization_fragment;
      FrameLayout authorizationFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (authorizationFragment == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout, or this cast throws ClassCastException
      // instead of reaching the missing-view path.
      return new ActivityAuthorizationBinding((ConstraintLayout) rootView, authorizationFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
