/*
 * Binds a layout holding five test rows: four typed SingleTestRow and one, under str_latency,
 * typed PerformanceTestRow. inflate creates the view from view_test_toggles and passes it to bind.
 * bind requires all five rows and a ConstraintLayout root before it constructs the binding.
 */
package com.calvevik.one.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.configuration.R;
import com.calvevik.one.configuration.presentation.view.PerformanceTestRow;
import com.calvevik.one.configuration.presentation.view.SingleTestRow;

import androidx.viewbinding.ViewBindings;

public final class ViewTestTogglesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleTestRow strDownload;

  /**
   * The only row typed PerformanceTestRow, so the view under str_latency must be a
   * PerformanceTestRow or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PerformanceTestRow strLatency;

  @NonNull
  public final SingleTestRow strUpload;

  @NonNull
  public final SingleTestRow strWebGet;

  @NonNull
  public final SingleTestRow strYouTube;

  /**
   * Private, so only bind creates instances, once all five rows are found.
   */
  private ViewTestTogglesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleTestRow strDownload, @NonNull PerformanceTestRow strLatency,
      @NonNull SingleTestRow strUpload, @NonNull SingleTestRow strWebGet,
      @NonNull SingleTestRow strYouTube) {
    this.rootView = rootView;
    this.strDownload = strDownload;
    this.strLatency = strLatency;
    this.strUpload = strUpload;
    this.strWebGet = strWebGet;
    this.strYouTube = strYouTube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTestTogglesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTestTogglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the result is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.view_test_toggles, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTestTogglesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The rows are checked in this fixed order, and the first one absent ends the search. If
      // str_download and str_you_tube are both missing, only str_download is named.
      id = R.id.str_download;
      SingleTestRow strDownload = ViewBindings.findChildViewById(rootView, id);
      if (strDownload == null) {
        break missingId;
      }

      id = R.id.str_latency;
      PerformanceTestRow strLatency = ViewBindings.findChildViewById(rootView, id);
      if (strLatency == null) {
        break missingId;
      }

      id = R.id.str_upload;
      SingleTestRow strUpload = ViewBindings.findChildViewById(rootView, id);
      if (strUpload == null) {
        break missingId;
      }

      id = R.id.str_web_get;
      SingleTestRow strWebGet = ViewBindings.findChildViewById(rootView, id);
      if (strWebGet == null) {
        break missingId;
      }

      id = R.id.str_you_tube;
      SingleTestRow strYouTube = ViewBindings.findChildViewById(rootView, id);
      if (strYouTube == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every row lookup, so a wrong root
      // type surfaces as ClassCastException rather than a missing-view message.
      return new ViewTestTogglesBinding((ConstraintLayout) rootView, strDownload, strLatency,
          strUpload, strWebGet, strYouTube);
    }
    // Reached only by a break, with id still set to the row that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
