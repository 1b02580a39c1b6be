/*
 * Wraps the inflated authorization form layout and exposes its eleven child views as final fields.
 * These are the heading labels, the email and password input groups with their edit fields, the
 * login and reset buttons, a login container with a progress bar, and an alert delegate. An
 * instance comes only from inflate or bind. inflate builds the view tree from the layout resource
 * and hands it to bind, which resolves every field by ID before calling the private constructor.
 * The root stays private and is reached only through getRoot.
 */
package com.calvevik.one.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvevik.one.authorization.R;
import com.calvevik.one.core.view.alert.AlertDelegate;

import androidx.viewbinding.ViewBindings;

public final class FragmentAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertDelegate alertDelegate;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextInputLayout emailGroup;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView labelHeading;

  @NonNull
  public final TextView labelSubheading;

  @NonNull
  public final FrameLayout loginGroup;

  @NonNull
  public final ProgressBar loginProgressbar;

  @NonNull
  public final TextInputLayout passwordGroup;

  /**
   * Called only from bind, and only after all eleven lookups succeed, so none of the public fields
   * is ever null once an instance exists.
   */
  private FragmentAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertDelegate alertDelegate, @NonNull TextView btnLogin, @NonNull TextView btnReset,
      @NonNull TextInputLayout emailGroup, @NonNull TextInputEditText etEmailAddress,
      @NonNull TextInputEditText etPassword, @NonNull TextView labelHeading,
      @NonNull TextView labelSubheading, @NonNull FrameLayout loginGroup,
      @NonNull ProgressBar loginProgressbar, @NonNull TextInputLayout passwordGroup) {
    this.rootView = rootView;
    this.alertDelegate = alertDelegate;
    this.btnLogin = btnLogin;
    this.btnReset = btnReset;
    this.emailGroup = emailGroup;
    this.etEmailAddress = etEmailAddress;
    this.etPassword = etPassword;
    this.labelHeading = labelHeading;
    this.labelSubheading = labelSubheading;
    this.loginGroup = loginGroup;
    this.loginProgressbar = loginProgressbar;
    this.passwordGroup = passwordGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself instead of parent, which bind needs. A
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the view that
    // failed. For example, if alert_delegate and btn_login resolve but btn_reset does not, the
    // block exits at the third check and the message below names btn_reset. The remaining IDs are
    // never searched.
    missingId: {
      id = R.id.alert_delegate;
      // Each cast assumes the layout declares this exact view type under the ID. A view of another
      // type throws ClassCastException here rather than being reported as missing.
      AlertDelegate alertDelegate = (AlertDelegate) ViewBindings.findChildViewById(rootView, id);
      if (alertDelegate == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.email_group;
      TextInputLayout emailGroup = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      TextInputEditText etEmailAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.label_heading;
      TextView labelHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelHeading == null) {
        break missingId;
      }

      id = R.id.label_subheading;
      TextView labelSubheading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSubheading == null) {
        break missingId;
      }

      id = R.id.login_group;
      FrameLayout loginGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginGroup == null) {
        break missingId;
      }

      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      id = R.id.password_group;
      TextInputLayout passwordGroup = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordGroup == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout. All eleven children
      // were found beneath it, not necessarily as direct children.
      return new FragmentAuthorizationBinding((ConstraintLayout) rootView, alertDelegate, btnLogin,
          btnReset, emailGroup, etEmailAddress, etPassword, labelHeading, labelSubheading,
          loginGroup, loginProgressbar, passwordGroup);
    }
    // getResourceName returns the full package:type/entry form, so the message pinpoints the exact
    // resource. An id unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
