/*
 * Wraps an inflated row made of a ConstraintLayout root holding a CheckBox, a TextView and a
 * FrameLayout, so callers can reach them without repeated lookups. inflate builds the view tree
 * and passes it to bind. bind finds each child by ID and builds the instance, or throws a
 * NullPointerException naming the first ID not found.
 */
package com.calvevik.one.scheduled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.scheduled.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSingleCheckboxRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbItem;

  @NonNull
  public final TextView cbLabel;

  @NonNull
  public final FrameLayout interactionProxy;

  private ViewSingleCheckboxRowBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbItem,
      @NonNull TextView cbLabel, @NonNull FrameLayout interactionProxy) {
    this.rootView = rootView;
    this.cbItem = cbItem;
    this.cbLabel = cbLabel;
    this.interactionProxy = interactionProxy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleCheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleCheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching. Adding the view by hand
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_single_checkbox_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleCheckboxRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing child; for
    // example, a missing cb_label leaves R.id.cb_label here and interaction_proxy is never
    // checked.
    missingId: {
      id = R.id.cb_item;
      CheckBox cbItem = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.cb_label;
      TextView cbLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cbLabel == null) {
        break missingId;
      }

      id = R.id.interaction_proxy;
      // This lookup throws ClassCastException if the view with this ID is not a FrameLayout.
      FrameLayout interactionProxy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (interactionProxy == null) {
        break missingId;
      }

      // Reached only when all three children resolve. The root cast throws ClassCastException if
      // the given view is not a ConstraintLayout.
      return new ViewSingleCheckboxRowBinding((ConstraintLayout) rootView, cbItem, cbLabel,
          interactionProxy);
    }
    // The int ID becomes its resource name, so the exception message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
