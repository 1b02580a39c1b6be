package com.calvevik.one.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvevik.one.export.R;

/**
 * Typed reference to the view_date_picker layout, whose root is the date field itself.
 */
public final class ViewDatePickerBinding implements ViewBinding {
    public final TextView dateField;
    private final TextView rootView;

    private ViewDatePickerBinding(TextView rootView, TextView dateField) {
        this.rootView = rootView;
        this.dateField = dateField;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static ViewDatePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id date_field sits on the root, which findChildViewById does not search; rootView must be
     * a TextView.
     */
    public static ViewDatePickerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView dateField = (TextView) rootView;
        return new ViewDatePickerBinding((TextView) rootView, dateField);
    }
}
