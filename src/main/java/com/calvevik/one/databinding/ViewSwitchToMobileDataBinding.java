/*
 * Binds the view_switch_to_mobile_data layout, a ConstraintLayout with a single required text
 * view, to typed fields. It can be inflated on its own, or bound through bind to a view that is
 * already inflated, which is how ActivityMain2Binding handles its included child.
 */
package com.calvevik.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSwitchToMobileDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSwitchToMobile;

  private ViewSwitchToMobileDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtSwitchToMobile) {
    this.rootView = rootView;
    this.txtSwitchToMobile = txtSwitchToMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchToMobileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchToMobileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.view_switch_to_mobile_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchToMobileDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtSwitchToMobile;
      TextView txtSwitchToMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchToMobile == null) {
        break missingId;
      }

      // Because ActivityMain2Binding calls bind on its included child, this cast and the
      // txtSwitchToMobile lookup are the checks that decide whether that child has the expected
      // shape.
      return new ViewSwitchToMobileDataBinding((ConstraintLayout) rootView, txtSwitchToMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
