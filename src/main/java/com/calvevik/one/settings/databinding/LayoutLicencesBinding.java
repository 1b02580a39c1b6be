/*
 * Gives typed access to the layout_licences layout. Both inflate overloads build the view tree and
 * pass its root to bind. bind checks that the recycler child exists and wraps it, together with
 * the ConstraintLayout root, in a holder whose fields never change, and getRoot hands that root
 * back.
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

public final class LayoutLicencesBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final LifecycleAwareRecyclerView recyclerLicences;

  private LayoutLicencesBinding(ConstraintLayout rootView, LifecycleAwareRecyclerView recyclerLicences) {
    this.rootView = rootView;
    this.recyclerLicences = recyclerLicences;
  }

  public static com.calvevik.one.settings.databinding.LayoutLicencesBinding bind(android.view.View rootView) {
    int id;
    // Any lookup that finds nothing breaks out of this block with id still set to that view's id.
    // The code after the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.recyclerLicences;
      LifecycleAwareRecyclerView recyclerLicences = (LifecycleAwareRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerLicences == null) {
        break missingId;
      }

      return new LayoutLicencesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          recyclerLicences);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutLicencesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLicencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here even when a parent is given, so the parent only supplies layout
    // params and the call returns the inflated root rather than the parent. Attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.layout_licences, parent, false);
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
