package com.calvevik.one.jobs.newui

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.calvevik.one.R
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.jobs.settings.SettingsScreens.find
import com.calvevik.one.jobs.settings.SettingsScreens.idle
import com.calvevik.one.jobs.settings.SettingsScreens.tap
import com.calvevik.one.presentation.main2.activity.MainActivity2
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Program

/** The program from its start past onboarding by the user's taps, and a speed test started from Home. */
object SpeedTestScreens {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun shows(activity: Activity, test: (Any) -> Boolean) = Program.fragments(activity).any(test)

    /** Location on and permitted, with a fix (51.5, -0.25) from the device's GPS. */
    fun locationFix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.25; time = System.currentTimeMillis() })
    }

    /** Taps the shown view titled [text] (the string [id]), then waits until [done] holds. */
    fun tapText(activity: Activity, id: Int, done: () -> Boolean = { true }) =
        tap(find(activity.window.decorView, app.getString(id))!!, done)

    /** The start, then the onboarding gates: Keep this limit, Skip (contact), Accept (scheduler); Home shows. */
    fun home(): Activity {
        val main = Program.run(60) { it is MainActivity2 && Program.fragments(it).isNotEmpty() }.last()
        tapText(main, R.string.keep_limit) { find(main.window.decorView, app.getString(R.string.skip)) != null }
        tapText(main, R.string.skip) { find(main.window.decorView, app.getString(R.string.accept)) != null }
        tapText(main, R.string.accept) { shows(main) { it is HomeFragment } }
        return main
    }

    /** Home → Start speed test → Start → Skip (contact): the run screen (the location permissions granted). */
    fun runScreen(main: Activity): Activity {
        tapText(main, R.string.start_speed_test) { find(main.window.decorView, app.getString(R.string.start)) != null }
        tapText(main, R.string.start) { find(main.window.decorView, app.getString(R.string.skip)) != null }
        tapText(main, R.string.skip) { shows(main) { it.javaClass.simpleName == "RunTestFragment" } }
        return main
    }

    /** The run button, then "Start test" in the data-usage dialog; waits (at most [seconds]) until the run has ended (its button reads [title]). */
    fun runTests(main: Activity, title: Int = R.string.test_again, seconds: Int = 120) {
        tap(main.findViewById(R.id.btnRunTest)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(find(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.start_test))!!)
        val end = System.currentTimeMillis() + seconds * 1000L
        while (find(main.window.decorView, app.getString(title)) == null && System.currentTimeMillis() < end) idle()
    }

    /** History → the tab titled [list] (Speed test): whether a row shows the saved result with [testId]. */
    fun historyShows(main: Activity, testId: String, list: Int = R.string.speed_test): Boolean {
        val row = app.getString(R.string.test_history_placeholder).format(testId)
        val tab = { find(main.window.decorView, app.getString(list)) }
        val end = System.currentTimeMillis() + 60_000
        // History reads the saved results once as it opens: while the run's result is not saved yet, the user opens it again
        do {
            tap(main.findViewById(R.id.navHome))
            tap(main.findViewById(R.id.navHistory)) { tab() != null }
        } while (tab() == null && System.currentTimeMillis() < end)
        tap(tab()!!.parent as View) { find(main.window.decorView, row) != null }
        return find(main.window.decorView, row) != null
    }
}
