/*
 * Sends an exception to Firebase Crashlytics. Before the send, it attaches whichever optional
 * error properties are present as custom keys on the shared Crashlytics instance.
 */
package com.calvevik.one.error_reporter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvevik.one.error_reporter.model.CustomErrorProperties

class ErrorReporterImpl() : ErrorReporter {
    override fun recordError(
        exception: Exception,
        customErrorProperties: CustomErrorProperties?,
    ) {
        with(FirebaseCrashlytics.getInstance()) {
            // Each key is set only when its value is non-null, and a missing value is skipped
            // rather than cleared. The same applies when the whole properties object is null.
            customErrorProperties?.code?.let { errorCode ->
                setCustomKey(KEY_ERROR_CODE, errorCode)
            }
            customErrorProperties?.deviceId?.let { deviceId ->
                setCustomKey(KEY_DEVICE_ID, deviceId)
            }
            customErrorProperties?.panelId?.let { panelId ->
                setCustomKey(KEY_PANEL_ID, panelId)
            }
            customErrorProperties?.appName?.let { appName ->
                setCustomKey(KEY_APP_NAME, appName)
            }
            // Recorded only after the keys are set, so the keys apply to this report.
            recordException(exception)
        }
    }

    companion object {
        private const val KEY_ERROR_CODE = "error_code"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_PANEL_ID = "panel_id"
        private const val KEY_APP_NAME = "app_name"
    }
}
