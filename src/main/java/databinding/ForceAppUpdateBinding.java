/*
 * Binds the force_app_update layout. inflate loads it and can add it to a parent, then bind finds
 * the update button by id. bind wraps the button with the root, or throws with that id's resource
 * name when the button is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for force_app_update: a ConstraintLayout root holding one required update button.
 */
public final class ForceAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton updateButton;

  private ForceAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so with attachToParent true the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.force_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.update_button;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ForceAppUpdateBinding((ConstraintLayout) rootView, updateButton);
    }
    // Reached only through the break, so id still holds update_button and the message names its
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
