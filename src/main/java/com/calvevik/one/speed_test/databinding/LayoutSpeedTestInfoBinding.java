/*
 * Wraps the layout_speed_test_info view tree, rooted at a NestedScrollView, and exposes its
 * required children as public final fields. The inflate() overloads create the tree and hand its
 * root to bind(); bind() finds each child by id, stops at the first one missing and throws a
 * NullPointerException carrying that view's resource name. Since only bind() calls the private
 * constructor, an existing binding never holds a null view.
 */
package com.calvevik.one.speed_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.speed_test.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSpeedTestInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ImageView imgSchedulerOptions;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final LinearLayout llInfo2;

  @NonNull
  public final LinearLayout llInfo3;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtSchedulerOptionsTitle;

  private LayoutSpeedTestInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnStart, @NonNull ImageView imgSchedulerOptions,
      @NonNull LinearLayout llInfo1, @NonNull LinearLayout llInfo2, @NonNull LinearLayout llInfo3,
      @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtSchedulerOptionsTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imgSchedulerOptions = imgSchedulerOptions;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llInfo3 = llInfo3;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtSchedulerOptionsTitle = txtSchedulerOptionsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedTestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree stays detached and its root's layout parameters are not computed for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedTestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root; inflating with attach
    // set to true would return the parent, which bind() cannot use. addView below performs the
    // attach, so attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.layout_speed_test_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedTestInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // When several views are missing, the error names whichever comes first in this sequence,
      // beginning with btnStart.
      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imgSchedulerOptions;
      ImageView imgSchedulerOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgSchedulerOptions == null) {
        break missingId;
      }

      id = R.id.llInfo1;
      LinearLayout llInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.llInfo2;
      LinearLayout llInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo2 == null) {
        break missingId;
      }

      id = R.id.llInfo3;
      LinearLayout llInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo3 == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtSchedulerOptionsTitle;
      TextView txtSchedulerOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedulerOptionsTitle == null) {
        break missingId;
      }

      // If rootView is not a NestedScrollView this cast throws ClassCastException.
      return new LayoutSpeedTestInfoBinding((NestedScrollView) rootView, btnStart,
          imgSchedulerOptions, llInfo1, llInfo2, llInfo3, txtPrivacyPolicy,
          txtSchedulerOptionsTitle);
    }
    // Only a break lands here; id holds the failed lookup's id, and getResourceName converts it to
    // the package:type/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
