/*
 * Hides the network status panel and opens the system airplane-mode settings screen.
 */
package com.calvevik.one.executor.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import com.calvevik.one.core.view.alert.AlertDelegate
import logging.Logger

private fun ExecutorActivity.showNetworkStatusAlert() {
    binding.alertDelegate.togglePanel(AlertDelegate.NETWORK_STATUS_PANEL, false)
    // The screen starts in a new task; if no activity handles the settings action, the failure is
    // only logged and nothing opens.
    try {
        startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
    } catch (e: ActivityNotFoundException) {
        Logger.instance.log("no activity to open!")
    }
}
