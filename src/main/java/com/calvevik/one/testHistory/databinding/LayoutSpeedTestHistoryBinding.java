/*
 * Binds the speed-test history layout. inflate() builds the view tree from the layout resource and
 * passes it to bind(), which looks up the run-test button, the empty-state container, the history
 * list and two empty-state texts by id and keeps them in final fields. Callers then reach those
 * views without further lookups, and getRoot() returns the top ConstraintLayout. If any child is
 * absent, bind() throws instead of returning a partial binding.
 */
package com.calvevik.one.testHistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.testHistory.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSpeedTestHistoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnRunTest;

  public final ConstraintLayout layoutNoTests;

  public final LifecycleAwareRecyclerView recyclerSpeedTestHistory;

  public final TextView txtNoTestsCopy;

  public final TextView txtNoTestsTitle;

  private LayoutSpeedTestHistoryBinding(ConstraintLayout rootView,
      MaterialButton btnRunTest, ConstraintLayout layoutNoTests,
      LifecycleAwareRecyclerView recyclerSpeedTestHistory,
      TextView txtNoTestsCopy, TextView txtNoTestsTitle) {
    this.rootView = rootView;
    this.btnRunTest = btnRunTest;
    this.layoutNoTests = layoutNoTests;
    this.recyclerSpeedTestHistory = recyclerSpeedTestHistory;
    this.txtNoTestsCopy = txtNoTestsCopy;
    this.txtNoTestsTitle = txtNoTestsTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must add getRoot() to a container itself.
   */
  public static LayoutSpeedTestHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSpeedTestHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards, so bind() receives the
    // layout's own root and not the parent. With a null parent, attachToParent must be false,
    // since addView is called on parent.
    View root = inflater.inflate(R.layout.layout_speed_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSpeedTestHistoryBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Ids are checked in field order, so when several views are missing only the earliest is
    // reported.
    missingId: {
      id = R.id.btnRunTest;
      MaterialButton btnRunTest = ViewBindings.findChildViewById(rootView, id);
      if (btnRunTest == null) {
        break missingId;
      }

      id = R.id.layoutNoTests;
      ConstraintLayout layoutNoTests = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTests == null) {
        break missingId;
      }

      id = R.id.recyclerSpeedTestHistory;
      LifecycleAwareRecyclerView recyclerSpeedTestHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpeedTestHistory == null) {
        break missingId;
      }

      id = R.id.txtNoTestsCopy;
      TextView txtNoTestsCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTestsCopy == null) {
        break missingId;
      }

      id = R.id.txtNoTestsTitle;
      TextView txtNoTestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTestsTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutSpeedTestHistoryBinding((ConstraintLayout) rootView, btnRunTest,
          layoutNoTests, recyclerSpeedTestHistory, txtNoTestsCopy, txtNoTestsTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a layout lacking
    // layoutNoTests gets a message ending in id/layoutNoTests.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
