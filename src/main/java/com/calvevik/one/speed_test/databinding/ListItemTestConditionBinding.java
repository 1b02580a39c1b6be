/*
 * Binds a list item layout to typed fields for its MaterialCardView root, image and radio button.
 * The inflate overloads inflate the layout and then call bind; bind can also be called on a view
 * that is already inflated. bind looks up each child by ID and throws if one is absent.
 */
package com.calvevik.one.speed_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.calvevik.one.speed_test.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemTestConditionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardTestCondition;

  @NonNull
  public final ImageView imgTestCondition;

  @NonNull
  public final RadioButton rbTestCondition;

  private ListItemTestConditionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTestCondition, @NonNull ImageView imgTestCondition,
      @NonNull RadioButton rbTestCondition) {
    this.rootView = rootView;
    // cardTestCondition and rootView are the same view object, because bind passes the root for
    // both.
    this.cardTestCondition = cardTestCondition;
    this.imgTestCondition = imgTestCondition;
    this.rbTestCondition = rbTestCondition;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTestConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTestConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params,
    // and the view is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_test_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTestConditionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the missing ID, so one
    // throw reports it. For example, a missing radio button leaves id as R.id.rbTestCondition. The
    // root itself must be a MaterialCardView, or the cast throws ClassCastException.
    missingId: {
      MaterialCardView cardTestCondition = (MaterialCardView) rootView;

      id = R.id.imgTestCondition;
      ImageView imgTestCondition = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTestCondition == null) {
        break missingId;
      }

      id = R.id.rbTestCondition;
      RadioButton rbTestCondition = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTestCondition == null) {
        break missingId;
      }

      return new ListItemTestConditionBinding((MaterialCardView) rootView, cardTestCondition,
          imgTestCondition, rbTestCondition);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
