/*
 * View binding for a layout whose root is itself the WebView; inflate feeds bind, which casts the
 * root and stores it twice.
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
 * Binding for layout_about. The root and wvAbout are the same WebView object.
 */
public final class LayoutAboutBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView wvAbout;

  private LayoutAboutBinding(@NonNull WebView rootView, @NonNull WebView wvAbout) {
    this.rootView = rootView;
    this.wvAbout = wvAbout;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent build the root's layout params
    // without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_about, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a WebView.
    WebView wvAbout = (WebView) rootView;

    return new LayoutAboutBinding((WebView) rootView, wvAbout);
  }
}
