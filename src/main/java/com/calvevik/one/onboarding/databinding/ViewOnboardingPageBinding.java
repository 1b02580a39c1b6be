/*
 * Binds view_onboarding_page, a ConstraintLayout root with one required TextView, tv_page. inflate
 * creates the layout detached, adds it to the parent only on request, and hands the root to bind.
 * bind returns a binding holding both views, or throws a NullPointerException naming tv_page if
 * that view is absent.
 */
package com.calvevik.one.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.onboarding.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: view_onboarding_page
 */
public final class ViewOnboardingPageBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final ConstraintLayout rootView;

  public final TextView tvPage;

  private ViewOnboardingPageBinding(ConstraintLayout rootView, TextView tvPage) {
    this.rootView = rootView;
    this.tvPage = tvPage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewOnboardingPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOnboardingPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOnboardingPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewOnboardingPageBinding((ConstraintLayout) rootView, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
