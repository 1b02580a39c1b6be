/*
 * Binds the activity_results layout to typed fields. inflate builds the view tree from that layout
 * and passes its root to bind, which looks up the pager and the tab strip by id. When both are
 * found, bind wraps them and the root in a new instance; when either is absent it throws, naming
 * the first missing id. An instance carries only these final references, so callers use
 * contentPager and resultsTabs directly once inflate or bind has returned.
 */
package com.calvevik.one.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvevik.one.results.R;

public final class ActivityResultsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final TabLayout resultsTabs;

  private ActivityResultsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager contentPager, @NonNull TabLayout resultsTabs) {
    this.rootView = rootView;
    this.contentPager = contentPager;
    this.resultsTabs = resultsTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters from it, and
   * attachment is refused there. When attachToParent is true the root is added here instead, which
   * needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_pager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.results_tabs;
      TabLayout resultsTabs = ViewBindings.findChildViewById(rootView, id);
      if (resultsTabs == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a CoordinatorLayout; any other root
      // class throws ClassCastException here.
      return new ActivityResultsBinding((CoordinatorLayout) rootView, contentPager, resultsTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
