/*
 * Wraps the inflated blocking-screen layout and exposes an action button, a logo image, and title
 * and body texts under a private ConstraintLayout root. inflate creates the view tree from the
 * layout resource and delegates to bind. bind looks up each child by ID and constructs the binding
 * only when all four are present, otherwise throwing with the first missing resource name.
 */
package com.calvevik.one.blocking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.blocking.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBlockingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind after every lookup succeeds, so all four fields are non-null for the
   * binding's lifetime.
   */
  private LayoutBlockingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull ImageView imgLogo, @NonNull TextView txtBody,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgLogo = imgLogo;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; inflate returns the layout root, which
    // is attached manually below. So parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_blocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlockingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order btnAction, imgLogo, txtBody, txtTitle, and id always holds the
    // current one. If only txtTitle is absent, three checks pass, id ends as R.id.txtTitle, and
    // the exception names it. If btnAction is absent, nothing else is searched.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException despite
      // all children being found.
      return new LayoutBlockingBinding((ConstraintLayout) rootView, btnAction, imgLogo, txtBody,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
