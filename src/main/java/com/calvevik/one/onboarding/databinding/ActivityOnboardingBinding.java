/*
 * Binds activity_onboarding, a CoordinatorLayout root with one required FrameLayout under the id
 * fragment_container. inflate creates the root detached, adds it to the given parent only when
 * asked, and passes it to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming fragment_container when that child is absent.
 */
package com.calvevik.one.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.onboarding.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: activity_onboarding
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final CoordinatorLayout rootView;

  public final FrameLayout fragmentContainer;

  private ActivityOnboardingBinding(CoordinatorLayout rootView,
      FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated layout. If the inflater attached it
    // instead, it would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityOnboardingBinding((CoordinatorLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
