/*
 * Wraps the layout_run_test view tree under a NestedScrollView root, giving typed access to the
 * run button, its container and progress bar, the test list and a status text. inflate() creates
 * the tree and defers to bind(), which resolves each child by id in a fixed order and aborts with
 * a NullPointerException naming the first one it cannot find. The private constructor is reached
 * only from bind(), so every field of a returned binding is non-null.
 */
package com.calvevik.one.speed_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.speed_test.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRunTestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnRunTest;

  @NonNull
  public final ConstraintLayout flButton;

  @NonNull
  public final ProgressBar progressButton;

  @NonNull
  public final LifecycleAwareRecyclerView recyclerTests;

  @NonNull
  public final TextView txtRunningTests;

  private LayoutRunTestBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnRunTest,
      @NonNull ConstraintLayout flButton, @NonNull ProgressBar progressButton,
      @NonNull LifecycleAwareRecyclerView recyclerTests, @NonNull TextView txtRunningTests) {
    this.rootView = rootView;
    this.btnRunTest = btnRunTest;
    this.flButton = flButton;
    this.progressButton = progressButton;
    this.recyclerTests = recyclerTests;
    this.txtRunningTests = txtRunningTests;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, producing a detached tree whose root layout parameters are
    // not fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is used here regardless of attachToParent because an attaching inflate returns the
    // parent, not the layout root that bind() expects; the manual addView below attaches instead,
    // and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_run_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnRunTest;
      MaterialButton btnRunTest = ViewBindings.findChildViewById(rootView, id);
      if (btnRunTest == null) {
        break missingId;
      }

      id = R.id.flButton;
      ConstraintLayout flButton = ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.progressButton;
      ProgressBar progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.recyclerTests;
      LifecycleAwareRecyclerView recyclerTests = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTests == null) {
        break missingId;
      }

      id = R.id.txtRunningTests;
      TextView txtRunningTests = ViewBindings.findChildViewById(rootView, id);
      if (txtRunningTests == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw ClassCastException.
      return new LayoutRunTestBinding((NestedScrollView) rootView, btnRunTest, flButton,
          progressButton, recyclerTests, txtRunningTests);
    }
    // Only a break reaches this point; id is then the first absent view, translated by
    // getResourceName into a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
