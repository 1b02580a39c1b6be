/*
 * Runs the speed test from Home under Robolectric and checks its result in three places: the
 * result cards, the bodies StubServers.server recorded, and History. Each test counts the recorded
 * submissions before its run, so only what that run added is judged. The second test sets
 * ingestionDown(503) for the run, and then a connectivity broadcast must deliver the submission
 * that was held back.
 */
package com.calvevik.one.jobs.newui

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.calvevik.one.R
import com.calvevik.one.jobs.settings.SettingsScreens
import com.calvevik.one.jobs.settings.SettingsScreens.find
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.ProgramRunner
import stubserver.StubServers

/** A speed test from Home, run against the stand-in, saved, shown in History and submitted. */
@RunWith(ProgramRunner::class)
class SpeedTestTest {

    companion object {
        /**
         * Reading StubServers.server initialises it before any test in the class starts the app.
         */
        @BeforeClass @JvmStatic fun server() {
            StubServers.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The value shown in the row whose title is the string [title]. */
    private fun rowValue(main: Activity, title: Int, value: Int): String {
        var row: View = find(main.window.decorView, app.getString(title))!!
        // Walking up the parents from the title reaches the cardTest card that also holds the
        // value view. A title outside any cardTest runs past the root, whose parent is not a View,
        // so the cast fails.
        while (row.id != R.id.cardTest) row = row.parent as View
        return row.findViewById<TextView>(value).text.toString()
    }

    @Test
    fun speedTestFromHomeShowsSavesAndSubmitsItsResult() {
        SpeedTestScreens.locationFix()
        val main = SpeedTestScreens.runScreen(SpeedTestScreens.home())
        val before = StubServers.server.submissions().size

        SpeedTestScreens.runTests(main)

        // Download and upload both read txtResult, so only the card reached from each title tells
        // their values apart. Every value must parse as a number above zero.
        for ((title, value) in listOf(R.string.download to R.id.txtResult, R.string.upload to R.id.txtResult, R.string.latency to R.id.txtLatencyResult)) {
            val shown = rowValue(main, title, value)
            assertTrue("${app.getString(title)}: $shown", shown.toDouble() > 0)
        }
        // single() fails unless exactly one new submission arrived. The coordinates are matched as
        // substrings of the raw body.
        val submission = StubServers.server.submissions().drop(before).single()
        assertTrue(submission, submission.contains("51.5") && submission.contains("-0.25"))

        assertTrue(SpeedTestScreens.historyShows(main, "${before + 1}"))
    }

    @Test
    fun submissionThatFailsIsCachedAndSentOnTheNextConnectivityChange() {
        SpeedTestScreens.locationFix()
        val main = SpeedTestScreens.runScreen(SpeedTestScreens.home())
        val submissions = StubServers.server.submissions()
        val before = submissions.size
        // ingestionDown(0) in the finally block restores the server even when the run throws, so
        // later tests do not meet failing submissions.
        StubServers.server.ingestionDown(503)
        try {
            SpeedTestScreens.runTests(main)
        } finally {
            StubServers.server.ingestionDown(0)
        }
        // The list fetched before the run is read again here and after the broadcast, so the test
        // relies on it reflecting later submissions.
        assertEquals(before, submissions.size)

        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        SettingsScreens.idle { submissions.size > before }

        assertEquals(before + 1, submissions.size)
        assertTrue(SpeedTestScreens.historyShows(main, "${before + 1}"))
    }
}
