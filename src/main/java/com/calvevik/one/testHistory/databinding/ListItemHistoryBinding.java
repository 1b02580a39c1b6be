/*
 * Binds one row of the history list: an arrow icon, a linear container and two texts for the test
 * id and its date and time. inflate() builds the row from the layout resource and bind() looks up
 * each child by id, keeping them in final fields so a row can be filled without repeated lookups.
 * A missing child makes bind() throw with that child's resource name.
 */
package com.calvevik.one.testHistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.testHistory.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemHistoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgRightArrow;

  public final LinearLayout llHistoryCopy;

  public final TextView txtHistoryDateTime;

  public final TextView txtTestId;

  private ListItemHistoryBinding(ConstraintLayout rootView,
      ImageView imgRightArrow, LinearLayout llHistoryCopy,
      TextView txtHistoryDateTime, TextView txtTestId) {
    this.rootView = rootView;
    this.imgRightArrow = imgRightArrow;
    this.llHistoryCopy = llHistoryCopy;
    this.txtHistoryDateTime = txtHistoryDateTime;
    this.txtTestId = txtTestId;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when asked; a null parent needs attachToParent
    // false, since addView is called on parent.
    View root = inflater.inflate(R.layout.list_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHistoryBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checked first, so a row missing both the arrow and txtTestId reports imgRightArrow.
      id = R.id.imgRightArrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.llHistoryCopy;
      LinearLayout llHistoryCopy = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryCopy == null) {
        break missingId;
      }

      id = R.id.txtHistoryDateTime;
      TextView txtHistoryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryDateTime == null) {
        break missingId;
      }

      id = R.id.txtTestId;
      TextView txtTestId = ViewBindings.findChildViewById(rootView, id);
      if (txtTestId == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout.
      return new ListItemHistoryBinding((ConstraintLayout) rootView, imgRightArrow, llHistoryCopy,
          txtHistoryDateTime, txtTestId);
    }
    // id still holds the last id tried, which after a break is the missing one, e.g.
    // txtHistoryDateTime when only the date text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
