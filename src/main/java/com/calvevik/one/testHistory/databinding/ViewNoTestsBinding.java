/*
 * Binds the empty-state view shown when there are no tests: a run-test button, an image, a title
 * and a body text. It can be inflated alone, or, as in LayoutTestHistoryBinding, bound over a view
 * already found inside a larger layout. bind() requires all four children and throws with the
 * first missing id.
 */
package com.calvevik.one.testHistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.testHistory.R;

import androidx.viewbinding.ViewBindings;

public final class ViewNoTestsBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final MaterialButton btnRunTest;

  public final ImageView imgNoTests;

  public final TextView txtNoTestsCopy;

  public final TextView txtNoTestsTitle;

  private ViewNoTestsBinding(NestedScrollView rootView, MaterialButton btnRunTest,
      ImageView imgNoTests, TextView txtNoTestsCopy,
      TextView txtNoTestsTitle) {
    this.rootView = rootView;
    this.btnRunTest = btnRunTest;
    this.imgNoTests = imgNoTests;
    this.txtNoTestsCopy = txtNoTestsCopy;
    this.txtNoTestsTitle = txtNoTestsTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ViewNoTestsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewNoTestsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards so bind() gets this layout's root; a null
    // parent needs attachToParent false.
    View root = inflater.inflate(R.layout.view_no_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNoTestsBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // btnRunTest is checked first and txtNoTestsTitle last, so a view missing the image and the
    // title reports imgNoTests.
    missingId: {
      id = R.id.btnRunTest;
      MaterialButton btnRunTest = ViewBindings.findChildViewById(rootView, id);
      if (btnRunTest == null) {
        break missingId;
      }

      id = R.id.imgNoTests;
      ImageView imgNoTests = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTests == null) {
        break missingId;
      }

      id = R.id.txtNoTestsCopy;
      TextView txtNoTestsCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTestsCopy == null) {
        break missingId;
      }

      id = R.id.txtNoTestsTitle;
      TextView txtNoTestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTestsTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView, which also holds when this binding
      // wraps the embedded block of the history layout.
      return new ViewNoTestsBinding((NestedScrollView) rootView, btnRunTest, imgNoTests,
          txtNoTestsCopy, txtNoTestsTitle);
    }
    // Builds the message from the resource name of the missing id, e.g. one ending in
    // id/txtNoTestsCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
