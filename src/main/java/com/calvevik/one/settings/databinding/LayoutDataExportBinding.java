/*
 * Binds the layout_data_export layout, whose root is a NestedScrollView, to one typed field for
 * each required child: a save button, an email-copy checkbox, two radio buttons and their radio
 * group, a date-range recycler and two text views. Both inflate() overloads inflate the layout and
 * delegate to bind(). bind() looks up each child by id and either returns a fully populated
 * binding or throws, so code holding a binding can use all eight fields without null checks.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDataExportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCheckBox cbEmailCopy;

  @NonNull
  public final RadioButton rbExportAll;

  @NonNull
  public final RadioButton rbExportRange;

  @NonNull
  public final LifecycleAwareRecyclerView recyclerDateRange;

  @NonNull
  public final RadioGroup rgDataExport;

  @NonNull
  public final TextView txtDataExportCopy;

  @NonNull
  public final TextView txtPrivacyPolicy;

  private LayoutDataExportBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialCheckBox cbEmailCopy,
      @NonNull RadioButton rbExportAll, @NonNull RadioButton rbExportRange,
      @NonNull LifecycleAwareRecyclerView recyclerDateRange, @NonNull RadioGroup rgDataExport,
      @NonNull TextView txtDataExportCopy, @NonNull TextView txtPrivacyPolicy) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbEmailCopy = cbEmailCopy;
    this.rbExportAll = rbExportAll;
    this.rbExportRange = rbExportRange;
    this.recyclerDateRange = recyclerDateRange;
    this.rgDataExport = rgDataExport;
    this.txtDataExportCopy = txtDataExportCopy;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is detached and has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, since attaching would make it return the parent
    // rather than the inflated root that bind() must receive; a parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_data_export, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, so callers
      // that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataExportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported even if several
      // are absent.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbEmailCopy;
      MaterialCheckBox cbEmailCopy = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailCopy == null) {
        break missingId;
      }

      id = R.id.rbExportAll;
      RadioButton rbExportAll = ViewBindings.findChildViewById(rootView, id);
      if (rbExportAll == null) {
        break missingId;
      }

      id = R.id.rbExportRange;
      RadioButton rbExportRange = ViewBindings.findChildViewById(rootView, id);
      if (rbExportRange == null) {
        break missingId;
      }

      id = R.id.recyclerDateRange;
      LifecycleAwareRecyclerView recyclerDateRange = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDateRange == null) {
        break missingId;
      }

      id = R.id.rgDataExport;
      RadioGroup rgDataExport = ViewBindings.findChildViewById(rootView, id);
      if (rgDataExport == null) {
        break missingId;
      }

      id = R.id.txtDataExportCopy;
      TextView txtDataExportCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtDataExportCopy == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a layout whose root is another view type fails here
      // with a ClassCastException.
      return new LayoutDataExportBinding((NestedScrollView) rootView, btnSave, cbEmailCopy,
          rbExportAll, rbExportRange, recyclerDateRange, rgDataExport, txtDataExportCopy,
          txtPrivacyPolicy);
    }
    // id still holds the value assigned before the failed lookup. If, say, the first seven views
    // exist but txtPrivacyPolicy does not, the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
