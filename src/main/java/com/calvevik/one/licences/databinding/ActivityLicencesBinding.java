/*
 * Binds the licences activity layout. inflate loads activity_licences detached, optionally adds it
 * to a parent, and passes it to bind. bind finds the one required licence_container LinearLayout
 * under the root and casts the root to CoordinatorLayout. If the container is missing, bind throws
 * NullPointerException naming that resource.
 */
package com.calvevik.one.licences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.licences.R;

public final class ActivityLicencesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout licenceContainer;

  private ActivityLicencesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout licenceContainer) {
    this.rootView = rootView;
    this.licenceContainer = licenceContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own root view; any attaching
    // happens on the next lines, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_licences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicencesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.licence_container;
      // Searches only below the root, so a root view carrying this id would not count.
      LinearLayout licenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (licenceContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityLicencesBinding((CoordinatorLayout) rootView, licenceContainer);
    }
    // getResourceName turns the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
