/*
 * Binds the SSID toggle layout, whose only required child is a RadioGroup, to a typed holder along
 * with its ConstraintLayout root. Inflate creates the tree without letting the inflater attach it,
 * adds it to parent itself when asked, then calls bind. Bind throws if ssid_group is not found
 * under the root.
 */
package com.calvevik.one.charting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.charting.R;

public final class ViewSsidToggleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RadioGroup ssidGroup;

  private ViewSsidToggleBinding(ConstraintLayout rootView, RadioGroup ssidGroup) {
    this.rootView = rootView;
    this.ssidGroup = ssidGroup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSsidToggleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSsidToggleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ssid_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSsidToggleBinding bind(View rootView) {
    int id;
    // With a single lookup, the break path always reports ssid_group.
    missingId: {
      id = R.id.ssid_group;
      RadioGroup ssidGroup = ViewBindings.findChildViewById(rootView, id);
      if (ssidGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ViewSsidToggleBinding((ConstraintLayout) rootView, ssidGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
