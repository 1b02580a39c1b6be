/*
 * Binds the list_item_latency_test card layout to typed references for three result groups
 * (latency, jitter and packet loss) plus one progress bar. Each group has a placeholder image, a
 * LinearLayout container, and result, title and unit text views. inflate() creates the view tree,
 * and bind() resolves sixteen children by id in a fixed order, throwing on the first one that is
 * absent. A returned binding therefore has every field set, and the root card doubles as cardTest.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calvevik.one.core.R;

public final class ListItemLatencyTestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardTest;

  @NonNull
  public final ImageView imgPlaceholderJitter;

  @NonNull
  public final ImageView imgPlaceholderLatency;

  @NonNull
  public final ImageView imgPlaceholderPacketLoss;

  @NonNull
  public final LinearLayout llJitter;

  @NonNull
  public final LinearLayout llLatency;

  @NonNull
  public final LinearLayout llPacketLoss;

  @NonNull
  public final ProgressBar progressLatency;

  @NonNull
  public final TextView txtJitterResult;

  @NonNull
  public final TextView txtJitterTitle;

  @NonNull
  public final TextView txtJitterUnit;

  @NonNull
  public final TextView txtLatencyResult;

  @NonNull
  public final TextView txtLatencyTitle;

  @NonNull
  public final TextView txtLatencyUnit;

  @NonNull
  public final TextView txtPacketLossResult;

  @NonNull
  public final TextView txtPacketLossTitle;

  @NonNull
  public final TextView txtPacketLossUnit;

  /**
   * The constructor is private so that instances come only from bind(), which has already checked
   * each looked-up argument against null. The root card arrives twice, as rootView and as
   * cardTest.
   */
  private ListItemLatencyTestBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTest, @NonNull ImageView imgPlaceholderJitter,
      @NonNull ImageView imgPlaceholderLatency, @NonNull ImageView imgPlaceholderPacketLoss,
      @NonNull LinearLayout llJitter, @NonNull LinearLayout llLatency,
      @NonNull LinearLayout llPacketLoss, @NonNull ProgressBar progressLatency,
      @NonNull TextView txtJitterResult, @NonNull TextView txtJitterTitle,
      @NonNull TextView txtJitterUnit, @NonNull TextView txtLatencyResult,
      @NonNull TextView txtLatencyTitle, @NonNull TextView txtLatencyUnit,
      @NonNull TextView txtPacketLossResult, @NonNull TextView txtPacketLossTitle,
      @NonNull TextView txtPacketLossUnit) {
    this.rootView = rootView;
    this.cardTest = cardTest;
    this.imgPlaceholderJitter = imgPlaceholderJitter;
    this.imgPlaceholderLatency = imgPlaceholderLatency;
    this.imgPlaceholderPacketLoss = imgPlaceholderPacketLoss;
    this.llJitter = llJitter;
    this.llLatency = llLatency;
    this.llPacketLoss = llPacketLoss;
    this.progressLatency = progressLatency;
    this.txtJitterResult = txtJitterResult;
    this.txtJitterTitle = txtJitterTitle;
    this.txtJitterUnit = txtJitterUnit;
    this.txtLatencyResult = txtLatencyResult;
    this.txtLatencyTitle = txtLatencyTitle;
    this.txtLatencyUnit = txtLatencyUnit;
    this.txtPacketLossResult = txtPacketLossResult;
    this.txtPacketLossTitle = txtPacketLossTitle;
    this.txtPacketLossUnit = txtPacketLossUnit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLatencyTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLatencyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then attached with addView only when attachToParent is
    // true; a null parent works only when attaching is not requested.
    View root = inflater.inflate(R.layout.list_item_latency_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLatencyTestBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // There is no lookup for the card: the root view is cast, so a layout whose root is not a
      // MaterialCardView fails with ClassCastException before any id is checked.
      MaterialCardView cardTest = (MaterialCardView) rootView;

      // The three placeholder images are checked first, then the containers, the progress bar and
      // the nine text views grouped by metric. A layout missing several views reports only the
      // earliest in this sequence, e.g. llJitter before txtJitterUnit.
      id = R.id.imgPlaceholderJitter;
      ImageView imgPlaceholderJitter = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholderJitter == null) {
        break missingId;
      }

      id = R.id.imgPlaceholderLatency;
      ImageView imgPlaceholderLatency = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholderLatency == null) {
        break missingId;
      }

      id = R.id.imgPlaceholderPacketLoss;
      ImageView imgPlaceholderPacketLoss = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholderPacketLoss == null) {
        break missingId;
      }

      // The LinearLayout type comes from the assignment target of the generic lookup. A view with
      // this id but of another type throws ClassCastException at this line rather than the
      // missing-view error.
      id = R.id.llJitter;
      LinearLayout llJitter = ViewBindings.findChildViewById(rootView, id);
      if (llJitter == null) {
        break missingId;
      }

      id = R.id.llLatency;
      LinearLayout llLatency = ViewBindings.findChildViewById(rootView, id);
      if (llLatency == null) {
        break missingId;
      }

      id = R.id.llPacketLoss;
      LinearLayout llPacketLoss = ViewBindings.findChildViewById(rootView, id);
      if (llPacketLoss == null) {
        break missingId;
      }

      // A single progress bar serves the whole card, rather than one per metric.
      id = R.id.progressLatency;
      ProgressBar progressLatency = ViewBindings.findChildViewById(rootView, id);
      if (progressLatency == null) {
        break missingId;
      }

      // Jitter, latency and packet loss each need result, title and unit views. Dropping any of
      // them from the layout makes bind() throw, so the layout and this list must change together.
      id = R.id.txtJitterResult;
      TextView txtJitterResult = ViewBindings.findChildViewById(rootView, id);
      if (txtJitterResult == null) {
        break missingId;
      }

      id = R.id.txtJitterTitle;
      TextView txtJitterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJitterTitle == null) {
        break missingId;
      }

      id = R.id.txtJitterUnit;
      TextView txtJitterUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtJitterUnit == null) {
        break missingId;
      }

      id = R.id.txtLatencyResult;
      TextView txtLatencyResult = ViewBindings.findChildViewById(rootView, id);
      if (txtLatencyResult == null) {
        break missingId;
      }

      id = R.id.txtLatencyTitle;
      TextView txtLatencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLatencyTitle == null) {
        break missingId;
      }

      id = R.id.txtLatencyUnit;
      TextView txtLatencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtLatencyUnit == null) {
        break missingId;
      }

      id = R.id.txtPacketLossResult;
      TextView txtPacketLossResult = ViewBindings.findChildViewById(rootView, id);
      if (txtPacketLossResult == null) {
        break missingId;
      }

      id = R.id.txtPacketLossTitle;
      TextView txtPacketLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPacketLossTitle == null) {
        break missingId;
      }

      id = R.id.txtPacketLossUnit;
      TextView txtPacketLossUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtPacketLossUnit == null) {
        break missingId;
      }

      // The argument order must match the private constructor exactly, because many parameters
      // share the TextView type and a swap would still compile but bind the wrong views.
      return new ListItemLatencyTestBinding((MaterialCardView) rootView, cardTest,
          imgPlaceholderJitter, imgPlaceholderLatency, imgPlaceholderPacketLoss, llJitter,
          llLatency, llPacketLoss, progressLatency, txtJitterResult, txtJitterTitle, txtJitterUnit,
          txtLatencyResult, txtLatencyTitle, txtLatencyUnit, txtPacketLossResult, txtPacketLossTitle,
          txtPacketLossUnit);
    }
    // id still holds the value set just before the failed check, so getResourceName reports that
    // view, e.g. the txtPacketLossUnit entry if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
