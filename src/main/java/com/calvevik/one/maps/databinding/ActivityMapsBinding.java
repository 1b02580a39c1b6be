/*
 * Binds the activity_maps layout to typed fields for the result recycler, its frame container and
 * the no-data text. inflate reads the layout detached, adds it to the parent only on request, and
 * hands the root to bind. bind looks up each child by id and returns a binding only when all three
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.calvevik.one.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.maps.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: activity_maps
 */
public final class ActivityMapsBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final CoordinatorLayout rootView;

  public final RecyclerView mapResultRecycler;

  public final FrameLayout recyclerContainer;

  public final TextView tvNoData;

  private ActivityMapsBinding(CoordinatorLayout rootView, RecyclerView mapResultRecycler,
      FrameLayout recyclerContainer, TextView tvNoData) {
    this.rootView = rootView;
    this.mapResultRecycler = mapResultRecycler;
    this.recyclerContainer = recyclerContainer;
    this.tvNoData = tvNoData;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMapsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMapsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent, and bind searches and casts the right view. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMapsBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // holding the view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.map_result_recycler;
      RecyclerView mapResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mapResultRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_container;
      FrameLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityMapsBinding((CoordinatorLayout) rootView, mapResultRecycler,
          recyclerContainer, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
