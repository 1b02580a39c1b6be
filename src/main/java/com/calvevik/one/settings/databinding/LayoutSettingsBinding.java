/*
 * Ties the layout_settings layout, a ConstraintLayout root with one required recycler child, to a
 * holder whose fields are fixed at construction. Callers either create the tree through inflate or
 * attach the holder to an existing tree through bind.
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

public final class LayoutSettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final LifecycleAwareRecyclerView recyclerSettings;

  private LayoutSettingsBinding(ConstraintLayout rootView, LifecycleAwareRecyclerView recyclerSettings) {
    this.rootView = rootView;
    this.recyclerSettings = recyclerSettings;
  }

  public static com.calvevik.one.settings.databinding.LayoutSettingsBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerSettings;
      // Only the recycler is required. If the search finds nothing, control breaks out and the
      // NullPointerException below names R.id.recyclerSettings.
      LifecycleAwareRecyclerView recyclerSettings = (LifecycleAwareRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettings == null) {
        break missingId;
      }

      return new LayoutSettingsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          recyclerSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. Attaching is done by hand afterwards, so the returned
   * binding always wraps the inflated root, and a true flag needs a non-null parent.
   */
  public static LayoutSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_settings, parent, false);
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
