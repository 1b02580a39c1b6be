/*
 * Holds typed references to the views of the result details activity layout, whose root is a
 * CoordinatorLayout. inflate() turns the layout into views and hands the root to bind(), which
 * looks up every required child by id in a fixed order and fails on the first one missing; only
 * when all are found does it build the binding. Callers then reach each view through its public
 * field and the root through getRoot().
 */
package com.calvevik.one.result.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.core.view.HeaderView;
import com.calvevik.one.core.view.SingleResultRowView;
import com.calvevik.one.core.view.TargetServerView;
import com.calvevik.one.result.details.R;
import com.calvevik.one.result.details.presentation.view.ResultDetailsView;

import androidx.viewbinding.ViewBindings;

public final class ActivityResultDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot() from the ViewBinding interface.
   */
  private final CoordinatorLayout rootView;

  public final ResultDetailsView detailsView;

  public final SingleResultRowView downloadRow;

  public final ConstraintLayout executorContainer;

  public final HeaderView headerView;

  /**
   * Typed as plain View, so bind() accepts whatever view class carries this id.
   */
  public final View ivCompanyLogo;

  public final SingleResultRowView jitterRow;

  public final SingleResultRowView latencyRow;

  public final FrameLayout logoContainer;

  public final ImageView logoImage;

  public final FrameLayout mapContainer;

  public final SingleResultRowView packetLossRow;

  public final ScrollView scrollContainer;

  public final FrameLayout sharingFragmentContainer;

  public final TargetServerView targetServerView;

  public final SingleResultRowView testIdRow;

  public final TextView tvNoLocation;

  public final SingleResultRowView uploadRow;

  public final SingleResultRowView webGetRow;

  public final SingleResultRowView youtubeRow;

  /**
   * Private: instances come only from bind(), which has already checked that every argument is
   * non-null.
   */
  private ActivityResultDetailsBinding(CoordinatorLayout rootView,
      ResultDetailsView detailsView, SingleResultRowView downloadRow,
      ConstraintLayout executorContainer, HeaderView headerView,
      View ivCompanyLogo, SingleResultRowView jitterRow,
      SingleResultRowView latencyRow, FrameLayout logoContainer,
      ImageView logoImage, FrameLayout mapContainer,
      SingleResultRowView packetLossRow, ScrollView scrollContainer,
      FrameLayout sharingFragmentContainer, TargetServerView targetServerView,
      SingleResultRowView testIdRow, TextView tvNoLocation,
      SingleResultRowView uploadRow, SingleResultRowView webGetRow,
      SingleResultRowView youtubeRow) {
    this.rootView = rootView;
    this.detailsView = detailsView;
    this.downloadRow = downloadRow;
    this.executorContainer = executorContainer;
    this.headerView = headerView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.jitterRow = jitterRow;
    this.latencyRow = latencyRow;
    this.logoContainer = logoContainer;
    this.logoImage = logoImage;
    this.mapContainer = mapContainer;
    this.packetLossRow = packetLossRow;
    this.scrollContainer = scrollContainer;
    this.sharingFragmentContainer = sharingFragmentContainer;
    this.targetServerView = targetServerView;
    this.testIdRow = testIdRow;
    this.tvNoLocation = tvNoLocation;
    this.uploadRow = uploadRow;
    this.webGetRow = webGetRow;
    this.youtubeRow = youtubeRow;
  }

  /**
   * Returns the same root passed to bind(), narrowed to CoordinatorLayout.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root stays unattached and its layout_ attributes have no parent to build
   * layout parameters from.
   */
  public static ActivityResultDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResultDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so bind() always receives the
    // layout's own root rather than the parent; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_result_details, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityResultDetailsBinding bind(View rootView) {
    // A lookup that finds nothing leaves its id set for the error below.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when the root is not a ViewGroup, so such a root fails here and reports details_view.
      id = R.id.details_view;
      // A view found with the wrong class fails with a ClassCastException at this assignment
      // instead of the missing-view error.
      ResultDetailsView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order; if both download_row and jitter_row are absent,
      // download_row is checked first and is the one named in the error.
      id = R.id.download_row;
      SingleResultRowView downloadRow = ViewBindings.findChildViewById(rootView, id);
      if (downloadRow == null) {
        break missingId;
      }

      id = R.id.executor_container;
      ConstraintLayout executorContainer = ViewBindings.findChildViewById(rootView, id);
      if (executorContainer == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      View ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.jitter_row;
      SingleResultRowView jitterRow = ViewBindings.findChildViewById(rootView, id);
      if (jitterRow == null) {
        break missingId;
      }

      id = R.id.latency_row;
      SingleResultRowView latencyRow = ViewBindings.findChildViewById(rootView, id);
      if (latencyRow == null) {
        break missingId;
      }

      id = R.id.logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.packet_loss_row;
      SingleResultRowView packetLossRow = ViewBindings.findChildViewById(rootView, id);
      if (packetLossRow == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.sharing_fragment_container;
      FrameLayout sharingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharingFragmentContainer == null) {
        break missingId;
      }

      id = R.id.target_server_view;
      TargetServerView targetServerView = ViewBindings.findChildViewById(rootView, id);
      if (targetServerView == null) {
        break missingId;
      }

      id = R.id.test_id_row;
      SingleResultRowView testIdRow = ViewBindings.findChildViewById(rootView, id);
      if (testIdRow == null) {
        break missingId;
      }

      id = R.id.tv_no_location;
      TextView tvNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLocation == null) {
        break missingId;
      }

      id = R.id.upload_row;
      SingleResultRowView uploadRow = ViewBindings.findChildViewById(rootView, id);
      if (uploadRow == null) {
        break missingId;
      }

      id = R.id.web_get_row;
      SingleResultRowView webGetRow = ViewBindings.findChildViewById(rootView, id);
      if (webGetRow == null) {
        break missingId;
      }

      id = R.id.youtube_row;
      SingleResultRowView youtubeRow = ViewBindings.findChildViewById(rootView, id);
      if (youtubeRow == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed; a root that is not a CoordinatorLayout
      // then throws ClassCastException.
      return new ActivityResultDetailsBinding((CoordinatorLayout) rootView, detailsView,
          downloadRow, executorContainer, headerView, ivCompanyLogo, jitterRow, latencyRow,
          logoContainer, logoImage, mapContainer, packetLossRow, scrollContainer,
          sharingFragmentContainer, targetServerView, testIdRow, tvNoLocation, uploadRow, webGetRow,
          youtubeRow);
    }
    // getResourceName gives the full name in package:type/entry form, so a failed last lookup
    // yields a name ending in :id/youtube_row, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling the missing-view case must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
