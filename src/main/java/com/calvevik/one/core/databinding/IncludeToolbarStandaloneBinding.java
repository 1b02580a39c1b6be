/*
 * Binds the include_toolbar_standalone layout, whose root view is itself the Toolbar, to typed
 * references for that toolbar, its progress bar and its title. inflate() creates the tree, and
 * bind() checks the two required children. If either child is absent, bind() throws with the
 * missing view's resource name.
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

import com.calvevik.one.core.R;

public final class IncludeToolbarStandaloneBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ProgressBar toolbarProgressBar;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeToolbarStandaloneBinding(@NonNull Toolbar rootView, @NonNull Toolbar tbToolbar,
      @NonNull ProgressBar toolbarProgressBar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.tbToolbar = tbToolbar;
    this.toolbarProgressBar = toolbarProgressBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarStandaloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarStandaloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; addView below attaches it only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_toolbar_standalone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarStandaloneBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // There is no lookup for the toolbar: the root is cast directly, so tbToolbar and getRoot()
      // return the same object and only two ids can be reported missing.
      Toolbar tbToolbar = (Toolbar) rootView;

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

      return new IncludeToolbarStandaloneBinding((Toolbar) rootView, tbToolbar, toolbarProgressBar,
          toolbarTitle);
    }
    // This is reached only after a break, when id holds the first child id that was not found,
    // e.g. toolbar_title if the progress bar exists but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
