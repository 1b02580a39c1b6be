/*
 * Binds the activity_terms layout to typed fields. inflate() builds the view tree and hands it to
 * bind(), which finds the toolbar and terms text view by ID and wraps them together with the root
 * NestedScrollView. If either view is missing, binding stops with an exception that names the
 * missing ID.
 */
package com.calvevik.one.terms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.calvevik.one.terms.R;

public final class ActivityTermsBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final MaterialToolbar topAppBar;

  public final TextView txtTerms;

  private ActivityTermsBinding(NestedScrollView rootView,
      MaterialToolbar topAppBar, TextView txtTerms) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
    this.txtTerms = txtTerms;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityTermsBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityTermsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards only when asked. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTermsBinding bind(View rootView) {
    int id;
    // id always holds the ID tried last, so after a break the message names the view that was not
    // found. For example, if topAppBar is found but txtTerms is not, id is R.id.txtTerms.
    missingId: {
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, and any other root type throws
      // ClassCastException here.
      return new ActivityTermsBinding((NestedScrollView) rootView, topAppBar, txtTerms);
    }
    // Reached only through a break, and getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
