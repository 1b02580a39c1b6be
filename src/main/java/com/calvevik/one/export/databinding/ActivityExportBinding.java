/*
 * Holds typed references to the views of the export screen layout so callers skip repeated lookups
 * and casts. inflate builds the activity_export layout and passes its root to bind. bind looks up
 * each of the nineteen required child views by id in a fixed order and stops at the first one that
 * is missing. Only a fully resolved set of views produces an instance, so every public field is
 * non-null. The root is kept private and exposed through getRoot as a CoordinatorLayout.
 */
package com.calvevik.one.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.export.R;
import com.calvevik.one.export.presentation.view.DatePickerView;
import com.calvevik.one.export.presentation.view.ExportCheckView;

import androidx.viewbinding.ViewBindings;

public final class ActivityExportBinding implements ViewBinding {
    /**
     * Two separate check views, one for exporting everything and one for a range; any exclusivity
     * between them is left to the code that uses this binding.
     */
    public final ExportCheckView checkExportAll;
    public final ExportCheckView checkExportRange;
    public final LinearLayout containerRangeDates;
    public final TextView dataExportRationale;
    public final View dateTypeDivider;
    public final DatePickerView endDate;
    public final View endDateDivider;
    public final TextView endDateLabel;
    public final FrameLayout processingOverlay;
    public final TextView rangeCount;
    public final View rationaleExportDivider;
    /**
     * The radio buttons are bound alongside their group, so callers can read the group's checked
     * id or touch a single button directly.
     */
    public final RadioButton rbEmail;
    public final RadioButton rbFile;
    public final RadioGroup rgExportType;
    public final ConstraintLayout rootContainer;
    /**
     * Private, unlike the other fields, because ViewBinding exposes the root through getRoot.
     */
    private final CoordinatorLayout rootView;
    public final DatePickerView startDate;
    public final View startDateDivider;
    public final TextView startDateLabel;
    public final TextView tvExport;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * lookup has returned a view.
     */
    private ActivityExportBinding(CoordinatorLayout rootView, ExportCheckView checkExportAll, ExportCheckView checkExportRange, LinearLayout containerRangeDates, TextView dataExportRationale, View dateTypeDivider, DatePickerView endDate, View endDateDivider, TextView endDateLabel, FrameLayout processingOverlay, TextView rangeCount, View rationaleExportDivider, RadioButton rbEmail, RadioButton rbFile, RadioGroup rgExportType, ConstraintLayout rootContainer, DatePickerView startDate, View startDateDivider, TextView startDateLabel, TextView tvExport) {
        this.rootView = rootView;
        this.checkExportAll = checkExportAll;
        this.checkExportRange = checkExportRange;
        this.containerRangeDates = containerRangeDates;
        this.dataExportRationale = dataExportRationale;
        this.dateTypeDivider = dateTypeDivider;
        this.endDate = endDate;
        this.endDateDivider = endDateDivider;
        this.endDateLabel = endDateLabel;
        this.processingOverlay = processingOverlay;
        this.rangeCount = rangeCount;
        this.rationaleExportDivider = rationaleExportDivider;
        this.rbEmail = rbEmail;
        this.rbFile = rbFile;
        this.rgExportType = rgExportType;
        this.rootContainer = rootContainer;
        this.startDate = startDate;
        this.startDateDivider = startDateDivider;
        this.startDateLabel = startDateLabel;
        this.tvExport = tvExport;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root's own layout parameters from the layout are not applied
     * and the view is left unattached.
     */
    public static ActivityExportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, because inflating with true
        // would return the parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.activity_export, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExportBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so if a lookup fails, the exception
        // below can name exactly that view.
        int id = R.id.check_export_all;
        // Each cast assumes the layout declares that view type; a different type throws
        // ClassCastException instead of the missing-view error.
        ExportCheckView checkExportAll = (ExportCheckView) ViewBindings.findChildViewById(rootView, id);
        if (checkExportAll != null) {
            id = R.id.check_export_range;
            ExportCheckView checkExportRange = (ExportCheckView) ViewBindings.findChildViewById(rootView, id);
            if (checkExportRange != null) {
                id = R.id.container_range_dates;
                LinearLayout containerRangeDates = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (containerRangeDates != null) {
                    id = R.id.data_export_rationale;
                    TextView dataExportRationale = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (dataExportRationale != null) {
                        id = R.id.date_type_divider;
                        View dateTypeDivider = ViewBindings.findChildViewById(rootView, id);
                        if (dateTypeDivider != null) {
                            id = R.id.end_date;
                            DatePickerView endDate = (DatePickerView) ViewBindings.findChildViewById(rootView, id);
                            if (endDate != null) {
                                id = R.id.end_date_divider;
                                View endDateDivider = ViewBindings.findChildViewById(rootView, id);
                                if (endDateDivider != null) {
                                    id = R.id.end_date_label;
                                    TextView endDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (endDateLabel != null) {
                                        id = R.id.processing_overlay;
                                        FrameLayout processingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (processingOverlay != null) {
                                            id = R.id.range_count;
                                            TextView rangeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (rangeCount != null) {
                                                id = R.id.rationale_export_divider;
                                                View rationaleExportDivider = ViewBindings.findChildViewById(rootView, id);
                                                if (rationaleExportDivider != null) {
                                                    id = R.id.rb_email;
                                                    RadioButton rbEmail = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (rbEmail != null) {
                                                        id = R.id.rb_file;
                                                        RadioButton rbFile = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (rbFile != null) {
                                                            id = R.id.rg_export_type;
                                                            RadioGroup rgExportType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                                            if (rgExportType != null) {
                                                                // root_container is an inner ConstraintLayout found
                                                                // below the root, not the CoordinatorLayout root
                                                                // itself.
                                                                id = R.id.root_container;
                                                                ConstraintLayout rootContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (rootContainer != null) {
                                                                    id = R.id.start_date;
                                                                    DatePickerView startDate = (DatePickerView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (startDate != null) {
                                                                        id = R.id.start_date_divider;
                                                                        View startDateDivider = ViewBindings.findChildViewById(rootView, id);
                                                                        if (startDateDivider != null) {
                                                                            id = R.id.start_date_label;
                                                                            TextView startDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (startDateLabel != null) {
                                                                                id = R.id.tv_export;
                                                                                TextView tvExport = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvExport != null) {
                                                                                    // Reached only after all nineteen lookups succeed;
                                                                                    // the root cast here is where a
                                                                                    // non-CoordinatorLayout root would fail.
                                                                                    return new ActivityExportBinding((CoordinatorLayout) rootView, checkExportAll, checkExportRange, containerRangeDates, dataExportRationale, dateTypeDivider, endDate, endDateDivider, endDateLabel, processingOverlay, rangeCount, rationaleExportDivider, rbEmail, rbFile, rgExportType, rootContainer, startDate, startDateDivider, startDateLabel, tvExport);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if the first thirteen views are found
        // but rb_file is not, id still equals R.id.rb_file, and getResourceName turns it into the
        // readable resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
