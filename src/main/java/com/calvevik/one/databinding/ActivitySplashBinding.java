/*
 * Binds the activity_splash layout to typed fields for its two images, its status and version
 * texts, and the config-download group with its progress bar and label. inflate creates the tree
 * from the layout resource and forwards the root to bind. bind resolves each child by id and
 * builds the instance only when every one of them is present. rootContainer and rootView are the
 * same ConstraintLayout, so either reaches the root.
 */
package com.calvevik.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCalveVikLogo;

  @NonNull
  public final ConstraintLayout layoutDownloadingConfig;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressConfig;

  /**
   * This field is never searched for, because bind assigns the root view itself, so it always
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtDownloadingConfig;

  @NonNull
  public final TextView versionLabel;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCalveVikLogo, @NonNull ConstraintLayout layoutDownloadingConfig,
      @NonNull ImageView logo, @NonNull ProgressBar progressConfig,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tvStatus,
      @NonNull TextView txtDownloadingConfig, @NonNull TextView versionLabel) {
    this.rootView = rootView;
    this.imgCalveVikLogo = imgCalveVikLogo;
    this.layoutDownloadingConfig = layoutDownloadingConfig;
    this.logo = logo;
    this.progressConfig = progressConfig;
    this.rootContainer = rootContainer;
    this.tvStatus = tvStatus;
    this.txtDownloadingConfig = txtDownloadingConfig;
    this.versionLabel = versionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, using layout params derived from parent.
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the shared error path. At that moment id is the last one assigned,
    // so the message names the first missing view in this lookup order.
    missingId: {
      id = R.id.imgCalveVikLogo;
      ImageView imgCalveVikLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCalveVikLogo == null) {
        break missingId;
      }

      id = R.id.layoutDownloadingConfig;
      ConstraintLayout layoutDownloadingConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadingConfig == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressConfig;
      // Assigning to a typed local checks the found view's class. A view with this id but of
      // another type throws ClassCastException rather than taking the null break.
      ProgressBar progressConfig = ViewBindings.findChildViewById(rootView, id);
      if (progressConfig == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here. The constructor call
      // below casts the same object again.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtDownloadingConfig;
      TextView txtDownloadingConfig = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadingConfig == null) {
        break missingId;
      }

      id = R.id.version_label;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, imgCalveVikLogo,
          layoutDownloadingConfig, logo, progressConfig, rootContainer, tvStatus,
          txtDownloadingConfig, versionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
