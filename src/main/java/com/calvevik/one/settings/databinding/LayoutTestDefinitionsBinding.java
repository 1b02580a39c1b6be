/*
 * Exposes the layout_test_definitions layout, whose ConstraintLayout root must contain the
 * test-definitions recycler. inflate produces the view tree and bind validates and wraps it.
 * getRoot returns the same root that bind received.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTestDefinitionsBinding implements ViewBinding {
  /**
   * Set only through the private constructor, which only bind calls, so every instance pairs this
   * root with a found recycler.
   */
  private final ConstraintLayout rootView;
  public final LifecycleAwareRecyclerView recyclerTestDefinitions;

  private LayoutTestDefinitionsBinding(ConstraintLayout rootView, LifecycleAwareRecyclerView recyclerTestDefinitions) {
    this.rootView = rootView;
    this.recyclerTestDefinitions = recyclerTestDefinitions;
  }

  public static com.calvevik.one.settings.databinding.LayoutTestDefinitionsBinding bind(
      android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerTestDefinitions;
      LifecycleAwareRecyclerView recyclerTestDefinitions = (LifecycleAwareRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTestDefinitions == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is this layout's root. Binding a view of a
      // different class throws ClassCastException here.
      return new LayoutTestDefinitionsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          recyclerTestDefinitions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  public static LayoutTestDefinitionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTestDefinitionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_test_definitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
