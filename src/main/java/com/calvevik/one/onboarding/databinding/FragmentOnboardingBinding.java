/*
 * Binds fragment_onboarding: a ConstraintLayout root holding a ViewPager for content, a dots
 * indicator, next and skip text views in a button container, a logo frame, and two plain views for
 * a fake toolbar and its shadow. inflate creates the layout detached, adds it to the parent only
 * on request, and passes the root to bind. bind resolves the eight children in alphabetical id
 * order, from button_container to tv_skip, and throws a NullPointerException at the first one
 * missing. If several are absent, only the first in that order is reported.
 */
package com.calvevik.one.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvevik.one.onboarding.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: fragment_onboarding
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout buttonContainer;

  public final ViewPager contentPager;

  public final WormDotsIndicator dotsIndicator;

  /**
   * Typed as a plain View, so only View methods are available here without a cast. The same holds
   * for fakeToolbarShadow.
   */
  public final View fakeToolbar;

  public final View fakeToolbarShadow;

  public final FrameLayout logoContainer;

  public final TextView tvNext;

  public final TextView tvSkip;

  private FragmentOnboardingBinding(ConstraintLayout rootView,
      LinearLayout buttonContainer, ViewPager contentPager,
      WormDotsIndicator dotsIndicator, View fakeToolbar,
      View fakeToolbarShadow, FrameLayout logoContainer,
      TextView tvNext, TextView tvSkip) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.contentPager = contentPager;
    this.dotsIndicator = dotsIndicator;
    this.fakeToolbar = fakeToolbar;
    this.fakeToolbarShadow = fakeToolbarShadow;
    this.logoContainer = logoContainer;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardingBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind gets the inflated root. Attaching is done by addView
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.content_pager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.fake_toolbar;
      View fakeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fakeToolbar == null) {
        break missingId;
      }

      id = R.id.fake_toolbar_shadow;
      View fakeToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (fakeToolbarShadow == null) {
        break missingId;
      }

      // The id name logo_container is also used in activity_onboarding_data_settings. Each binding
      // searches only under its own root, so the shared name does not clash.
      id = R.id.logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed. A root of
      // another type throws a ClassCastException here.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, buttonContainer,
          contentPager, dotsIndicator, fakeToolbar, fakeToolbarShadow, logoContainer, tvNext,
          tvSkip);
    }
    // The resource name comes from the id left by the failed step. For example, a layout without
    // tv_skip passes the first seven checks, breaks with id equal to R.id.tv_skip, and the message
    // names tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
