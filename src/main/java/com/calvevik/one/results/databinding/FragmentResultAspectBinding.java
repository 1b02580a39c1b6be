/*
 * Binds the fragment_result_aspect layout to three typed child views under a ConstraintLayout
 * root: a RecyclerView, the FrameLayout named as its container, and a TextView. inflate creates
 * the tree and defers to bind. bind checks the ids one after another and builds the instance only
 * when every view is present; otherwise it throws with the resource name of the first id not
 * found. The fields are public and final, and the private constructor sets them once.
 */
package com.calvevik.one.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.results.R;

public final class FragmentResultAspectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final FrameLayout resultRecyclerContainer;

  @NonNull
  public final TextView tvNoResults;

  private FragmentResultAspectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView resultRecycler, @NonNull FrameLayout resultRecyclerContainer,
      @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.resultRecycler = resultRecycler;
    this.resultRecyclerContainer = resultRecyclerContainer;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultAspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultAspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards gives the same result for both
    // settings of attachToParent: bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_result_aspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultAspectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the message names
      // result_recycler first. It reads Missing required view with ID: followed by a name in the
      // package:id/result_recycler form that getResourceName returns.
      id = R.id.result_recycler;
      RecyclerView resultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultRecycler == null) {
        break missingId;
      }

      id = R.id.result_recycler_container;
      FrameLayout resultRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentResultAspectBinding((ConstraintLayout) rootView, resultRecycler,
          resultRecyclerContainer, tvNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
