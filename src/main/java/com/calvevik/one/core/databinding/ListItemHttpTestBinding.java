/*
 * Binds the list_item_http_test card layout to typed references for its card, two images, a
 * progress bar and three text views. inflate() builds the tree, and bind() resolves six children
 * in a fixed order, failing on the first one that is absent. Code using a returned binding can
 * therefore read any field without null checks.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calvevik.one.core.R;

public final class ListItemHttpTestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardTest;

  @NonNull
  public final ImageView imgPlaceholder;

  @NonNull
  public final ImageView imgTestType;

  @NonNull
  public final ProgressBar progressTest;

  @NonNull
  public final TextView txtMbps;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtTitle;

  private ListItemHttpTestBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTest, @NonNull ImageView imgPlaceholder,
      @NonNull ImageView imgTestType, @NonNull ProgressBar progressTest, @NonNull TextView txtMbps,
      @NonNull TextView txtResult, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardTest = cardTest;
    this.imgPlaceholder = imgPlaceholder;
    this.imgTestType = imgTestType;
    this.progressTest = progressTest;
    this.txtMbps = txtMbps;
    this.txtResult = txtResult;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHttpTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHttpTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view. addView then attaches it only when requested, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_http_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHttpTestBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // The root card is also taken as cardTest, so cardTest and getRoot() refer to the same view
      // and the card itself is not looked up by id.
      MaterialCardView cardTest = (MaterialCardView) rootView;

      // Lookups run in this order and checking stops at the first miss, so if both imgPlaceholder
      // and txtTitle are absent, the error names imgPlaceholder.
      id = R.id.imgPlaceholder;
      ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }

      id = R.id.imgTestType;
      ImageView imgTestType = ViewBindings.findChildViewById(rootView, id);
      if (imgTestType == null) {
        break missingId;
      }

      id = R.id.progressTest;
      ProgressBar progressTest = ViewBindings.findChildViewById(rootView, id);
      if (progressTest == null) {
        break missingId;
      }

      id = R.id.txtMbps;
      TextView txtMbps = ViewBindings.findChildViewById(rootView, id);
      if (txtMbps == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both rootView and cardTest come from the same cast root, passed twice to match the
      // constructor.
      return new ListItemHttpTestBinding((MaterialCardView) rootView, cardTest, imgPlaceholder,
          imgTestType, progressTest, txtMbps, txtResult, txtTitle);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
