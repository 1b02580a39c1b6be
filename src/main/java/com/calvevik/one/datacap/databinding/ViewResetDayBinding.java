/*
 * Gives typed access to the view_reset_day layout: a RecyclerView and a rationale TextView under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, which finds both
 * children by id and builds the instance. The binding only holds references; it sets no adapter or
 * layout manager on the recycler.
 */
package com.calvevik.one.datacap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.datacap.R;

import androidx.viewbinding.ViewBindings;

/**
 * ResetDay ViewBinding class
 */
public final class ViewResetDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView resetDayRecycler;

  @NonNull
  public final TextView resetRationale;

  private ViewResetDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView resetDayRecycler, @NonNull TextView resetRationale) {
    this.rootView = rootView;
    this.resetDayRecycler = resetDayRecycler;
    this.resetRationale = resetRationale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResetDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResetDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the root is attached afterwards by addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_reset_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResetDayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // reset_day_recycler is checked before reset_rationale, so if both are absent the exception
    // names reset_day_recycler.
    missingId: {
      id = R.id.reset_day_recycler;
      RecyclerView resetDayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resetDayRecycler == null) {
        break missingId;
      }

      id = R.id.reset_rationale;
      TextView resetRationale = ViewBindings.findChildViewById(rootView, id);
      if (resetRationale == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once both children are found; another root type
      // throws ClassCastException.
      return new ViewResetDayBinding((ConstraintLayout) rootView, resetDayRecycler, resetRationale);
    }
    // Resolves the failing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
