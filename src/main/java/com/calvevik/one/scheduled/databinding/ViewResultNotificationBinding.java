/*
 * Wraps an inflated LinearLayout layout and exposes 25 of its children: one LinearLayout, seven
 * ImageViews and seventeen TextViews, each held in a final field. inflate creates the view tree
 * and hands it to bind. bind looks up every child by ID in alphabetical order and passes them, in
 * that same order, to the private constructor. If any lookup fails, binding stops at that child
 * and a NullPointerException names the missing ID. The fields are then fixed for the life of the
 * binding object.
 */
package com.calvevik.one.scheduled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.scheduled.R;

import androidx.viewbinding.ViewBindings;

public final class ViewResultNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound as a LinearLayout. The cast in bind throws ClassCastException if the view
   * under this ID is some other type.
   */
  @NonNull
  public final LinearLayout deltaContainer;

  /**
   * The seven iv fields are bound as ImageView. Like every field here they are final and set once
   * in the constructor, so a binding always points at the same views.
   */
  @NonNull
  public final ImageView ivBrowsing;

  @NonNull
  public final ImageView ivDownloadSpeed;

  @NonNull
  public final ImageView ivJitter;

  @NonNull
  public final ImageView ivLatency;

  @NonNull
  public final ImageView ivPacketLoss;

  @NonNull
  public final ImageView ivStreaming;

  @NonNull
  public final ImageView ivUploadSpeed;

  /**
   * Fields are in alphabetical order of name, the same order as the constructor parameters, the
   * lookups in bind and the final constructor call. Adding a view means adding it in all four
   * places.
   */
  @NonNull
  public final TextView tvBrowsing;

  @NonNull
  public final TextView tvDownloadLabel;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvJitter;

  @NonNull
  public final TextView tvJitterLabel;

  @NonNull
  public final TextView tvLatency;

  @NonNull
  public final TextView tvLatencyLabel;

  @NonNull
  public final TextView tvPacketLoss;

  @NonNull
  public final TextView tvPacketLossLabel;

  @NonNull
  public final TextView tvProviderValue;

  @NonNull
  public final TextView tvReferenceValue;

  @NonNull
  public final TextView tvStreaming;

  @NonNull
  public final TextView tvTypeValue;

  @NonNull
  public final TextView tvUploadLabel;

  @NonNull
  public final TextView tvUploadSpeed;

  @NonNull
  public final TextView tvWebGetLabel;

  @NonNull
  public final TextView tvYoutubeLabel;

  /**
   * Takes 26 views by position, root first. With seventeen TextView parameters side by side, the
   * compiler cannot catch two swapped arguments, so this order must match the call at the end of
   * bind.
   */
  private ViewResultNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deltaContainer, @NonNull ImageView ivBrowsing,
      @NonNull ImageView ivDownloadSpeed, @NonNull ImageView ivJitter,
      @NonNull ImageView ivLatency, @NonNull ImageView ivPacketLoss,
      @NonNull ImageView ivStreaming, @NonNull ImageView ivUploadSpeed,
      @NonNull TextView tvBrowsing, @NonNull TextView tvDownloadLabel,
      @NonNull TextView tvDownloadSpeed, @NonNull TextView tvJitter,
      @NonNull TextView tvJitterLabel, @NonNull TextView tvLatency,
      @NonNull TextView tvLatencyLabel, @NonNull TextView tvPacketLoss,
      @NonNull TextView tvPacketLossLabel, @NonNull TextView tvProviderValue,
      @NonNull TextView tvReferenceValue, @NonNull TextView tvStreaming,
      @NonNull TextView tvTypeValue, @NonNull TextView tvUploadLabel,
      @NonNull TextView tvUploadSpeed, @NonNull TextView tvWebGetLabel,
      @NonNull TextView tvYoutubeLabel) {
    this.rootView = rootView;
    this.deltaContainer = deltaContainer;
    this.ivBrowsing = ivBrowsing;
    this.ivDownloadSpeed = ivDownloadSpeed;
    this.ivJitter = ivJitter;
    this.ivLatency = ivLatency;
    this.ivPacketLoss = ivPacketLoss;
    this.ivStreaming = ivStreaming;
    this.ivUploadSpeed = ivUploadSpeed;
    this.tvBrowsing = tvBrowsing;
    this.tvDownloadLabel = tvDownloadLabel;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvJitter = tvJitter;
    this.tvJitterLabel = tvJitterLabel;
    this.tvLatency = tvLatency;
    this.tvLatencyLabel = tvLatencyLabel;
    this.tvPacketLoss = tvPacketLoss;
    this.tvPacketLossLabel = tvPacketLossLabel;
    this.tvProviderValue = tvProviderValue;
    this.tvReferenceValue = tvReferenceValue;
    this.tvStreaming = tvStreaming;
    this.tvTypeValue = tvTypeValue;
    this.tvUploadLabel = tvUploadLabel;
    this.tvUploadSpeed = tvUploadSpeed;
    this.tvWebGetLabel = tvWebGetLabel;
    this.tvYoutubeLabel = tvYoutubeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResultNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent, and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResultNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching happens by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_result_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResultNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup. Example: if delta_container is present but iv_browsing
    // is absent, the break happens at the second step with id still R.id.iv_browsing, and only
    // that name reaches the message.
    missingId: {
      id = R.id.delta_container;
      // A view that is found under this ID but has another class throws ClassCastException here
      // instead of the missing-view error.
      LinearLayout deltaContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deltaContainer == null) {
        break missingId;
      }

      id = R.id.iv_browsing;
      ImageView ivBrowsing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBrowsing == null) {
        break missingId;
      }

      id = R.id.iv_download_speed;
      ImageView ivDownloadSpeed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.iv_jitter;
      ImageView ivJitter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJitter == null) {
        break missingId;
      }

      id = R.id.iv_latency;
      ImageView ivLatency = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLatency == null) {
        break missingId;
      }

      id = R.id.iv_packet_loss;
      ImageView ivPacketLoss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPacketLoss == null) {
        break missingId;
      }

      id = R.id.iv_streaming;
      ImageView ivStreaming = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStreaming == null) {
        break missingId;
      }

      id = R.id.iv_upload_speed;
      ImageView ivUploadSpeed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUploadSpeed == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern. Entries ending in _label are separate views
      // from the value views with the same stem, for example tv_jitter and tv_jitter_label are two
      // lookups.
      id = R.id.tv_browsing;
      TextView tvBrowsing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrowsing == null) {
        break missingId;
      }

      id = R.id.tv_download_label;
      TextView tvDownloadLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadLabel == null) {
        break missingId;
      }

      id = R.id.tv_download_speed;
      TextView tvDownloadSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_jitter;
      TextView tvJitter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJitter == null) {
        break missingId;
      }

      id = R.id.tv_jitter_label;
      TextView tvJitterLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJitterLabel == null) {
        break missingId;
      }

      id = R.id.tv_latency;
      TextView tvLatency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLatency == null) {
        break missingId;
      }

      id = R.id.tv_latency_label;
      TextView tvLatencyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLatencyLabel == null) {
        break missingId;
      }

      id = R.id.tv_packet_loss;
      TextView tvPacketLoss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPacketLoss == null) {
        break missingId;
      }

      id = R.id.tv_packet_loss_label;
      TextView tvPacketLossLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPacketLossLabel == null) {
        break missingId;
      }

      id = R.id.tv_provider_value;
      TextView tvProviderValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProviderValue == null) {
        break missingId;
      }

      id = R.id.tv_reference_value;
      TextView tvReferenceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceValue == null) {
        break missingId;
      }

      id = R.id.tv_streaming;
      TextView tvStreaming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreaming == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView tvTypeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_upload_label;
      TextView tvUploadLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLabel == null) {
        break missingId;
      }

      id = R.id.tv_upload_speed;
      TextView tvUploadSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_web_get_label;
      TextView tvWebGetLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebGetLabel == null) {
        break missingId;
      }

      // Last required child. Once it resolves, every local is non-null, which the @NonNull field
      // annotations depend on.
      id = R.id.tv_youtube_label;
      TextView tvYoutubeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ViewResultNotificationBinding((LinearLayout) rootView, deltaContainer, ivBrowsing,
          ivDownloadSpeed, ivJitter, ivLatency, ivPacketLoss, ivStreaming, ivUploadSpeed,
          tvBrowsing, tvDownloadLabel, tvDownloadSpeed, tvJitter, tvJitterLabel, tvLatency,
          tvLatencyLabel, tvPacketLoss, tvPacketLossLabel, tvProviderValue, tvReferenceValue,
          tvStreaming, tvTypeValue, tvUploadLabel, tvUploadSpeed, tvWebGetLabel, tvYoutubeLabel);
    }
    // getResourceName turns the int ID into its full package:type/entry name. It throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when tv_type_value is absent, the message ends with :id/tv_type_value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
