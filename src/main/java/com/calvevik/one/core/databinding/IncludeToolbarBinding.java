/*
 * Binds the include_toolbar layout, whose root is an AppBarLayout, to typed references for its
 * toolbar, progress bar and title. inflate() builds the view tree and passes it to bind(). bind()
 * looks up each required child by id and throws if one is absent, so a returned binding holds only
 * non-null views.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.calvevik.one.core.R;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ProgressBar toolbarProgressBar;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar tbToolbar,
      @NonNull ProgressBar toolbarProgressBar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.tbToolbar = tbToolbar;
    this.toolbarProgressBar = toolbarProgressBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand afterwards, so a parent passed with
    // attachToParent false only supplies layout parameters. With attachToParent true, the parent
    // must not be null.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Each lookup stores its id in id before checking, so breaking out leaves id naming the first
    // absent view for the message below.
    missingId: {
      id = R.id.tb_toolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_progress_bar;
      ProgressBar toolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AppBarLayout; any other root type would throw
      // ClassCastException here.
      return new IncludeToolbarBinding((AppBarLayout) rootView, tbToolbar, toolbarProgressBar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
