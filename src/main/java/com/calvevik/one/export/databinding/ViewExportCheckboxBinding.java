/*
 * Binds the parts of a reusable export checkbox layout to typed fields under a ConstraintLayout
 * root. inflate creates the view_export_checkbox layout and passes its root to bind. bind requires
 * the checkbox, footer, touch interceptor and count text, and checks them in that order. It builds
 * an instance only when all four are found; otherwise it throws with the first missing id.
 */
package com.calvevik.one.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.export.R;

import androidx.viewbinding.ViewBindings;

public final class ViewExportCheckboxBinding implements ViewBinding {
    public final CheckBox cbExportType;
    public final View footer;
    /**
     * Private and returned by getRoot; bind casts the given root to ConstraintLayout, so binding a
     * different root type fails.
     */
    private final ConstraintLayout rootView;
    /**
     * Bound as a FrameLayout; the cast in bind fails if the layout declares a different type for
     * this id.
     */
    public final FrameLayout touchInterceptor;
    public final TextView tvCount;

    private ViewExportCheckboxBinding(ConstraintLayout rootView, CheckBox cbExportType, View footer, FrameLayout touchInterceptor, TextView tvCount) {
        this.rootView = rootView;
        this.cbExportType = cbExportType;
        this.footer = footer;
        this.touchInterceptor = touchInterceptor;
        this.tvCount = tvCount;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent, so the view comes back detached and without parent-based layout
     * parameters.
     */
    public static ViewExportCheckboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewExportCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so the returned view is the layout root; addView
        // below attaches it when asked.
        View root = inflater.inflate(R.layout.view_export_checkbox, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewExportCheckboxBinding bind(View rootView) {
        // id tracks the current lookup so the exception below can name whichever required view is
        // absent.
        int id = R.id.cb_export_type;
        CheckBox cbExportType = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (cbExportType != null) {
            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer != null) {
                id = R.id.touch_interceptor;
                FrameLayout touchInterceptor = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (touchInterceptor != null) {
                    id = R.id.tv_count;
                    TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvCount != null) {
                        return new ViewExportCheckboxBinding((ConstraintLayout) rootView, cbExportType, footer, touchInterceptor, tvCount);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing footer leaves id as
        // R.id.footer, and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
