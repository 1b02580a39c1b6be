/*
 * Hides the error alert panel, then finishes the activity, ending this screen.
 */
package com.calvevik.one.executor.presentation

import com.calvevik.one.core.view.alert.AlertDelegate

private fun ExecutorActivity.showError() {
    binding.alertDelegate.togglePanel(AlertDelegate.ERROR_PANEL, false)
    finish()
}
