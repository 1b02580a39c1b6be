/*
 * Binds the layout_data_sharing layout, rooted at a NestedScrollView, to typed fields: save and
 * skip buttons, a confirmation checkbox, four TextInputLayout fields, four TextInputEditText
 * fields and three text views. bind() looks up each child by id in a fixed order and throws on the
 * first one missing, so any binding it returns has every field set. Both inflate() overloads
 * inflate the layout and pass the new root to bind(). The layoutScrollView field is the root
 * itself, not a separate child.
 */
package com.calvevik.one.settings.databinding;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDataSharingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final MaterialCheckBox cbConfirmDetails;

  /**
   * Refers to the same object as rootView, since bind() assigns the root to it instead of
   * searching for a child.
   */
  @NonNull
  public final NestedScrollView layoutScrollView;

  /**
   * Each til field pairs by name with a txt edit field for email, first name, last name or phone,
   * and all eight are looked up independently by their own ids.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView txtDataSharingCopy;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextInputEditText txtFirstName;

  @NonNull
  public final TextInputEditText txtLastName;

  @NonNull
  public final TextInputEditText txtPhone;

  @NonNull
  public final TextView txtPrivacyPolicyBottom;

  @NonNull
  public final TextView txtPrivacyPolicyTop;

  private LayoutDataSharingBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnSkip,
      @NonNull MaterialCheckBox cbConfirmDetails, @NonNull NestedScrollView layoutScrollView,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilPhone,
      @NonNull TextView txtDataSharingCopy, @NonNull TextInputEditText txtEmail,
      @NonNull TextInputEditText txtFirstName, @NonNull TextInputEditText txtLastName,
      @NonNull TextInputEditText txtPhone, @NonNull TextView txtPrivacyPolicyBottom,
      @NonNull TextView txtPrivacyPolicyTop) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.cbConfirmDetails = cbConfirmDetails;
    this.layoutScrollView = layoutScrollView;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPhone = tilPhone;
    this.txtDataSharingCopy = txtDataSharingCopy;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtPhone = txtPhone;
    this.txtPrivacyPolicyBottom = txtPrivacyPolicyBottom;
    this.txtPrivacyPolicyTop = txtPrivacyPolicyTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attachment it would return the parent rather than
    // the inflated root passed to bind(); the parent argument still drives layout params.
    View root = inflater.inflate(R.layout.layout_data_sharing, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataSharingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cbConfirmDetails;
      MaterialCheckBox cbConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmDetails == null) {
        break missingId;
      }

      // This step does no lookup by id. The root is cast directly, so the step cannot break out of
      // the block, and a root that is not a NestedScrollView throws a ClassCastException here,
      // after the first three lookups have passed.
      NestedScrollView layoutScrollView = (NestedScrollView) rootView;

      // Lookups resume in their fixed order, and id is reassigned only for real child lookups.
      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.txtDataSharingCopy;
      TextView txtDataSharingCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtDataSharingCopy == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      TextInputEditText txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      TextInputEditText txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicyBottom;
      TextView txtPrivacyPolicyBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicyBottom == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicyTop;
      TextView txtPrivacyPolicyTop = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicyTop == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutScrollView, so both fields
      // point at the same view.
      return new LayoutDataSharingBinding((NestedScrollView) rootView, btnSave, btnSkip,
          cbConfirmDetails, layoutScrollView, tilEmail, tilFirstName, tilLastName, tilPhone,
          txtDataSharingCopy, txtEmail, txtFirstName, txtLastName, txtPhone, txtPrivacyPolicyBottom,
          txtPrivacyPolicyTop);
    }
    // id is whatever was last assigned before the failed check, and the layoutScrollView step
    // never changes it. For example, with only txtPhone missing, the eleven earlier lookups
    // succeed and the message names txtPhone's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
