/*
 * Binds the views of the activity_main_2 layout to typed fields, so callers reach the bottom
 * navigation, the fragment container, the progress bar, the toolbar and the included mobile-data
 * switch view without repeated lookups. Both inflate calls build the view tree and hand its root
 * to bind. bind looks up each required child by id and builds the instance only if all of them are
 * found; otherwise it throws and names the first missing id. The viewSwitchMobileData field is
 * itself a binding, made by passing the found child view to that class's own bind.
 */
package com.calvevik.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calvevik.one.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Holds a binding rather than a view because the matching child is an included layout, and its
   * root and text view are reached through that binding.
   */
  @NonNull
  public final ViewSwitchToMobileDataBinding viewSwitchMobileData;

  private ActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar topAppBar,
      @NonNull ViewSwitchToMobileDataBinding viewSwitchMobileData) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.topAppBar = topAppBar;
    this.viewSwitchMobileData = viewSwitchMobileData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. The add happens below only when asked, so attachToParent
    // true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_main_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds the one that failed and the error message names it.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.viewSwitchMobileData;
      View viewSwitchMobileData = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchMobileData == null) {
        break missingId;
      }
      // A view found here that is not a ConstraintLayout, or that lacks txtSwitchToMobile, fails
      // inside the nested bind, and that exception names the inner problem.
      ViewSwitchToMobileDataBinding binding_viewSwitchMobileData = ViewSwitchToMobileDataBinding.bind(viewSwitchMobileData);

      return new ActivityMain2Binding((ConstraintLayout) rootView, bottomNavigation,
          fragmentContainer, progressBar, topAppBar, binding_viewSwitchMobileData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
