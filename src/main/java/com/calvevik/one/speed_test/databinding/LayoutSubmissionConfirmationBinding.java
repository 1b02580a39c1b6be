/*
 * Wraps the layout_submission_confirmation view tree with a NestedScrollView root and exposes its
 * button, image and text views as public final fields. inflate() creates the tree and passes the
 * root to bind(), which resolves the six required children by id in order and throws on the first
 * one that is missing. Because the constructor is private and bind() checks every lookup before
 * calling it, no field of a binding can be null.
 */
package com.calvevik.one.speed_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.speed_test.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSubmissionConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnTestAgain;

  @NonNull
  public final ImageView imgSchedulerOptions;

  @NonNull
  public final TextView txtConnectionType;

  @NonNull
  public final TextView txtSubmissionCompleteCopy;

  @NonNull
  public final TextView txtSubmissionCompleteTitle;

  @NonNull
  public final TextView txtTestId;

  private LayoutSubmissionConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnTestAgain, @NonNull ImageView imgSchedulerOptions,
      @NonNull TextView txtConnectionType, @NonNull TextView txtSubmissionCompleteCopy,
      @NonNull TextView txtSubmissionCompleteTitle, @NonNull TextView txtTestId) {
    this.rootView = rootView;
    this.btnTestAgain = btnTestAgain;
    this.imgSchedulerOptions = imgSchedulerOptions;
    this.txtConnectionType = txtConnectionType;
    this.txtSubmissionCompleteCopy = txtSubmissionCompleteCopy;
    this.txtSubmissionCompleteTitle = txtSubmissionCompleteTitle;
    this.txtTestId = txtTestId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmissionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree detached, and the root's layout parameters are not generated
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmissionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because an attaching inflate returns the parent instead
    // of the layout root needed by bind(); attaching then happens through addView, which throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_submission_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmissionConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports when more than one view is
      // missing.
      id = R.id.btnTestAgain;
      MaterialButton btnTestAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTestAgain == null) {
        break missingId;
      }

      id = R.id.imgSchedulerOptions;
      ImageView imgSchedulerOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgSchedulerOptions == null) {
        break missingId;
      }

      id = R.id.txtConnectionType;
      TextView txtConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectionType == null) {
        break missingId;
      }

      id = R.id.txtSubmissionCompleteCopy;
      TextView txtSubmissionCompleteCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmissionCompleteCopy == null) {
        break missingId;
      }

      id = R.id.txtSubmissionCompleteTitle;
      TextView txtSubmissionCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmissionCompleteTitle == null) {
        break missingId;
      }

      id = R.id.txtTestId;
      TextView txtTestId = ViewBindings.findChildViewById(rootView, id);
      if (txtTestId == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView and throws ClassCastException
      // otherwise.
      return new LayoutSubmissionConfirmationBinding((NestedScrollView) rootView, btnTestAgain,
          imgSchedulerOptions, txtConnectionType, txtSubmissionCompleteCopy,
          txtSubmissionCompleteTitle, txtTestId);
    }
    // Control arrives here only via break; getResourceName maps the recorded id to a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
