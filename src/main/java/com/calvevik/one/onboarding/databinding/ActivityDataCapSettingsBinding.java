/*
 * Binds activity_data_cap_settings to fourteen typed view fields: toolbar, back and done buttons,
 * the data cap switch and rationale text, header and panel views for the cap and the reset day,
 * dividers, a scroller and two containers. inflate creates the layout without attaching it, adds
 * it to the parent only when asked, then hands the root to bind. bind looks each id up under the
 * root in a fixed order, and the first lookup that returns null ends the search with a
 * NullPointerException naming that id. Only when every lookup succeeds is the root cast to
 * CoordinatorLayout and a binding built. The fields are final, so a binding keeps the same views
 * for its whole life.
 */
package com.calvevik.one.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.datacap.presentation.view.DataCapHeaderView;
import com.calvevik.one.datacap.presentation.view.DataCapPanelView;
import com.calvevik.one.datacap.presentation.view.ResetHeaderView;
import com.calvevik.one.datacap.presentation.view.ResetPanelView;
import com.calvevik.one.onboarding.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: activity_data_cap_settings
 */
public final class ActivityDataCapSettingsBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final CoordinatorLayout rootView;

  public final TextView backButton;

  public final View buttonDiv;

  public final ConstraintLayout configContainer;

  public final DataCapHeaderView dataCapHeader;

  public final DataCapPanelView dataCapPanel;

  public final TextView dataCapRationale;

  public final SwitchCompat dataCapToggle;

  public final Toolbar dataSettingsToolbar;

  public final TextView doneButton;

  public final View headerDivider;

  public final NestedScrollView nestedScroller;

  public final ResetHeaderView resetDayHeader;

  public final ResetPanelView resetPanel;

  public final LinearLayout transitionContainer;

  private ActivityDataCapSettingsBinding(CoordinatorLayout rootView,
      TextView backButton, View buttonDiv,
      ConstraintLayout configContainer, DataCapHeaderView dataCapHeader,
      DataCapPanelView dataCapPanel, TextView dataCapRationale,
      SwitchCompat dataCapToggle, Toolbar dataSettingsToolbar,
      TextView doneButton, View headerDivider,
      NestedScrollView nestedScroller, ResetHeaderView resetDayHeader,
      ResetPanelView resetPanel, LinearLayout transitionContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonDiv = buttonDiv;
    this.configContainer = configContainer;
    this.dataCapHeader = dataCapHeader;
    this.dataCapPanel = dataCapPanel;
    this.dataCapRationale = dataCapRationale;
    this.dataCapToggle = dataCapToggle;
    this.dataSettingsToolbar = dataSettingsToolbar;
    this.doneButton = doneButton;
    this.headerDivider = headerDivider;
    this.nestedScroller = nestedScroller;
    this.resetDayHeader = resetDayHeader;
    this.resetPanel = resetPanel;
    this.transitionContainer = transitionContainer;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityDataCapSettingsBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and gets no layout params
    // from a container. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityDataCapSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The explicit addView
    // below does the attaching, so bind always receives the inflated root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_data_cap_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDataCapSettingsBinding bind(View rootView) {
    int id;
    // A break from any check below leaves id holding the lookup that failed. Adding a view to the
    // layout means adding its id assignment, lookup and null check inside this block, before the
    // constructor call.
    missingId: {
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_div;
      View buttonDiv = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiv == null) {
        break missingId;
      }

      id = R.id.config_container;
      ConstraintLayout configContainer = ViewBindings.findChildViewById(rootView, id);
      if (configContainer == null) {
        break missingId;
      }

      id = R.id.data_cap_header;
      // findChildViewById returns its result typed to the declared variable. If the view under
      // this id is of another class, a ClassCastException is raised here instead of the
      // missing-view error.
      DataCapHeaderView dataCapHeader = ViewBindings.findChildViewById(rootView, id);
      if (dataCapHeader == null) {
        break missingId;
      }

      id = R.id.data_cap_panel;
      DataCapPanelView dataCapPanel = ViewBindings.findChildViewById(rootView, id);
      if (dataCapPanel == null) {
        break missingId;
      }

      id = R.id.data_cap_rationale;
      TextView dataCapRationale = ViewBindings.findChildViewById(rootView, id);
      if (dataCapRationale == null) {
        break missingId;
      }

      id = R.id.data_cap_toggle;
      SwitchCompat dataCapToggle = ViewBindings.findChildViewById(rootView, id);
      if (dataCapToggle == null) {
        break missingId;
      }

      id = R.id.data_settings_toolbar;
      Toolbar dataSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dataSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.nested_scroller;
      NestedScrollView nestedScroller = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroller == null) {
        break missingId;
      }

      id = R.id.reset_day_header;
      ResetHeaderView resetDayHeader = ViewBindings.findChildViewById(rootView, id);
      if (resetDayHeader == null) {
        break missingId;
      }

      id = R.id.reset_panel;
      ResetPanelView resetPanel = ViewBindings.findChildViewById(rootView, id);
      if (resetPanel == null) {
        break missingId;
      }

      id = R.id.transition_container;
      LinearLayout transitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CoordinatorLayout. Any other root type
      // throws a ClassCastException here, and only after every child lookup has already succeeded.
      return new ActivityDataCapSettingsBinding((CoordinatorLayout) rootView, backButton, buttonDiv,
          configContainer, dataCapHeader, dataCapPanel, dataCapRationale, dataCapToggle,
          dataSettingsToolbar, doneButton, headerDivider, nestedScroller, resetDayHeader,
          resetPanel, transitionContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
