/*
 * Binds the view_result_aspect_bar layout: a ConstraintLayout root with three TextView fields
 * named as buttons and one divider view. inflate builds the tree and forwards the root to bind,
 * which checks the four ids in sequence. bind returns a new instance once all four are found and
 * otherwise throws, reporting the first id whose view is absent. The instance stores only the root
 * and these four final references.
 */
package com.calvevik.one.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.results.R;

public final class ViewResultAspectBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAll;

  @NonNull
  public final TextView buttonMobile;

  @NonNull
  public final TextView buttonWifi;

  /**
   * Declared as plain View, so the lookup accepts any view class under tab_divider, unlike the
   * three TextView fields.
   */
  @NonNull
  public final View tabDivider;

  private ViewResultAspectBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAll, @NonNull TextView buttonMobile, @NonNull TextView buttonWifi,
      @NonNull View tabDivider) {
    this.rootView = rootView;
    this.buttonAll = buttonAll;
    this.buttonMobile = buttonMobile;
    this.buttonWifi = buttonWifi;
    this.tabDivider = tabDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResultAspectBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResultAspectBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the layout root whether or not the
    // root is attached afterwards.
    View root = inflater.inflate(R.layout.view_result_aspect_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResultAspectBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so after a break the code below can name the
      // exact view that was missing. For example, it names button_wifi when the first two buttons
      // exist and that one does not.
      id = R.id.button_all;
      TextView buttonAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAll == null) {
        break missingId;
      }

      id = R.id.button_mobile;
      TextView buttonMobile = ViewBindings.findChildViewById(rootView, id);
      if (buttonMobile == null) {
        break missingId;
      }

      id = R.id.button_wifi;
      TextView buttonWifi = ViewBindings.findChildViewById(rootView, id);
      if (buttonWifi == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the cast needs the layout root to
      // be a ConstraintLayout.
      return new ViewResultAspectBarBinding((ConstraintLayout) rootView, buttonAll, buttonMobile,
          buttonWifi, tabDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
