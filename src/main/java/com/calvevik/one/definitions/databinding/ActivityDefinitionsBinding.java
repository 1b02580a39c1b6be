/*
 * Holds typed references to the views of the activity_definitions layout: a CoordinatorLayout
 * root, one ConstraintLayout container and seven LinearLayout cards. Both inflate overloads expand
 * the layout resource and hand the root view to bind. bind looks up each child by id and builds an
 * instance through the private constructor only when all of them are found. The first child that
 * cannot be found stops construction with a NullPointerException that names its resource.
 */
package com.calvevik.one.definitions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.definitions.R;

public final class ActivityDefinitionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout definitionContainer;

  @NonNull
  public final LinearLayout downloadCard;

  @NonNull
  public final LinearLayout jitterCard;

  @NonNull
  public final LinearLayout latencyCard;

  @NonNull
  public final LinearLayout packetLossCard;

  @NonNull
  public final LinearLayout uploadCard;

  @NonNull
  public final LinearLayout webGetCard;

  @NonNull
  public final LinearLayout youtubeCard;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; this keeps each
   * public field non-null for the life of the binding.
   */
  private ActivityDefinitionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout definitionContainer, @NonNull LinearLayout downloadCard,
      @NonNull LinearLayout jitterCard, @NonNull LinearLayout latencyCard,
      @NonNull LinearLayout packetLossCard, @NonNull LinearLayout uploadCard,
      @NonNull LinearLayout webGetCard, @NonNull LinearLayout youtubeCard) {
    this.rootView = rootView;
    this.definitionContainer = definitionContainer;
    this.downloadCard = downloadCard;
    this.jitterCard = jitterCard;
    this.latencyCard = latencyCard;
    this.packetLossCard = packetLossCard;
    this.uploadCard = uploadCard;
    this.webGetCard = webGetCard;
    this.youtubeCard = youtubeCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefinitionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefinitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, because inflating with true would
    // return the parent rather than the layout root, and bind would then search and cast the wrong
    // view. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_definitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefinitionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // not found. Finding all eight views returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.definition_container;
      ConstraintLayout definitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (definitionContainer == null) {
        break missingId;
      }

      id = R.id.download_card;
      LinearLayout downloadCard = ViewBindings.findChildViewById(rootView, id);
      if (downloadCard == null) {
        break missingId;
      }

      id = R.id.jitter_card;
      LinearLayout jitterCard = ViewBindings.findChildViewById(rootView, id);
      if (jitterCard == null) {
        break missingId;
      }

      id = R.id.latency_card;
      LinearLayout latencyCard = ViewBindings.findChildViewById(rootView, id);
      if (latencyCard == null) {
        break missingId;
      }

      id = R.id.packet_loss_card;
      LinearLayout packetLossCard = ViewBindings.findChildViewById(rootView, id);
      if (packetLossCard == null) {
        break missingId;
      }

      id = R.id.upload_card;
      LinearLayout uploadCard = ViewBindings.findChildViewById(rootView, id);
      if (uploadCard == null) {
        break missingId;
      }

      id = R.id.web_get_card;
      LinearLayout webGetCard = ViewBindings.findChildViewById(rootView, id);
      if (webGetCard == null) {
        break missingId;
      }

      id = R.id.youtube_card;
      LinearLayout youtubeCard = ViewBindings.findChildViewById(rootView, id);
      if (youtubeCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDefinitionsBinding((CoordinatorLayout) rootView, definitionContainer,
          downloadCard, jitterCard, latencyCard, packetLossCard, uploadCard, webGetCard,
          youtubeCard);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
