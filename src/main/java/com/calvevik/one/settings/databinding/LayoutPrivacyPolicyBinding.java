/*
 * Wraps layout_privacy_policy, whose root view is a WebView. Callers either inflate through this
 * class or bind an already inflated root, and getRoot and wvPrivacyPolicy give them the same
 * WebView.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.settings.R;

/**
 * Binding for layout_privacy_policy. The root and wvPrivacyPolicy are the same WebView object.
 */
public final class LayoutPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView wvPrivacyPolicy;

  private LayoutPrivacyPolicyBinding(@NonNull WebView rootView, @NonNull WebView wvPrivacyPolicy) {
    this.rootView = rootView;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching, when asked, happens through addView
    // after inflation.
    View root = inflater.inflate(R.layout.layout_privacy_policy, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a WebView.
    WebView wvPrivacyPolicy = (WebView) rootView;

    // Casting again yields the same object as wvPrivacyPolicy, so getRoot returns the field's
    // WebView.
    return new LayoutPrivacyPolicyBinding((WebView) rootView, wvPrivacyPolicy);
  }
}
