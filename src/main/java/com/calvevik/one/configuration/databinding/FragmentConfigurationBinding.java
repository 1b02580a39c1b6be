/*
 * Inflates or wraps the configuration screen's layout and exposes its child views as final fields.
 * Both inflate overloads end in bind, which looks up each required child by ID and throws if one
 * is absent. Only after every lookup succeeds does bind call the private constructor, so every
 * field of an instance holds a view. The root must be a ConstraintLayout, and container refers to
 * that same root object rather than to a child.
 */
package com.calvevik.one.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.configuration.R;
import com.calvevik.one.configuration.presentation.view.StaticTestsView;
import com.calvevik.one.configuration.presentation.view.TestTogglesView;
import com.calvevik.one.core.view.DetailsView;
import com.calvevik.one.core.view.HeaderView;

import androidx.viewbinding.ViewBindings;

public final class FragmentConfigurationBinding implements ViewBinding {
  /**
   * Same object as container; this is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DetailsView detailsView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Typed as plain View, so whatever widget carries iv_company_logo passes the lookup without any
   * further type check.
   */
  @NonNull
  public final View ivCompanyLogo;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final StaticTestsView staticTestsView;

  @NonNull
  public final TestTogglesView testTogglesView;

  @NonNull
  public final TextView tvStartTests;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull DetailsView detailsView,
      @NonNull HeaderView headerView, @NonNull View ivCompanyLogo,
      @NonNull FrameLayout logoContainer, @NonNull StaticTestsView staticTestsView,
      @NonNull TestTogglesView testTogglesView, @NonNull TextView tvStartTests) {
    this.rootView = rootView;
    this.container = container;
    this.detailsView = detailsView;
    this.headerView = headerView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.logoContainer = logoContainer;
    this.staticTestsView = staticTestsView;
    this.testTogglesView = testTogglesView;
    this.tvStartTests = tvStartTests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not resolved against any
    // container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the call returns the layout's own root rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_configuration, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root itself is bound as container, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any child lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.details_view;
      // id is overwritten before each lookup, so after a break it holds the first absent child in
      // this order; if header_view and tv_start_tests are both missing, only header_view is
      // reported. A view found under the ID but of another class throws ClassCastException at the
      // assignment instead.
      DetailsView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      View ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.static_tests_view;
      StaticTestsView staticTestsView = ViewBindings.findChildViewById(rootView, id);
      if (staticTestsView == null) {
        break missingId;
      }

      id = R.id.test_toggles_view;
      TestTogglesView testTogglesView = ViewBindings.findChildViewById(rootView, id);
      if (testTogglesView == null) {
        break missingId;
      }

      id = R.id.tv_start_tests;
      TextView tvStartTests = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTests == null) {
        break missingId;
      }

      return new FragmentConfigurationBinding((ConstraintLayout) rootView, container, detailsView,
          headerView, ivCompanyLogo, logoContainer, staticTestsView, testTogglesView, tvStartTests);
    }
    // getResourceName returns the full package:type/entry form, here ending in id/ plus the entry
    // name; an ID unknown to these resources makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
