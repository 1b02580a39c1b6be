/*
 * Builds a Material alert dialog from a SkDialogConfig, fills a custom inflated layout and shows
 * it before returning it. Each optional config field controls one view: a null field hides that
 * view, and a non-null one makes it visible and sets its content. Button clicks go to the optional
 * listener along with the dialog itself. Nothing here dismisses the dialog, so closing it is left
 * to the listener.
 */
package com.calvevik.one.core.uiComponents.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calvevik.one.core.databinding.ViewCustomDialogBinding

object SKDialog {
    /**
     * The returned dialog is already showing, so callers should not call show() again.
     */
    fun create(
        context: Context,
        config: SkDialogConfig,
        listener: OnDialogClickListener?
    ): AlertDialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ViewCustomDialogBinding.inflate(inflater)
        // Because it is non-cancelable, back presses and outside taps do not close the dialog, so
        // only code such as a listener calling dismiss() can.
        return MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()
            .apply {
                if (config.featuredImage != null) {
                    binding.imgFeatured.visibility = View.VISIBLE
                    binding.imgFeatured.setImageResource(config.featuredImage)
                } else {
                    binding.imgFeatured.visibility = View.GONE
                }

                if (config.icon != null) {
                    binding.imgIcon.visibility = View.VISIBLE
                    binding.imgIcon.setImageResource(config.icon)
                } else {
                    binding.imgIcon.visibility = View.GONE
                }

                if (config.title != null) {
                    binding.txtTitle.visibility = View.VISIBLE
                    binding.txtTitle.setText(config.title)
                } else {
                    binding.txtTitle.visibility = View.GONE
                }

                // The body view is shown if either body field is set. If both are set,
                // formattedBody is applied last and replaces the resource text. For example, body
                // set to some resource and formattedBody "Hi" displays "Hi".
                if (config.formattedBody != null || config.body != null) {
                    binding.txtBody.visibility = View.VISIBLE
                } else {
                    binding.txtBody.visibility = View.GONE
                }

                if (config.body != null) {
                    binding.txtBody.setText(config.body)
                }

                if (config.formattedBody != null) {
                    binding.txtBody.text = config.formattedBody
                }

                if (config.primaryButtonText != null) {
                    binding.btnPrimary.setText(config.primaryButtonText)
                    binding.btnPrimary.visibility = View.VISIBLE
                    // Inside apply, this is the AlertDialog being built, so the listener receives
                    // it. With a null listener the button still shows but does nothing.
                    binding.btnPrimary.setOnClickListener { listener?.onPrimaryClickListener(this) }
                } else {
                    binding.btnPrimary.visibility = View.GONE
                }

                if (config.secondaryButtonText != null) {
                    binding.btnSecondary.setText(config.secondaryButtonText)
                    binding.btnSecondary.visibility = View.VISIBLE
                    binding.btnSecondary.setOnClickListener {
                        listener?.onSecondaryClickListener(
                            this
                        )
                    }
                } else {
                    binding.btnSecondary.visibility = View.GONE
                }

            }
            .apply { show() }
    }

    /**
     * Both callbacks receive the dialog so the implementer can dismiss it or keep it open.
     */
    interface OnDialogClickListener {
        fun onPrimaryClickListener(dialog: AlertDialog)
        fun onSecondaryClickListener(dialog: AlertDialog)
    }
}
