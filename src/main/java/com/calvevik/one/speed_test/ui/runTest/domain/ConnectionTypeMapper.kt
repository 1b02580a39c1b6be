/*
 * Turns the device's current connection type into a test validation event. Wi‑Fi, no connection
 * and airplane mode each give a failure reason plus a dialog asking the user to change that
 * setting, with a go-to-settings button and a cancel button. Mobile and VPN pass with no dialog.
 * RunTestsValidatorUseCase applies this mapping only to consumer challenge submissions.
 */
package com.calvevik.one.speed_test.ui.runTest.domain

import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType.TYPE_AIRPLANE_MODE
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType.TYPE_MOBILE
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType.TYPE_NO_CONNECTION
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType.TYPE_VPN
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType.TYPE_WIFI
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test_runner.domain.model.TestValidation
import com.calvevik.one.speed_test_runner.domain.model.TestValidationEvent

/**
 * The when has no else branch, so adding a new ConnectionType value stops this from compiling
 * until that value is mapped here.
 */
internal fun ConnectionType.toValidationEvent(): TestValidationEvent = when (this) {
    // Wi‑Fi counts as a failure here, so the dialog asks the user to turn Wi‑Fi off rather than
    // on.
    TYPE_WIFI -> {
        TestValidationEvent(
            reason = TestValidation.FAILED_WIFI_ENABLED,
            errorDialogConfig = SkDialogConfig(
                icon = R.drawable.ic_wifi,
                title = R.string.turn_off_wifi,
                body = R.string.turn_off_wifi_copy,
                primaryButtonText = R.string.go_to_settings,
                secondaryButtonText = R.string.cancel,
            ),
        )
    }
    // Having no connection is reported as mobile data being disabled, so the user is asked to turn
    // mobile data on instead of being shown a generic network error.
    TYPE_NO_CONNECTION -> {
        TestValidationEvent(
            reason = TestValidation.FAILED_MOBILE_DATA_DISABLED,
            errorDialogConfig = SkDialogConfig(
                icon = R.drawable.ic_mobiledata_off,
                title = R.string.turn_on_mobile_data,
                body = R.string.turn_on_mobile_data_copy,
                primaryButtonText = R.string.go_to_settings,
                secondaryButtonText = R.string.cancel,
            ),
        )
    }
    // Airplane mode gets its own reason and icon, even though it also leaves the device without a
    // connection.
    TYPE_AIRPLANE_MODE -> {
        TestValidationEvent(
            reason = TestValidation.FAILED_AIRPLANE_MODE_ENABLED,
            errorDialogConfig = SkDialogConfig(
                icon = R.drawable.ic_airplane_mode_off,
                title = R.string.turn_off_airplane_mode,
                body = R.string.turn_off_airplane_mode_copy,
                primaryButtonText = R.string.go_to_settings,
                secondaryButtonText = R.string.cancel,
            ),
        )
    }
    // Mobile and VPN are the only passing types here; a null errorDialogConfig goes with SUCCESS,
    // so there is nothing to display.
    TYPE_MOBILE,
    TYPE_VPN -> {
        TestValidationEvent(
            reason = TestValidation.SUCCESS,
            errorDialogConfig = null,
        )
    }
}
