/*
 * Binds the test results layout, whose only required child is the results list. inflate() builds
 * the tree from the layout resource and bind() finds the list by id, returning a binding whose
 * root is the scrolling container. If the list is absent, bind() throws with its resource name.
 */
package com.calvevik.one.testHistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.testHistory.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTestResultsBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final LifecycleAwareRecyclerView recyclerTestsResult;

  private LayoutTestResultsBinding(NestedScrollView rootView,
      LifecycleAwareRecyclerView recyclerTestsResult) {
    this.rootView = rootView;
    this.recyclerTestsResult = recyclerTestsResult;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static LayoutTestResultsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTestResultsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so bind() gets the layout root; a null
    // parent needs attachToParent false.
    View root = inflater.inflate(R.layout.layout_test_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTestResultsBinding bind(View rootView) {
    // Leaves the block with the id of the child view if it is missing.
    int id;
    missingId: {
      id = R.id.recyclerTestsResult;
      LifecycleAwareRecyclerView recyclerTestsResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTestsResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new LayoutTestResultsBinding((NestedScrollView) rootView, recyclerTestsResult);
    }
    // Only recyclerTestsResult can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
