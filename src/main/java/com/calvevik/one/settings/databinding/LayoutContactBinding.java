/*
 * Binding for the contact layout, whose single view is the WebView root; both inflate overloads
 * end in bind, which casts the root and stores it.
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
 * Binding for layout_contact. The root and wvContact are the same WebView object.
 */
public final class LayoutContactBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView wvContact;

  private LayoutContactBinding(@NonNull WebView rootView, @NonNull WebView wvContact) {
    this.rootView = rootView;
    this.wvContact = wvContact;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no parent to size against
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the View returned is always the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.layout_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null is rejected here with the parameter's
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a WebView.
    WebView wvContact = (WebView) rootView;

    return new LayoutContactBinding((WebView) rootView, wvContact);
  }
}
