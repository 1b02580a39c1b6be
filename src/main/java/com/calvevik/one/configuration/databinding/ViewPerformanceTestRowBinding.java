/*
 * Binds a row layout with three toggleable measurements named jitter, latency and packet loss,
 * each made of an icon, a SwitchCompat and a label, plus two separators, a divider and an
 * interaction proxy. inflate turns the layout into a view and hands it to bind. bind resolves each
 * of the thirteen child IDs under the root and passes them, with the root, to the private
 * constructor. An instance therefore exists only when all thirteen children were found and the
 * root is a ConstraintLayout, which getRoot returns unchanged.
 */
package com.calvevik.one.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.configuration.R;

import androidx.viewbinding.ViewBindings;

public final class ViewPerformanceTestRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like both row separators, so any widget with this ID passes the lookup.
   */
  @NonNull
  public final View divIconLabel;

  @NonNull
  public final FrameLayout interactionProxy;

  @NonNull
  public final ImageView ivJitterIcon;

  @NonNull
  public final ImageView ivLatencyIcon;

  @NonNull
  public final ImageView ivPacketLossIcon;

  @NonNull
  public final View rowSeparator1;

  @NonNull
  public final View rowSeparator2;

  /**
   * All three switches are typed SwitchCompat, so a view of another class under one of these IDs
   * makes the assignment in bind throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final SwitchCompat scJitterToggle;

  @NonNull
  public final SwitchCompat scLatencyToggle;

  @NonNull
  public final SwitchCompat scPacketLossToggle;

  @NonNull
  public final TextView tvJitterLabel;

  @NonNull
  public final TextView tvLatencyLabel;

  @NonNull
  public final TextView tvPacketLossLabel;

  /**
   * Private, so bind is the only place that creates instances, and only after all thirteen lookups
   * succeed.
   */
  private ViewPerformanceTestRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divIconLabel, @NonNull FrameLayout interactionProxy,
      @NonNull ImageView ivJitterIcon, @NonNull ImageView ivLatencyIcon,
      @NonNull ImageView ivPacketLossIcon, @NonNull View rowSeparator1, @NonNull View rowSeparator2,
      @NonNull SwitchCompat scJitterToggle, @NonNull SwitchCompat scLatencyToggle,
      @NonNull SwitchCompat scPacketLossToggle, @NonNull TextView tvJitterLabel,
      @NonNull TextView tvLatencyLabel, @NonNull TextView tvPacketLossLabel) {
    this.rootView = rootView;
    this.divIconLabel = divIconLabel;
    this.interactionProxy = interactionProxy;
    this.ivJitterIcon = ivJitterIcon;
    this.ivLatencyIcon = ivLatencyIcon;
    this.ivPacketLossIcon = ivPacketLossIcon;
    this.rowSeparator1 = rowSeparator1;
    this.rowSeparator2 = rowSeparator2;
    this.scJitterToggle = scJitterToggle;
    this.scLatencyToggle = scLatencyToggle;
    this.scPacketLossToggle = scPacketLossToggle;
    this.tvJitterLabel = tvJitterLabel;
    this.tvLatencyLabel = tvLatencyLabel;
    this.tvPacketLossLabel = tvPacketLossLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPerformanceTestRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so the returned root carries no parent-derived
    // layout params and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPerformanceTestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which would return the parent instead of the row's
    // root; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_performance_test_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPerformanceTestRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Checks run in alphabetical order of field name, and id always holds the ID being checked,
      // so the reported ID is the first missing one in that order. For example, if iv_jitter_icon
      // and tv_packet_loss_label are both absent, the message names iv_jitter_icon.
      id = R.id.div_icon_label;
      View divIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (divIconLabel == null) {
        break missingId;
      }

      id = R.id.interaction_proxy;
      FrameLayout interactionProxy = ViewBindings.findChildViewById(rootView, id);
      if (interactionProxy == null) {
        break missingId;
      }

      id = R.id.iv_jitter_icon;
      ImageView ivJitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivJitterIcon == null) {
        break missingId;
      }

      id = R.id.iv_latency_icon;
      ImageView ivLatencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLatencyIcon == null) {
        break missingId;
      }

      id = R.id.iv_packet_loss_icon;
      ImageView ivPacketLossIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPacketLossIcon == null) {
        break missingId;
      }

      // The two separators have distinct IDs, and each one is required on its own.
      id = R.id.row_separator_1;
      View rowSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator1 == null) {
        break missingId;
      }

      id = R.id.row_separator_2;
      View rowSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator2 == null) {
        break missingId;
      }

      id = R.id.sc_jitter_toggle;
      SwitchCompat scJitterToggle = ViewBindings.findChildViewById(rootView, id);
      if (scJitterToggle == null) {
        break missingId;
      }

      id = R.id.sc_latency_toggle;
      SwitchCompat scLatencyToggle = ViewBindings.findChildViewById(rootView, id);
      if (scLatencyToggle == null) {
        break missingId;
      }

      id = R.id.sc_packet_loss_toggle;
      SwitchCompat scPacketLossToggle = ViewBindings.findChildViewById(rootView, id);
      if (scPacketLossToggle == null) {
        break missingId;
      }

      id = R.id.tv_jitter_label;
      TextView tvJitterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJitterLabel == null) {
        break missingId;
      }

      id = R.id.tv_latency_label;
      TextView tvLatencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLatencyLabel == null) {
        break missingId;
      }

      id = R.id.tv_packet_loss_label;
      TextView tvPacketLossLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketLossLabel == null) {
        break missingId;
      }

      // This cast is the only check that the root is a ConstraintLayout, and it runs after every
      // child lookup, so a wrong root type with all children present throws ClassCastException
      // here instead of the missing-view error.
      return new ViewPerformanceTestRowBinding((ConstraintLayout) rootView, divIconLabel,
          interactionProxy, ivJitterIcon, ivLatencyIcon, ivPacketLossIcon, rowSeparator1,
          rowSeparator2, scJitterToggle, scLatencyToggle, scPacketLossToggle, tvJitterLabel,
          tvLatencyLabel, tvPacketLossLabel);
    }
    // Reached only through a break. The ID is turned into its full package:type/entry name for the
    // message, and the exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
