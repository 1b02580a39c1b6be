/*
 * Wraps the layout_challenge_test_info view tree, whose root must be a NestedScrollView, and
 * exposes its required child views as public final fields. inflate() builds the tree and passes
 * its root to bind(), which looks up every required child by id and throws if one is absent.
 * Because the constructor is private and is called only from bind(), a binding that exists holds
 * no null views.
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

public final class LayoutChallengeTestInfoBinding implements ViewBinding {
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
  public final LinearLayout llInfo4;

  @NonNull
  public final TextView txtChallengeInfoTitle;

  private LayoutChallengeTestInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnStart, @NonNull ImageView imgSchedulerOptions,
      @NonNull LinearLayout llInfo1, @NonNull LinearLayout llInfo2, @NonNull LinearLayout llInfo3,
      @NonNull LinearLayout llInfo4, @NonNull TextView txtChallengeInfoTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imgSchedulerOptions = imgSchedulerOptions;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llInfo3 = llInfo3;
    this.llInfo4 = llInfo4;
    this.txtChallengeInfoTitle = txtChallengeInfoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the returned tree is detached.
   */
  @NonNull
  public static LayoutChallengeTestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeTestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater: with true it would return the parent rather
    // than the layout root, and bind() needs the root. Attaching is done by addView below; a null
    // parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_challenge_test_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeTestInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.llInfo4;
      LinearLayout llInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo4 == null) {
        break missingId;
      }

      id = R.id.txtChallengeInfoTitle;
      TextView txtChallengeInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeInfoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is some other view type, even when
      // all children were found.
      return new LayoutChallengeTestInfoBinding((NestedScrollView) rootView, btnStart,
          imgSchedulerOptions, llInfo1, llInfo2, llInfo3, llInfo4, txtChallengeInfoTitle);
    }
    // Reached only through a break, with id holding the first missing view in lookup order;
    // getResourceName turns that number into the readable package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
