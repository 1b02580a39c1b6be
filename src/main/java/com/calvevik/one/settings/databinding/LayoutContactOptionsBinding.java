/*
 * Binds the layout_contact_options layout to typed fields. bind() looks up the recycler and the
 * text view under a given root, and both inflate() overloads inflate the layout and hand its root
 * to bind(). bind() throws rather than return a partial binding, so any binding it returns has
 * both fields set.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutContactOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LifecycleAwareRecyclerView recyclerContactOptions;

  @NonNull
  public final TextView txtContactOptions;

  private LayoutContactOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LifecycleAwareRecyclerView recyclerContactOptions,
      @NonNull TextView txtContactOptions) {
    this.rootView = rootView;
    this.recyclerContactOptions = recyclerContactOptions;
    this.txtContactOptions = txtContactOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the new root that bind() needs; parent is still passed so the root gets its
    // layout params.
    View root = inflater.inflate(R.layout.layout_contact_options, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerContactOptions;
      LifecycleAwareRecyclerView recyclerContactOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContactOptions == null) {
        break missingId;
      }

      id = R.id.txtContactOptions;
      TextView txtContactOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtContactOptions == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type makes this throw a
      // ClassCastException.
      return new LayoutContactOptionsBinding((ConstraintLayout) rootView, recyclerContactOptions,
          txtContactOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
