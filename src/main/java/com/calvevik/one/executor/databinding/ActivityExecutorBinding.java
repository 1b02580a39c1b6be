/*
 * Binds the views of the activity_executor layout into typed final fields, so the executor screen
 * reaches its result rows, containers, header and progress views without repeated lookups.
 * inflate() builds the view tree from the layout and hands it to bind(), which looks up every
 * required child by resource id and fails with a NullPointerException naming the first one absent.
 * The constructor only stores references, and getRoot() returns the CoordinatorLayout the tree
 * hangs from. The binding keeps no other state and does no work after construction.
 */
package com.calvevik.one.executor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.core.view.DetailsView;
import com.calvevik.one.core.view.HeaderView;
import com.calvevik.one.core.view.SingleResultRowView;
import com.calvevik.one.core.view.TargetServerView;
import com.calvevik.one.core.view.alert.AlertDelegate;
import com.calvevik.one.executor.R;

public final class ActivityExecutorBinding implements ViewBinding {
    /**
     * Root of the inflated tree; private and reached only through getRoot(), while every child is
     * a public final field set once in the constructor.
     */
    private final CoordinatorLayout rootView;
    public final AlertDelegate alertDelegate;
    public final LinearLayout buttonContainer;
    public final DetailsView detailsView;
    /**
     * Eight fields share the SingleResultRowView type (download, jitter, latency, packet loss,
     * test id, upload, web get, youtube), so a wrong argument order between bind() and the
     * constructor would swap rows with no compile error.
     */
    public final SingleResultRowView downloadRow;
    public final ConstraintLayout executorContainer;
    public final HeaderView headerView;
    /**
     * Typed only as View, so bind() applies no cast here and any view class carrying this id is
     * accepted.
     */
    public final View ivCompanyLogo;
    public final SingleResultRowView jitterRow;
    public final LinearLayout latJitPlContainer;
    public final SingleResultRowView latencyRow;
    public final FrameLayout logoContainer;
    public final ProgressBar overlayProgress;
    public final SingleResultRowView packetLossRow;
    public final FrameLayout progressContainer;
    public final NestedScrollView scrollView;
    public final FrameLayout sharingFragmentContainer;
    public final TargetServerView targetServerView;
    public final SingleResultRowView testIdRow;
    public final TextView tvRestartTests;
    public final SingleResultRowView uploadRow;
    public final SingleResultRowView webGetRow;
    public final SingleResultRowView youtubeRow;

    /**
     * Inflates with no parent and no attach, so layout params on the layout's root tag are not
     * resolved against any container.
     */
    public static ActivityExecutorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private so instances come only from bind(); arguments are positional and many share a type,
     * so their order must match the field list above.
     */
    private ActivityExecutorBinding(CoordinatorLayout coordinatorLayout, AlertDelegate alertDelegate, LinearLayout linearLayout, DetailsView detailsView, SingleResultRowView singleResultRowView, ConstraintLayout constraintLayout, HeaderView headerView, View view, SingleResultRowView singleResultRowView2, LinearLayout linearLayout2, SingleResultRowView singleResultRowView3, FrameLayout frameLayout, ProgressBar progressBar, SingleResultRowView singleResultRowView4, FrameLayout frameLayout2, NestedScrollView nestedScrollView, FrameLayout frameLayout3, TargetServerView targetServerView, SingleResultRowView singleResultRowView5, TextView textView, SingleResultRowView singleResultRowView6, SingleResultRowView singleResultRowView7, SingleResultRowView singleResultRowView8) {
        this.rootView = coordinatorLayout;
        this.alertDelegate = alertDelegate;
        this.buttonContainer = linearLayout;
        this.detailsView = detailsView;
        this.downloadRow = singleResultRowView;
        this.executorContainer = constraintLayout;
        this.headerView = headerView;
        this.ivCompanyLogo = view;
        this.jitterRow = singleResultRowView2;
        this.latJitPlContainer = linearLayout2;
        this.latencyRow = singleResultRowView3;
        this.logoContainer = frameLayout;
        this.overlayProgress = progressBar;
        this.packetLossRow = singleResultRowView4;
        this.progressContainer = frameLayout2;
        this.scrollView = nestedScrollView;
        this.sharingFragmentContainer = frameLayout3;
        this.targetServerView = targetServerView;
        this.testIdRow = singleResultRowView5;
        this.tvRestartTests = textView;
        this.uploadRow = singleResultRowView6;
        this.webGetRow = singleResultRowView7;
        this.youtubeRow = singleResultRowView8;
    }

    /**
     * Looks up the 22 required children in a fixed order and stops at the first one missing;
     * nothing is optional in this layout.
     */
    public static ActivityExecutorBinding bind(View view) {
        // id is reassigned before every lookup so that, when a lookup returns null, the exception
        // at the end reports exactly that view's id.
        int id = R.id.alert_delegate;
        // findChildViewById searches the descendants of view and returns null when the id is
        // absent; a view of the wrong class would instead throw ClassCastException at this cast.
        AlertDelegate alertDelegate = (AlertDelegate) ViewBindings.findChildViewById(view, id);
        if (alertDelegate != null) {
            id = R.id.button_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.details_view;
                DetailsView detailsView = (DetailsView) ViewBindings.findChildViewById(view, id);
                if (detailsView != null) {
                    id = R.id.download_row;
                    SingleResultRowView singleResultRowView = (SingleResultRowView) ViewBindings.findChildViewById(view, id);
                    if (singleResultRowView != null) {
                        id = R.id.executor_container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.header_view;
                            HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(view, id);
                            if (headerView != null) {
                                id = R.id.iv_company_logo;
                                // The only lookup without a cast, matching its View-typed field.
                                View companyLogo = ViewBindings.findChildViewById(view, id);
                                if (companyLogo != null) {
                                    id = R.id.jitter_row;
                                    SingleResultRowView singleResultRowView2 = (SingleResultRowView) ViewBindings.findChildViewById(view, id);
                                    if (singleResultRowView2 != null) {
                                        id = R.id.lat_jit_pl_container;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout2 != null) {
                                            id = R.id.latency_row;
                                            SingleResultRowView singleResultRowView3 = (SingleResultRowView) ViewBindings.findChildViewById(view, id);
                                            if (singleResultRowView3 != null) {
                                                id = R.id.logo_container;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                if (frameLayout != null) {
                                                    // Like every other step, a null here skips all
                                                    // remaining lookups and falls through to the
                                                    // exception with id still set to overlay_progress.
                                                    id = R.id.overlay_progress;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                    if (progressBar != null) {
                                                        id = R.id.packet_loss_row;
                                                        SingleResultRowView singleResultRowView4 = (SingleResultRowView) ViewBindings.findChildViewById(view, id);
                                                        if (singleResultRowView4 != null) {
                                                            id = R.id.progress_container;
                                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                            if (frameLayout2 != null) {
                                                                id = R.id.scroll_view;
                                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                                if (nestedScrollView != null) {
                                                                    id = R.id.sharing_fragment_container;
                                                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (frameLayout3 != null) {
                                                                        id = R.id.target_server_view;
                                                                        TargetServerView targetServerView = (TargetServerView) ViewBindings.findChildViewById(view, id);
                                                                        if (targetServerView != null) {
                                                                            id = R.id.test_id_row;
                                                                            SingleResultRowView singleResultRowView5 = (SingleResultRowView) ViewBindings.findChildViewById(view, id);
                                                                            if (singleResultRowView5 != null) {
                                                                                id = R.id.tv_restart_tests;
                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView != null) {
                                                                                    id = R.id.upload_row;
                                                                                    SingleResultRowView singleResultRowView6 = (SingleResultRowView) ViewBindings.findChildViewById(view, id);
                                                                                    if (singleResultRowView6 != null) {
                                                                                        id = R.id.web_get_row;
                                                                                        SingleResultRowView singleResultRowView7 = (SingleResultRowView) ViewBindings.findChildViewById(view, id);
                                                                                        if (singleResultRowView7 != null) {
                                                                                            id = R.id.youtube_row;
                                                                                            SingleResultRowView singleResultRowView8 = (SingleResultRowView) ViewBindings.findChildViewById(view, id);
                                                                                            if (singleResultRowView8 != null) {
                                                                                                // Reached only when all 22 lookups succeed; the root
                                                                                                // itself is cast to CoordinatorLayout, so binding a
                                                                                                // tree whose root is another class throws
                                                                                                // ClassCastException.
                                                                                                return new ActivityExecutorBinding((CoordinatorLayout) view, alertDelegate, linearLayout, detailsView, singleResultRowView, constraintLayout, headerView, companyLogo, singleResultRowView2, linearLayout2, singleResultRowView3, frameLayout, progressBar, singleResultRowView4, frameLayout2, nestedScrollView, frameLayout3, targetServerView, singleResultRowView5, textView, singleResultRowView6, singleResultRowView7, singleResultRowView8);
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
                }
            }
        }
        // Every null lookup falls through the nested ifs to here; getResourceName turns the last
        // assigned id into its full name, so a missing details view gives a message ending in
        // id/details_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates using viewGroup only for layout params and never lets the inflater attach, because
     * an attaching inflate returns the parent, and bind() needs the layout's own root.
     */
    public static ActivityExecutorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_executor, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null or this call throws a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind() runs after any attach, so when a required view is missing the exception is thrown
        // with the inflated tree already added to viewGroup.
        return bind(inflate);
    }
}
