/*
 * Binds the four text fields of a download notification layout, plus its title, to typed
 * references under a LinearLayout root. inflate creates the view_download_notification layout and
 * hands its root to bind. bind looks up the five required views in order and returns an instance
 * only when all of them exist. Otherwise it throws, naming the first missing id.
 */
package com.calvevik.one.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvevik.one.export.R;

import androidx.viewbinding.ViewBindings;

public final class ViewDownloadNotificationBinding implements ViewBinding {
    public final TextView downloadTitle;
    public final TextView fileLabel;
    public final TextView fileName;
    public final TextView fileSize;
    /**
     * Kept private and returned by getRoot; bind casts the given root to LinearLayout, so another
     * root type fails with ClassCastException.
     */
    private final LinearLayout rootView;
    public final TextView sizeLabel;

    private ViewDownloadNotificationBinding(LinearLayout rootView, TextView downloadTitle, TextView fileLabel, TextView fileName, TextView fileSize, TextView sizeLabel) {
        this.rootView = rootView;
        this.downloadTitle = downloadTitle;
        this.fileLabel = fileLabel;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.sizeLabel = sizeLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the layout are not applied.
     */
    public static ViewDownloadNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDownloadNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is returned and bound;
        // attaching is done separately with addView.
        View root = inflater.inflate(R.layout.view_download_notification, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDownloadNotificationBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the id of
        // the view that was not found.
        int id = R.id.download_title;
        TextView downloadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (downloadTitle != null) {
            id = R.id.file_label;
            TextView fileLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileLabel != null) {
                id = R.id.file_name;
                TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (fileName != null) {
                    id = R.id.file_size;
                    TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (fileSize != null) {
                        id = R.id.size_label;
                        TextView sizeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (sizeLabel != null) {
                            // Every lookup has succeeded at this point, so all fields of the new
                            // instance are non-null.
                            return new ViewDownloadNotificationBinding((LinearLayout) rootView, downloadTitle, fileLabel, fileName, fileSize, sizeLabel);
                        }
                    }
                }
            }
        }
        // For example, if file_name is missing, id equals R.id.file_name when control leaves the
        // nested checks, and the message shows its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
