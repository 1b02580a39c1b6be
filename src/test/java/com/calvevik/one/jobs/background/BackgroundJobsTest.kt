package com.calvevik.one.jobs.background

import androidx.appcompat.app.AlertDialog
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.calvevik.one.R
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.jobs.settings.SettingsScreens
import com.calvevik.one.jobs.settings.SettingsScreens.tap
import com.calvevik.one.jobs.settings.SettingsScreens.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import start.ProgramRunner
import stubserver.StubServers
import java.util.concurrent.TimeUnit

/** Jobs 10, 16, 17: scheduled tests, set from the scheduler settings and run by WorkManager's test driver. */
@RunWith(ProgramRunner::class)
class BackgroundJobsTest {

    companion object {
        /** The stand-in server is up before the application starts. */
        @BeforeClass @JvmStatic fun server() {
            StubServers.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)
    private fun works(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    @Test
    fun schedulerSettingsStoreTheChoicesAndEnqueueOrCancelThePeriodicWork() {
        val store = SchedulerConfigurationStore(app)
        val main = SettingsScreens.open()
        tapRow(main, text(R.string.test_scheduler))
        tap(main.findViewById(R.id.switchEnableBackgroundTest)) { store.getConfiguration().enabled }
        fun flip(id: Int, stored: () -> Boolean) = tap(SettingsScreens.find(main.window.decorView, text(id))!!, stored)
        flip(R.string.wifi_only) { store.getConfiguration().wifiOnly }
        flip(R.string.device_idle) { store.getConfiguration().waitForIdle }
        flip(R.string.device_charging) { store.getConfiguration().waitForCharge }
        flip(R.string.show_notification_in_status_bar) { !store.getConfiguration().showNotification }
        tapRow(main, text(R.string.frequency)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(null, 1, 1) }
        val sixHours = TimeUnit.HOURS.toMillis(6)
        SettingsScreens.idle { works("Scheduled::Tests").any { it.periodicityInfo?.repeatIntervalMillis == sixHours } }

        val config = store.getConfiguration()
        assertEquals(listOf(true, true, true, true, false, sixHours),
            listOf(config.enabled, config.wifiOnly, config.waitForIdle, config.waitForCharge, config.showNotification, config.frequency))
        val work = works("Scheduled::Tests").single { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(NetworkType.UNMETERED, work.constraints.requiredNetworkType)
        assertTrue(work.constraints.requiresCharging() && work.constraints.requiresDeviceIdle())
        assertEquals(sixHours, work.periodicityInfo!!.repeatIntervalMillis)

        tap(main.findViewById(R.id.switchEnableBackgroundTest)) { works("Scheduled::Tests").all { it.state == WorkInfo.State.CANCELLED } }
        assertTrue(!store.getConfiguration().enabled && works("Scheduled::Tests").all { it.state == WorkInfo.State.CANCELLED })
    }
}
