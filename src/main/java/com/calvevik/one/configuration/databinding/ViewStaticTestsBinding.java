/*
 * Wraps a layout root that exposes no child views. bind only checks the root for null and casts it
 * to ConstraintLayout, and inflate creates the view from view_static_tests and delegates to bind.
 */
package com.calvevik.one.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.configuration.R;

public final class ViewStaticTestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewStaticTestsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStaticTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStaticTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the row's own root is returned; attachment, if requested, is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_static_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStaticTestsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null root
    // fail with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ViewStaticTestsBinding((ConstraintLayout) rootView);
  }
}
