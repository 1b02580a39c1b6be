/*
 * Binds the test history layout: a tab strip, a pager and an embedded empty-state block. inflate()
 * builds the tree and calls bind(), which finds each view by id; the empty-state block is wrapped
 * in its own ViewNoTestsBinding, so its children are reached through layoutNoTests. A missing view
 * in either layout makes binding throw.
 */
package com.calvevik.one.testHistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calvevik.one.testHistory.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTestHistoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewNoTestsBinding layoutNoTests;

  public final ViewPager2 pagerTests;

  public final TabLayout tabsTests;

  private LayoutTestHistoryBinding(ConstraintLayout rootView,
      ViewNoTestsBinding layoutNoTests, ViewPager2 pagerTests,
      TabLayout tabsTests) {
    this.rootView = rootView;
    this.layoutNoTests = layoutNoTests;
    this.pagerTests = pagerTests;
    this.tabsTests = tabsTests;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTestHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTestHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually afterwards, so bind() works on this layout's root; a
    // null parent needs attachToParent false.
    View root = inflater.inflate(R.layout.layout_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTestHistoryBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.layoutNoTests;
      // Found as a plain View because it is handed to ViewNoTestsBinding.bind, which checks its
      // four children. If one is missing, that call throws with the child's id before pagerTests
      // is looked up.
      View layoutNoTests = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTests == null) {
        break missingId;
      }
      ViewNoTestsBinding binding_layoutNoTests = ViewNoTestsBinding.bind(layoutNoTests);

      id = R.id.pagerTests;
      ViewPager2 pagerTests = ViewBindings.findChildViewById(rootView, id);
      if (pagerTests == null) {
        break missingId;
      }

      id = R.id.tabsTests;
      TabLayout tabsTests = ViewBindings.findChildViewById(rootView, id);
      if (tabsTests == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutTestHistoryBinding((ConstraintLayout) rootView, binding_layoutNoTests,
          pagerTests, tabsTests);
    }
    // Reached only after a break, so id holds the first missing id, e.g. tabsTests when the pager
    // was found but the tab strip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
