/*
 * Binds one licence card layout, view_single_licence. Its root is a CardView exposed twice, as the
 * root and as cvLicence. bind casts the root, then looks up lib_licence and lib_name in that
 * order, and throws NullPointerException naming the first one missing.
 */
package com.calvevik.one.licences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.licences.R;

public final class ViewSingleLicenceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind takes it from the root cast rather than from any id lookup.
   */
  @NonNull
  public final CardView cvLicence;

  @NonNull
  public final TextView libLicence;

  @NonNull
  public final TextView libName;

  private ViewSingleLicenceBinding(@NonNull CardView rootView, @NonNull CardView cvLicence,
      @NonNull TextView libLicence, @NonNull TextView libName) {
    this.rootView = rootView;
    this.cvLicence = cvLicence;
    this.libLicence = libLicence;
    this.libName = libName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the CardView itself; if attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_single_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleLicenceBinding bind(@NonNull View rootView) {
    // The root view is itself the licence card.
    CardView cvLicence = (CardView) rootView;

    // A missing view breaks out of the block with its id still in "id".
    int id;
    // The cast above has already run, so a root that is not a CardView fails with
    // ClassCastException before any missing view is reported.
    missingId: {
      id = R.id.lib_licence;
      TextView libLicence = ViewBindings.findChildViewById(rootView, id);
      if (libLicence == null) {
        break missingId;
      }

      id = R.id.lib_name;
      TextView libName = ViewBindings.findChildViewById(rootView, id);
      if (libName == null) {
        break missingId;
      }

      // rootView and cvLicence are the same CardView, so getRoot() and cvLicence refer to one
      // view.
      return new ViewSingleLicenceBinding((CardView) rootView, cvLicence, libLicence, libName);
    }
    // Example: a layout that has lib_licence but lacks lib_name ends here with id equal to
    // R.id.lib_name, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
