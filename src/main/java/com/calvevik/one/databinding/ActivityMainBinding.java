/*
 * Binds the activity_main layout, whose root is a CustomDrawerLayout, to typed fields for the
 * alert delegate, the two fragment containers, the navigation view, the coordinator layout, the
 * version text and the included toolbar. inflate builds the tree and passes its root to bind. bind
 * finds each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. The drawer field and getRoot both refer to the same root
 * view, and the toolbar is kept as its own nested binding.
 */
package com.calvevik.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.calvevik.one.R;
import com.calvevik.one.core.databinding.IncludeToolbarBinding;
import com.calvevik.one.core.view.CustomDrawerLayout;
import com.calvevik.one.core.view.alert.AlertDelegate;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final AlertDelegate alertDelegate;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Always the same object as rootView, because bind assigns the root itself here rather than
   * searching for it.
   */
  @NonNull
  public final CustomDrawerLayout navigationDrawer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FrameLayout onboardingFragmentContainer;

  @NonNull
  public final CoordinatorLayout overviewCoordinatorLayout;

  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvVersion;

  private ActivityMainBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull AlertDelegate alertDelegate, @NonNull FrameLayout fragmentContainer,
      @NonNull CustomDrawerLayout navigationDrawer, @NonNull NavigationView navigationView,
      @NonNull FrameLayout onboardingFragmentContainer,
      @NonNull CoordinatorLayout overviewCoordinatorLayout,
      @NonNull IncludeToolbarBinding toolbarLayout, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.alertDelegate = alertDelegate;
    this.fragmentContainer = fragmentContainer;
    this.navigationDrawer = navigationDrawer;
    this.navigationView = navigationView;
    this.onboardingFragmentContainer = onboardingFragmentContainer;
    this.overviewCoordinatorLayout = overviewCoordinatorLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one failure path. Each null lookup breaks out with id still set to
    // the view just sought, so the exception below reports exactly which one is absent. If several
    // are missing, the lookup order decides which id is reported.
    missingId: {
      id = R.id.alert_delegate;
      AlertDelegate alertDelegate = ViewBindings.findChildViewById(rootView, id);
      if (alertDelegate == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CustomDrawerLayout throws
      // ClassCastException here, before the remaining lookups run.
      CustomDrawerLayout navigationDrawer = (CustomDrawerLayout) rootView;

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.onboarding_fragment_container;
      FrameLayout onboardingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFragmentContainer == null) {
        break missingId;
      }

      id = R.id.overview_coordinator_layout;
      CoordinatorLayout overviewCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View because the child is an included layout. IncludeToolbarBinding.bind
      // then checks that layout's own contents and can throw for ids inside it.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityMainBinding((CustomDrawerLayout) rootView, alertDelegate, fragmentContainer,
          navigationDrawer, navigationView, onboardingFragmentContainer, overviewCoordinatorLayout,
          binding_toolbarLayout, tvVersion);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. The
    // exception type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
