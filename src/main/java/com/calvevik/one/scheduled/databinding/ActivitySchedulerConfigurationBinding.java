/*
 * Binds the activity_scheduler_configuration layout to thirty typed child views under a
 * CoordinatorLayout root. These include headings, labels, icons, a frequency Spinner, a time
 * container, a LastScheduledResult view, five SingleConstraintView views, a Space and the switch
 * fields. inflate builds the tree and passes its root to bind, which looks up every id in
 * alphabetical order and throws with the resource name of the first one that has no view. bind
 * calls the private constructor only when all thirty lookups succeed, so an instance never holds a
 * null field.
 */
package com.calvevik.one.scheduled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.scheduled.R;
import com.calvevik.one.scheduled.presentation.LastScheduledResult;
import com.calvevik.one.scheduled.presentation.SingleConstraintView;

public final class ActivitySchedulerConfigurationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView constraintsHeading;

  @NonNull
  public final TextView frequencyLabel;

  @NonNull
  public final ImageView iconDownload;

  @NonNull
  public final ImageView iconJitter;

  @NonNull
  public final ImageView iconLatency;

  @NonNull
  public final ImageView iconPacketLoss;

  @NonNull
  public final ImageView iconUpload;

  @NonNull
  public final ImageView iconWebGet;

  @NonNull
  public final ImageView iconYoutube;

  @NonNull
  public final TextView lastResultHeading;

  /**
   * Typed as the project's LastScheduledResult view. The view under lrf_last_result must be of
   * that class, because bind casts the lookup result to it on assignment.
   */
  @NonNull
  public final LastScheduledResult lrfLastResult;

  @NonNull
  public final TextView notificationHeading;

  /**
   * This binding sets no adapter or selection on the Spinner; it only keeps the reference.
   */
  @NonNull
  public final Spinner scheduleFrequency;

  @NonNull
  public final RelativeLayout scheduleTimeContainer;

  /**
   * The five SingleConstraintView fields that follow are located the same way as the platform
   * views, and bind casts each lookup result to that class.
   */
  @NonNull
  public final SingleConstraintView scvConstraintCharging;

  @NonNull
  public final SingleConstraintView scvConstraintIdle;

  @NonNull
  public final SingleConstraintView scvConstraintNetwork;

  @NonNull
  public final SingleConstraintView scvConstraintRoaming;

  @NonNull
  public final SingleConstraintView scvShowNotification;

  /**
   * A Space draws nothing, but bind still requires its id, so removing it from the layout makes
   * binding throw.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final SwitchCompat switchDownload;

  /**
   * Declared as TextView, like switchPacketLoss, while the neighbouring switch fields are
   * SwitchCompat. Code using it can call only TextView methods unless both this type and the
   * matching lookup in bind are changed.
   */
  @NonNull
  public final TextView switchJitter;

  @NonNull
  public final SwitchCompat switchLatency;

  @NonNull
  public final TextView switchPacketLoss;

  @NonNull
  public final SwitchCompat switchScheduledTest;

  @NonNull
  public final SwitchCompat switchUpload;

  @NonNull
  public final SwitchCompat switchWebGet;

  @NonNull
  public final SwitchCompat switchYoutube;

  @NonNull
  public final TextView testsHeading;

  @NonNull
  public final TextView tvDescription;

  /**
   * Receives the thirty views in the same alphabetical order as the lookups in bind. Many
   * parameters share a type, so swapping two same-typed arguments in that call would still
   * compile; keep this order in step with it.
   */
  private ActivitySchedulerConfigurationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView constraintsHeading, @NonNull TextView frequencyLabel,
      @NonNull ImageView iconDownload, @NonNull ImageView iconJitter,
      @NonNull ImageView iconLatency, @NonNull ImageView iconPacketLoss,
      @NonNull ImageView iconUpload, @NonNull ImageView iconWebGet, @NonNull ImageView iconYoutube,
      @NonNull TextView lastResultHeading, @NonNull LastScheduledResult lrfLastResult,
      @NonNull TextView notificationHeading, @NonNull Spinner scheduleFrequency,
      @NonNull RelativeLayout scheduleTimeContainer,
      @NonNull SingleConstraintView scvConstraintCharging,
      @NonNull SingleConstraintView scvConstraintIdle,
      @NonNull SingleConstraintView scvConstraintNetwork,
      @NonNull SingleConstraintView scvConstraintRoaming,
      @NonNull SingleConstraintView scvShowNotification, @NonNull Space spacer,
      @NonNull SwitchCompat switchDownload, @NonNull TextView switchJitter,
      @NonNull SwitchCompat switchLatency, @NonNull TextView switchPacketLoss,
      @NonNull SwitchCompat switchScheduledTest, @NonNull SwitchCompat switchUpload,
      @NonNull SwitchCompat switchWebGet, @NonNull SwitchCompat switchYoutube,
      @NonNull TextView testsHeading, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.constraintsHeading = constraintsHeading;
    this.frequencyLabel = frequencyLabel;
    this.iconDownload = iconDownload;
    this.iconJitter = iconJitter;
    this.iconLatency = iconLatency;
    this.iconPacketLoss = iconPacketLoss;
    this.iconUpload = iconUpload;
    this.iconWebGet = iconWebGet;
    this.iconYoutube = iconYoutube;
    this.lastResultHeading = lastResultHeading;
    this.lrfLastResult = lrfLastResult;
    this.notificationHeading = notificationHeading;
    this.scheduleFrequency = scheduleFrequency;
    this.scheduleTimeContainer = scheduleTimeContainer;
    this.scvConstraintCharging = scvConstraintCharging;
    this.scvConstraintIdle = scvConstraintIdle;
    this.scvConstraintNetwork = scvConstraintNetwork;
    this.scvConstraintRoaming = scvConstraintRoaming;
    this.scvShowNotification = scvShowNotification;
    this.spacer = spacer;
    this.switchDownload = switchDownload;
    this.switchJitter = switchJitter;
    this.switchLatency = switchLatency;
    this.switchPacketLoss = switchPacketLoss;
    this.switchScheduledTest = switchScheduledTest;
    this.switchUpload = switchUpload;
    this.switchWebGet = switchWebGet;
    this.switchYoutube = switchYoutube;
    this.testsHeading = testsHeading;
    this.tvDescription = tvDescription;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater ignores the layout root's layout_ attributes, since there is
   * no container to build parameters for. The root comes back unattached.
   */
  @NonNull
  public static ActivitySchedulerConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulerConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
    // Passing true would return the parent instead, and the cast in bind would apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_scheduler_configuration, parent, false);
    // The root is attached before bind runs, so when bind throws, the root stays added to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulerConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow alphabetical id order from constraints_heading to tv_description, and that
      // order alone decides which id the exception names when several are missing.
      id = R.id.constraints_heading;
      TextView constraintsHeading = ViewBindings.findChildViewById(rootView, id);
      if (constraintsHeading == null) {
        break missingId;
      }

      id = R.id.frequency_label;
      TextView frequencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLabel == null) {
        break missingId;
      }

      id = R.id.icon_download;
      ImageView iconDownload = ViewBindings.findChildViewById(rootView, id);
      if (iconDownload == null) {
        break missingId;
      }

      id = R.id.icon_jitter;
      ImageView iconJitter = ViewBindings.findChildViewById(rootView, id);
      if (iconJitter == null) {
        break missingId;
      }

      id = R.id.icon_latency;
      ImageView iconLatency = ViewBindings.findChildViewById(rootView, id);
      if (iconLatency == null) {
        break missingId;
      }

      id = R.id.icon_packet_loss;
      ImageView iconPacketLoss = ViewBindings.findChildViewById(rootView, id);
      if (iconPacketLoss == null) {
        break missingId;
      }

      id = R.id.icon_upload;
      ImageView iconUpload = ViewBindings.findChildViewById(rootView, id);
      if (iconUpload == null) {
        break missingId;
      }

      id = R.id.icon_web_get;
      ImageView iconWebGet = ViewBindings.findChildViewById(rootView, id);
      if (iconWebGet == null) {
        break missingId;
      }

      id = R.id.icon_youtube;
      ImageView iconYoutube = ViewBindings.findChildViewById(rootView, id);
      if (iconYoutube == null) {
        break missingId;
      }

      id = R.id.last_result_heading;
      TextView lastResultHeading = ViewBindings.findChildViewById(rootView, id);
      if (lastResultHeading == null) {
        break missingId;
      }

      // The generic lookup result is cast to LastScheduledResult on assignment. A view of another
      // class under this id throws ClassCastException here instead of reaching the null check.
      id = R.id.lrf_last_result;
      LastScheduledResult lrfLastResult = ViewBindings.findChildViewById(rootView, id);
      if (lrfLastResult == null) {
        break missingId;
      }

      id = R.id.notification_heading;
      TextView notificationHeading = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeading == null) {
        break missingId;
      }

      id = R.id.schedule_frequency;
      Spinner scheduleFrequency = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFrequency == null) {
        break missingId;
      }

      id = R.id.schedule_time_container;
      RelativeLayout scheduleTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeContainer == null) {
        break missingId;
      }

      id = R.id.scv_constraint_charging;
      SingleConstraintView scvConstraintCharging = ViewBindings.findChildViewById(rootView, id);
      if (scvConstraintCharging == null) {
        break missingId;
      }

      id = R.id.scv_constraint_idle;
      SingleConstraintView scvConstraintIdle = ViewBindings.findChildViewById(rootView, id);
      if (scvConstraintIdle == null) {
        break missingId;
      }

      id = R.id.scv_constraint_network;
      SingleConstraintView scvConstraintNetwork = ViewBindings.findChildViewById(rootView, id);
      if (scvConstraintNetwork == null) {
        break missingId;
      }

      id = R.id.scv_constraint_roaming;
      SingleConstraintView scvConstraintRoaming = ViewBindings.findChildViewById(rootView, id);
      if (scvConstraintRoaming == null) {
        break missingId;
      }

      id = R.id.scv_show_notification;
      SingleConstraintView scvShowNotification = ViewBindings.findChildViewById(rootView, id);
      if (scvShowNotification == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.switch_download;
      SwitchCompat switchDownload = ViewBindings.findChildViewById(rootView, id);
      if (switchDownload == null) {
        break missingId;
      }

      // Looked up as a TextView, matching the field, so any TextView subclass, SwitchCompat
      // included, satisfies this lookup.
      id = R.id.switch_jitter;
      TextView switchJitter = ViewBindings.findChildViewById(rootView, id);
      if (switchJitter == null) {
        break missingId;
      }

      id = R.id.switch_latency;
      SwitchCompat switchLatency = ViewBindings.findChildViewById(rootView, id);
      if (switchLatency == null) {
        break missingId;
      }

      id = R.id.switch_packet_loss;
      TextView switchPacketLoss = ViewBindings.findChildViewById(rootView, id);
      if (switchPacketLoss == null) {
        break missingId;
      }

      id = R.id.switch_scheduled_test;
      SwitchCompat switchScheduledTest = ViewBindings.findChildViewById(rootView, id);
      if (switchScheduledTest == null) {
        break missingId;
      }

      id = R.id.switch_upload;
      SwitchCompat switchUpload = ViewBindings.findChildViewById(rootView, id);
      if (switchUpload == null) {
        break missingId;
      }

      id = R.id.switch_web_get;
      SwitchCompat switchWebGet = ViewBindings.findChildViewById(rootView, id);
      if (switchWebGet == null) {
        break missingId;
      }

      id = R.id.switch_youtube;
      SwitchCompat switchYoutube = ViewBindings.findChildViewById(rootView, id);
      if (switchYoutube == null) {
        break missingId;
      }

      id = R.id.tests_heading;
      TextView testsHeading = ViewBindings.findChildViewById(rootView, id);
      if (testsHeading == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point. The root is cast to
      // CoordinatorLayout, so a layout with another root class throws ClassCastException.
      return new ActivitySchedulerConfigurationBinding((CoordinatorLayout) rootView,
          constraintsHeading, frequencyLabel, iconDownload, iconJitter, iconLatency, iconPacketLoss,
          iconUpload, iconWebGet, iconYoutube, lastResultHeading, lrfLastResult, notificationHeading,
          scheduleFrequency, scheduleTimeContainer, scvConstraintCharging, scvConstraintIdle,
          scvConstraintNetwork, scvConstraintRoaming, scvShowNotification, spacer, switchDownload,
          switchJitter, switchLatency, switchPacketLoss, switchScheduledTest, switchUpload,
          switchWebGet, switchYoutube, testsHeading, tvDescription);
    }
    // id still holds the value set just before the failing lookup. For example, it is
    // lrf_last_result when the ten earlier views exist and that one does not, and getResourceName
    // turns it into a package:id/lrf_last_result style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
