/*
 * Binds the home layout's views to typed fields. inflate loads layout_home and hands the root to
 * bind. bind looks up each of the eight required child views by id, then either builds the binding
 * or throws. The lookups run in a fixed order and stop at the first missing view, so the exception
 * names only that view. The root must be a ConstraintLayout, because bind casts it.
 */
package com.calvevik.one.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.home.R;

public final class LayoutHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are fixed at construction to the views bind found, and none is null.
   */
  @NonNull
  public final MaterialButton btnStartChallenge;

  @NonNull
  public final MaterialButton btnStartSpeedTest;

  @NonNull
  public final NestedScrollView svHome;

  @NonNull
  public final TextView txtChallengeCopy;

  @NonNull
  public final TextView txtChallengeTitle;

  @NonNull
  public final TextView txtLearnMore;

  @NonNull
  public final TextView txtSpeedTestCopy;

  @NonNull
  public final TextView txtSpeedTestTitle;

  /**
   * Private, so every instance comes through bind, which has already checked that all eight views
   * exist.
   */
  private LayoutHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartChallenge, @NonNull MaterialButton btnStartSpeedTest,
      @NonNull NestedScrollView svHome, @NonNull TextView txtChallengeCopy,
      @NonNull TextView txtChallengeTitle, @NonNull TextView txtLearnMore,
      @NonNull TextView txtSpeedTestCopy, @NonNull TextView txtSpeedTestTitle) {
    this.rootView = rootView;
    this.btnStartChallenge = btnStartChallenge;
    this.btnStartSpeedTest = btnStartSpeedTest;
    this.svHome = svHome;
    this.txtChallengeCopy = txtChallengeCopy;
    this.txtChallengeTitle = txtChallengeTitle;
    this.txtLearnMore = txtLearnMore;
    this.txtSpeedTestCopy = txtSpeedTestCopy;
    this.txtSpeedTestTitle = txtSpeedTestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, and the inflater has no parent to generate
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually below. This keeps root as the
    // layout's own root view; inflate would return the parent instead when attaching.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnStartChallenge;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none carries the id.
      MaterialButton btnStartChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChallenge == null) {
        break missingId;
      }

      id = R.id.btnStartSpeedTest;
      MaterialButton btnStartSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSpeedTest == null) {
        break missingId;
      }

      id = R.id.svHome;
      NestedScrollView svHome = ViewBindings.findChildViewById(rootView, id);
      if (svHome == null) {
        break missingId;
      }

      id = R.id.txtChallengeCopy;
      TextView txtChallengeCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeCopy == null) {
        break missingId;
      }

      id = R.id.txtChallengeTitle;
      TextView txtChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeTitle == null) {
        break missingId;
      }

      id = R.id.txtLearnMore;
      TextView txtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnMore == null) {
        break missingId;
      }

      id = R.id.txtSpeedTestCopy;
      TextView txtSpeedTestCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedTestCopy == null) {
        break missingId;
      }

      id = R.id.txtSpeedTestTitle;
      TextView txtSpeedTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedTestTitle == null) {
        break missingId;
      }

      // Reached only once all eight views were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutHomeBinding((ConstraintLayout) rootView, btnStartChallenge,
          btnStartSpeedTest, svHome, txtChallengeCopy, txtChallengeTitle, txtLearnMore,
          txtSpeedTestCopy, txtSpeedTestTitle);
    }
    // Example: if txtLearnMore is absent, the first five lookups succeed and id still holds
    // R.id.txtLearnMore. getResourceName then gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
