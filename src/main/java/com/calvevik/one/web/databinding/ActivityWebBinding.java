/*
 * Binds the views of the activity_web layout. inflate loads the layout, adds it to a parent if
 * asked, and hands the root to bind. bind looks up the web view and the progress bar by id, then
 * builds the binding or throws with the first id it could not find. The fields are final and set
 * once in the private constructor, so a binding comes only from inflate or bind.
 */
package com.calvevik.one.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.web.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_web. The root and rootContainer are the same CoordinatorLayout object; the
 * included toolbar has no id and so no field.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WebView genericWebView;

  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final ProgressBar webProgress;

  private ActivityWebBinding(@NonNull CoordinatorLayout rootView, @NonNull WebView genericWebView,
      @NonNull CoordinatorLayout rootContainer, @NonNull ProgressBar webProgress) {
    this.rootView = rootView;
    this.genericWebView = genericWebView;
    this.rootContainer = rootContainer;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so attachToParent true
    // needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first missing view, which the exception below names.
    missingId: {
      id = R.id.generic_web_view;
      WebView genericWebView = ViewBindings.findChildViewById(rootView, id);
      if (genericWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      // Looked up only after the web view is found, so when both views are missing the exception
      // names generic_web_view.
      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      return new ActivityWebBinding((CoordinatorLayout) rootView, genericWebView, rootContainer,
          webProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
