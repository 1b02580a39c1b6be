/*
 * Wraps the layout_test_conditions view tree, rooted at a NestedScrollView, exposing its continue
 * button, condition list and title as public final fields. inflate() builds the tree and defers to
 * bind(), which looks up the three children by id and throws a NullPointerException naming the
 * first one absent. A binding can only come from bind(), so all of its fields are non-null.
 */
package com.calvevik.one.speed_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.speed_test.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTestConditionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final LifecycleAwareRecyclerView recyclerTestConditions;

  @NonNull
  public final TextView txtTestConditionsTitle;

  private LayoutTestConditionsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnContinue,
      @NonNull LifecycleAwareRecyclerView recyclerTestConditions,
      @NonNull TextView txtTestConditionsTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.recyclerTestConditions = recyclerTestConditions;
    this.txtTestConditionsTitle = txtTestConditionsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; without a parent the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent to the inflater would make it return the parent rather than the root
    // that bind() needs, so the attach is done by addView; a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.layout_test_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.recyclerTestConditions;
      LifecycleAwareRecyclerView recyclerTestConditions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTestConditions == null) {
        break missingId;
      }

      id = R.id.txtTestConditionsTitle;
      TextView txtTestConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTestConditionsTitle == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a NestedScrollView.
      return new LayoutTestConditionsBinding((NestedScrollView) rootView, btnContinue,
          recyclerTestConditions, txtTestConditionsTitle);
    }
    // Only a break reaches this line, with id set to the missing view; getResourceName supplies
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
