/*
 * Holds typed references to the views of a result details layout rooted at a ConstraintLayout:
 * three LinearLayout containers, three TextViews and three plain View fields. inflate() builds the
 * layout and passes its root to bind(), which looks up all nine children by id, stops at the first
 * missing one and reports it by resource name, and otherwise wraps them in the binding.
 */
package com.calvevik.one.result.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.result.details.R;

import androidx.viewbinding.ViewBindings;

public final class ViewResultDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout dateContainer;

  /**
   * The three div fields are plain View, so any view class with these ids binds.
   */
  public final View divContainerIsp;

  public final View divIspServer;

  public final View divServerDate;

  public final LinearLayout ispContainer;

  public final LinearLayout serverContainer;

  public final TextView tvDateTime;

  public final TextView tvIspName;

  public final TextView tvServerName;

  /**
   * Reached only from bind() after every child lookup has succeeded.
   */
  private ViewResultDetailsBinding(ConstraintLayout rootView,
      LinearLayout dateContainer, View divContainerIsp,
      View divIspServer, View divServerDate, LinearLayout ispContainer,
      LinearLayout serverContainer, TextView tvDateTime,
      TextView tvIspName, TextView tvServerName) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.divContainerIsp = divContainerIsp;
    this.divIspServer = divIspServer;
    this.divServerDate = divServerDate;
    this.ispContainer = ispContainer;
    this.serverContainer = serverContainer;
    this.tvDateTime = tvDateTime;
    this.tvIspName = tvIspName;
    this.tvServerName = tvServerName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is left unattached and its layout_ attributes get no parent to apply
   * to.
   */
  public static ViewResultDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewResultDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind() gets the layout root, not the parent; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewResultDetailsBinding bind(View rootView) {
    // A lookup that finds nothing leaves its id set for the error below.
    int id;
    missingId: {
      // Checks run in alphabetical id order, so date_container is reported first when several are
      // absent; a root that is not a ViewGroup fails at this first lookup.
      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.div_container_isp;
      View divContainerIsp = ViewBindings.findChildViewById(rootView, id);
      if (divContainerIsp == null) {
        break missingId;
      }

      id = R.id.div_isp_server;
      View divIspServer = ViewBindings.findChildViewById(rootView, id);
      if (divIspServer == null) {
        break missingId;
      }

      id = R.id.div_server_date;
      View divServerDate = ViewBindings.findChildViewById(rootView, id);
      if (divServerDate == null) {
        break missingId;
      }

      id = R.id.isp_container;
      LinearLayout ispContainer = ViewBindings.findChildViewById(rootView, id);
      if (ispContainer == null) {
        break missingId;
      }

      id = R.id.server_container;
      LinearLayout serverContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverContainer == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_isp_name;
      TextView tvIspName = ViewBindings.findChildViewById(rootView, id);
      if (tvIspName == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups; a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new ViewResultDetailsBinding((ConstraintLayout) rootView, dateContainer, divContainerIsp,
          divIspServer, divServerDate, ispContainer, serverContainer, tvDateTime, tvIspName,
          tvServerName);
    }
    // A missing tv_server_name, for instance, yields a message ending in :id/tv_server_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
