/*
 * Drives scheduled testing end to end under Robolectric with WorkManager's test driver. The
 * scheduler settings screens store their choices and enqueue or cancel the periodic work. Forced
 * runs of that work then execute tests against the stub server, save and submit results, post
 * notifications and open the saved result from a notification. Helpers fake a Wi-Fi network, force
 * enqueued work to run and poll the main looper until a condition holds. Each run test counts
 * submissions before and after, so only its own effects are checked.
 */
package com.calvevik.one.jobs.background

import android.Manifest
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvevik.one.R
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.core.model.persistence.ResultDatabase
import com.calvevik.one.jobs.settings.SettingsScreens
import com.calvevik.one.jobs.settings.SettingsScreens.tap
import com.calvevik.one.jobs.settings.SettingsScreens.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.scheduled.presentation.SchedulerConfigurationActivity
import com.calvevik.one.scheduler.activity.ScheduledTestCompleteActivity
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import start.Program
import start.ProgramRunner
import stubserver.StubServers
import java.util.concurrent.TimeUnit

/** Scheduled tests, set from the scheduler settings and run by WorkManager's test driver. */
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
    /**
     * Blocks on WorkManager's future for every WorkInfo under the unique work name, including
     * cancelled and finished ones.
     */
    private fun works(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()
    /**
     * Read anew at each access, so polling loops see notifications as they are posted and removed.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications

    /** Lets the main looper and the background work run until [done] holds, at most [seconds]. */
    private fun until(seconds: Int, done: () -> Boolean) {
        // The deadline is wall-clock time; when it passes the loop just returns, leaving the
        // failure to the caller's asserts.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            // The sleep gives worker and network threads time to progress; idle then runs whatever
            // they posted to the paused main looper.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The device is on Wi-Fi (Robolectric's default network is a cellular one, roaming). */
    private fun onWifi() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
        // Swaps the capabilities of the current active network in place; unlike ChallengeJobTest's
        // connect, no connectivity broadcast is sent.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    /** Runs the enqueued periodic work [name] now, as WorkManager does once its delay and constraints are met. */
    private fun runWork(name: String) {
        // single throws unless exactly one instance is enqueued, so a missing or duplicated
        // schedule fails here.
        val id = works(name).single { it.state == WorkInfo.State.ENQUEUED }.id
        // The driver runs the work only when both its constraints and its initial delay count as
        // met, so both are marked for that id.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(id); setInitialDelayMet(id) }
    }

    @Test
    fun schedulerSettingsStoreTheChoicesAndEnqueueOrCancelThePeriodicWork() {
        // Reads the persisted configuration; every tap below waits until the store reflects it.
        val store = SchedulerConfigurationStore(app)
        val main = SettingsScreens.open()
        tapRow(main, text(R.string.test_scheduler))
        tap(main.findViewById(R.id.switchEnableBackgroundTest)) { store.getConfiguration().enabled }
        // Finds the switch by its label text anywhere in the window, taps it and waits until the
        // stored flag changes.
        fun flip(id: Int, stored: () -> Boolean) = tap(SettingsScreens.find(main.window.decorView, text(id))!!, stored)
        flip(R.string.wifi_only) { store.getConfiguration().wifiOnly }
        flip(R.string.device_idle) { store.getConfiguration().waitForIdle }
        flip(R.string.device_charging) { store.getConfiguration().waitForCharge }
        // showNotification starts on, so this tap is awaited as it turning off; the final check
        // expects false.
        flip(R.string.show_notification_in_status_bar) { !store.getConfiguration().showNotification }
        tapRow(main, text(R.string.frequency)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(null, 1, 1) }
        val sixHours = TimeUnit.HOURS.toMillis(6)
        // Waits for the work to be enqueued with the new six-hour interval, since the earlier
        // instance may still be listed.
        SettingsScreens.idle { works("Scheduled::Tests").any { it.periodicityInfo?.repeatIntervalMillis == sixHours } }

        val config = store.getConfiguration()
        assertEquals(listOf(true, true, true, true, false, sixHours),
            listOf(config.enabled, config.wifiOnly, config.waitForIdle, config.waitForCharge, config.showNotification, config.frequency))
        val work = works("Scheduled::Tests").single { it.state == WorkInfo.State.ENQUEUED }
        // Wi-Fi only is kept as an unmetered-network constraint, with idle and charging as their
        // own constraints.
        assertEquals(NetworkType.UNMETERED, work.constraints.requiredNetworkType)
        assertTrue(work.constraints.requiresCharging() && work.constraints.requiresDeviceIdle())
        assertEquals(sixHours, work.periodicityInfo!!.repeatIntervalMillis)

        // Turning the schedule off must cancel every instance of the unique work.
        tap(main.findViewById(R.id.switchEnableBackgroundTest)) { works("Scheduled::Tests").all { it.state == WorkInfo.State.CANCELLED } }
        assertTrue(!store.getConfiguration().enabled && works("Scheduled::Tests").all { it.state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun olderSchedulerRunsTheTestsShowsItsNotificationsAndTheCompleteOneOpensTheResult() {
        val store = SchedulerConfigurationStore(app)
        onWifi()
        Program.run(60) { Program.fragments(it).isNotEmpty() } // the start fetches the remote configuration, whose schedule names the tests' targets
        // The older scheduler screen is built directly, not reached through navigation.
        val screen = Robolectric.buildActivity(SchedulerConfigurationActivity::class.java).setup().get()
        tap(screen.findViewById(R.id.switch_scheduled_test)) { store.getConfiguration().enabled }
        // The charging row is toggled through its interaction_proxy child, which takes the tap.
        tap(screen.findViewById<View>(R.id.scv_constraint_charging).findViewById(R.id.interaction_proxy)) { store.getConfiguration().waitForCharge }
        // This screen enqueues under its own unique name, and the charging choice already shows as
        // a constraint.
        assertTrue(works("sk::background::test::executor").single { it.state == WorkInfo.State.ENQUEUED }.constraints.requiresCharging())

        runWork("sk::background::test::executor")
        var running = false
        // running latches once notification 1374 has been seen, as it may be gone before 1375 is
        // posted; the wait ends when 1375 appears.
        until(120) { running = running || notifications.any { it.id == 1374 }; notifications.any { it.id == 1375 } }

        // The DAO call runs in a blocking coroutine on the IO dispatcher, off the main thread.
        val saved = runBlocking(Dispatchers.IO) { ResultDatabase.getInstance(app).resultDao().fetchLastScheduledResult() }!!
        assertTrue(running)
        // The last intent saved into the notification's content PendingIntent is what a tap would
        // deliver; its result id must be the saved row's.
        val tap = shadowOf(notifications.single { it.id == 1375 }.notification.contentIntent).savedIntents.last()
        assertEquals(saved.id, tap.extras!!.getLong("extra::result::id"))
        // Launching ResultDetailsActivity with that intent mirrors the user's tap on the
        // notification.
        val details = Robolectric.buildActivity(ResultDetailsActivity::class.java, tap).setup().get()
        // Waits until the details screen has loaded and shows the saved provider.
        SettingsScreens.idle { Program.texts(details).contains(saved.provider) }
        assertTrue(saved.isScheduled && saved.downloadResultEntity!!.success == true)
        // web browsing and YouTube reach the stand-in's page and video from the served schedule
        assertTrue(saved.webGetResultEntity?.success == true && saved.youTubeResultEntity?.success == true)
        assertTrue(Program.texts(details).toString(), Program.texts(details).containsAll(listOf(saved.provider, text(R.string.download), text(R.string.fhd))))
    }

    /** Scheduling on from the scheduler settings, with the location permission that the validator asks and no contact stored; the app's work enqueued anew. */
    private fun scheduleFromSettings() {
        onWifi()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = SettingsScreens.open()
        // The app enqueues the work as it starts; its id is kept so the wait below can spot a new
        // instance.
        val atStart = works("Scheduled::Tests").single { it.state == WorkInfo.State.ENQUEUED }.id
        tapRow(main, text(R.string.test_scheduler))
        // Enabling the switch must replace it with a freshly enqueued instance under the same
        // unique name.
        tap(main.findViewById(R.id.switchEnableBackgroundTest)) { works("Scheduled::Tests").any { it.state == WorkInfo.State.ENQUEUED && it.id != atStart } }
    }

    @Test
    fun scheduledTestsRunSaveSubmitAndNotifyAndTheNotificationOpensTheResult() {
        // Submissions from earlier tests stay on the shared stub server, so only the increase is
        // checked.
        val submitted = StubServers.server.submissions().size
        scheduleFromSettings()

        runWork("Scheduled::Tests")
        var running = false
        until(120) {
            // The running text is latched, since that notification may be gone before the loop
            // ends.
            running = running || notifications.any { it.notification.extras.getString("android.text") == text(R.string.running_scheduled_tests) }
            // The run counts as done once any notification carries a content intent.
            notifications.any { it.notification.contentIntent != null }
        }

        assertTrue(running)
        assertEquals(submitted + 1, StubServers.server.submissions().size)
        // The completion notification is the only one with id 1114.
        val complete = notifications.single { it.id == 1114 }.notification
        assertEquals(text(R.string.scheduled_tests_complete), complete.extras.getString("android.text"))
        val resultId = shadowOf(complete.contentIntent).savedIntent.getStringExtra("key::notification::id")!!
        // ScheduledTestCompleteActivity receives the tap's intent and starts the next activity,
        // which nextStartedActivity then returns.
        Robolectric.buildActivity(ScheduledTestCompleteActivity::class.java, shadowOf(complete.contentIntent).savedIntent).setup()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity2::class.java.name, opened.component!!.className)
        val main = Robolectric.buildActivity(MainActivity2::class.java, opened).setup().get()
        SettingsScreens.idle { Program.texts(main).contains("127.0.0.1") }
        val results = Program.fragments(main).single { it is TestResultsFragment }
        // The results fragment is opened for the same id that the notification carried.
        assertEquals(resultId, results.requireArguments().getString("arg::test::id"))
        assertTrue(Program.texts(main).toString(), Program.texts(main).containsAll(listOf(text(R.string.download), "127.0.0.1")))
    }

    @Test
    fun aScheduledRunRefusedByTheDataCapRunsNothing() {
        val submitted = StubServers.server.submissions().size
        scheduleFromSettings()
        // Enables the data cap with a monthly usage of 1 against a cap value of 1 before the run.
        DataCapConfigurationStore(app).run { putConfiguration(configuration.copy(dataCapEnabled = true, dataCapValue = 1, dataCapMonthlyUsage = 1)) }

        runWork("Scheduled::Tests")
        // Waits only for the first attempt to start, for at most 10 seconds.
        until(10) { works("Scheduled::Tests").single().runAttemptCount > 0 }

        // One attempt, no notification and no new submission show the run stopped before testing.
        assertEquals(1, works("Scheduled::Tests").single().runAttemptCount)
        assertTrue(notifications.isEmpty())
        assertEquals(submitted, StubServers.server.submissions().size)
    }
}
