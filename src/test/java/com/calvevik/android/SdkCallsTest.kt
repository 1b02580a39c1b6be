/*
 * Checks two SDK behaviours under Robolectric. Cell tower and cell network lookups answer null
 * once fine location permission is denied. AppUpdateManager2 reports an available update against a
 * higher minimum version in a release build, but completes without one in a debug build.
 */
package com.calvevik.android

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import app.viewmodel.AppUpdateManager2
import com.calvevik.android.model.state.IPermissionProvider
import com.calvevik.android.model.state.impl.CellNetworkInfo
import com.calvevik.android.model.state.impl.CellTowerIdentifier
import com.calvevik.android.model.state.impl.ICurrentCellStatus
import com.calvevik.one.updateappmanager.AppBuildConfig
import com.calvevik.one.updateappmanager.AppUpdateConfig
import com.calvevik.one.updateappmanager.AppUpdateState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkCallsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * A build config at version 1.0.0, below the 2.0.0 minimum used in the update check; only the
     * debug flag differs between the two managers.
     */
    private fun buildConfig(debug: Boolean) = object : AppBuildConfig {
        override val isDebug = debug
        override val versionNumber = "1.0.0"
        override val enabledExportTests = false
    }

    @Test
    fun cellLookupsGiveNothingWithoutLocationPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The cell status reads permissions through a provider built on the same app, so the
        // denial above applies to it.
        val cellStatus = ICurrentCellStatus.newInstance(telephony, IPermissionProvider.newInstance(app))
        assertNull(CellTowerIdentifier(cellStatus).getIdentifier(false))
        assertNull(CellNetworkInfo(cellStatus).getInfo(false, false, 29))
    }

    @Test
    fun forcedUpdateCheckAnswersAfterEachCheck() {
        val release = AppUpdateManager2(buildConfig(false), AppUpdateConfig(minVersion = "2.0.0"))
        release.checkAppUpdate()
        // Idling the main looper runs the work the check posted there before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppUpdateState.UpdateAvailable, release.appUpdateState.value)

        val debug = AppUpdateManager2(buildConfig(true), AppUpdateConfig(minVersion = "2.0.0"))
        debug.checkAppUpdate()
        shadowOf(Looper.getMainLooper()).idle()
        // A debug build skips the forced update even though 1.0.0 is below 2.0.0.
        assertEquals(AppUpdateState.ProcessComplete, debug.appUpdateState.value)
    }
}
