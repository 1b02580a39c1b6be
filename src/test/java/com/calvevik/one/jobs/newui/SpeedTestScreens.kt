package com.calvevik.one.jobs.newui

import android.app.Activity
import android.view.View
import com.calvevik.one.R
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.jobs.settings.SettingsScreens.find
import com.calvevik.one.jobs.settings.SettingsScreens.idle
import com.calvevik.one.jobs.settings.SettingsScreens.tap
import com.calvevik.one.presentation.main2.activity.MainActivity2
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import start.Program

/** The program from its start past onboarding by the user's taps, and a speed test started from Home. */
object SpeedTestScreens {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun shows(activity: Activity, test: (Any) -> Boolean) = Program.fragments(activity).any(test)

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

    /** The run button, then "Start test" in the data-usage dialog; waits (at most [seconds]) until the run has ended. */
    fun runTests(main: Activity, seconds: Int = 120) {
        tap(main.findViewById(R.id.btnRunTest)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(find(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.start_test))!!)
        val end = System.currentTimeMillis() + seconds * 1000L
        while (find(main.window.decorView, app.getString(R.string.test_again)) == null && System.currentTimeMillis() < end) idle()
    }

    /** History → Speed test: whether a row shows the saved result with [testId]. */
    fun historyShows(main: Activity, testId: String): Boolean {
        val row = app.getString(R.string.test_history_placeholder).format(testId)
        val tab = { find(main.window.decorView, app.getString(R.string.speed_test)) }
        val end = System.currentTimeMillis() + 30_000
        // History reads the saved results once as it opens: while the run's result is not saved yet, the user opens it again
        do {
            tap(main.findViewById(R.id.navHome))
            tap(main.findViewById(R.id.navHistory)) { tab() != null }
        } while (tab() == null && System.currentTimeMillis() < end)
        tap(find(main.window.decorView, app.getString(R.string.speed_test))!!.parent as View) { find(main.window.decorView, row) != null }
        return find(main.window.decorView, row) != null
    }
}
