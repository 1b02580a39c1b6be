/*
 * Wraps the layout_test_conditions_certification view tree under a NestedScrollView root and
 * exposes its continue button, two check boxes and two text views as public final fields.
 * inflate() creates the tree and calls bind(), which fetches each child by id in a fixed order and
 * throws a NullPointerException with the resource name of the first one missing. Only bind() calls
 * the private constructor, so a returned binding holds five non-null views.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.calvevik.one.speed_test.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTestConditionsCertificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCheckBox cbAuthedUser;

  @NonNull
  public final MaterialCheckBox cbConfirmCellularData;

  @NonNull
  public final TextView txtTestConditionsCertsCopy;

  @NonNull
  public final TextView txtTestConditionsCertsTitle;

  private LayoutTestConditionsCertificationBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialCheckBox cbAuthedUser,
      @NonNull MaterialCheckBox cbConfirmCellularData, @NonNull TextView txtTestConditionsCertsCopy,
      @NonNull TextView txtTestConditionsCertsTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbAuthedUser = cbAuthedUser;
    this.cbConfirmCellularData = cbConfirmCellularData;
    this.txtTestConditionsCertsCopy = txtTestConditionsCertsCopy;
    this.txtTestConditionsCertsTitle = txtTestConditionsCertsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestConditionsCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the root's layout parameters are not fitted to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestConditionsCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off here because an attaching inflate returns the parent instead of the
    // layout root required by bind(); addView below attaches, and throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_test_conditions_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestConditionsCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Both check boxes are required; a layout missing either one makes bind() throw rather than
      // return a partial binding.
      id = R.id.cbAuthedUser;
      MaterialCheckBox cbAuthedUser = ViewBindings.findChildViewById(rootView, id);
      if (cbAuthedUser == null) {
        break missingId;
      }

      id = R.id.cbConfirmCellularData;
      MaterialCheckBox cbConfirmCellularData = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmCellularData == null) {
        break missingId;
      }

      id = R.id.txtTestConditionsCertsCopy;
      TextView txtTestConditionsCertsCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtTestConditionsCertsCopy == null) {
        break missingId;
      }

      id = R.id.txtTestConditionsCertsTitle;
      TextView txtTestConditionsCertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTestConditionsCertsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a NestedScrollView.
      return new LayoutTestConditionsCertificationBinding((NestedScrollView) rootView, btnContinue,
          cbAuthedUser, cbConfirmCellularData, txtTestConditionsCertsCopy,
          txtTestConditionsCertsTitle);
    }
    // Reached only through a break; id then identifies the first view not found, and
    // getResourceName turns it into the name shown in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
