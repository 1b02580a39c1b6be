/*
 * Holds the ConstraintLayout root of the layout_version_information layout and its
 * version-information recycler. Callers either inflate a fresh tree, which then goes through bind,
 * or call bind on a tree they already have. In both cases a missing recycler ends in a
 * NullPointerException that names the id.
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

public final class LayoutVersionInformationBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final LifecycleAwareRecyclerView recyclerVersionInformation;

  private LayoutVersionInformationBinding(ConstraintLayout rootView,
      LifecycleAwareRecyclerView recyclerVersionInformation) {
    this.rootView = rootView;
    this.recyclerVersionInformation = recyclerVersionInformation;
  }

  public static com.calvevik.one.settings.databinding.LayoutVersionInformationBinding bind(
      android.view.View rootView) {
    // Declared outside the labelled block so that the error path after the block can still read
    // the id that failed.
    int id;
    missingId: {
      id = R.id.recyclerVersionInformation;
      LifecycleAwareRecyclerView recyclerVersionInformation = (LifecycleAwareRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerVersionInformation == null) {
        break missingId;
      }

      return new LayoutVersionInformationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          recyclerVersionInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutVersionInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call keeps attachment off so that it returns the layout root itself. When
   * attachToParent is true, the root is then added to parent, which must not be null.
   */
  public static LayoutVersionInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_version_information, parent, false);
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
