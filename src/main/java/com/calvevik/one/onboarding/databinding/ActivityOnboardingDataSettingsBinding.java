/*
 * Binds activity_onboarding_data_settings: a ConstraintLayout root with title, description and
 * button text views, a logo frame, and an included toolbar. bind finds each child by id in a fixed
 * order and stops at the first missing one with a NullPointerException naming it. The toolbar is
 * found as a plain View and wrapped in its own IncludeToolbarBinding, so its inner views are bound
 * by that class before this binding is constructed.
 */
package com.calvevik.one.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.core.databinding.IncludeToolbarBinding;
import com.calvevik.one.onboarding.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: activity_onboarding_data_settings
 */
public final class ActivityOnboardingDataSettingsBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final ConstraintLayout rootView;

  public final TextView description;

  public final FrameLayout logoContainer;

  public final TextView onboardingButton;

  public final TextView title;

  /**
   * Nested binding for the included toolbar, built from the view found under the toolbar id in
   * bind.
   */
  public final IncludeToolbarBinding toolbar;

  private ActivityOnboardingDataSettingsBinding(ConstraintLayout rootView,
      TextView description, FrameLayout logoContainer,
      TextView onboardingButton, TextView title,
      IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.logoContainer = logoContainer;
    this.onboardingButton = onboardingButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingDataSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingDataSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_onboarding_data_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingDataSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_button;
      TextView onboardingButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is first looked up by its own id as a plain View, which only confirms it is
      // present. Its inner views are bound on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, not through
      // the missing-id handling below.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      return new ActivityOnboardingDataSettingsBinding((ConstraintLayout) rootView, description,
          logoContainer, onboardingButton, title, toolbarBinding);
    }
    // id still holds the last id assigned before the failed lookup, so the message names exactly
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
