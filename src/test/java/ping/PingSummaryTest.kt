/*
 * Checks that PingSummary.create ignores failed PingTime entries for the minimum and gives null
 * when none count.
 */
package ping

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.calvevik.one.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ping.PingSummary.Companion.create

/**
 * The framework's Application replaces the app's own, so the app's start-up does not run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PingSummaryTest {
    @Test
    fun failedPingsDoNotCountTowardsTheMinimum() {
        val summary = listOf(PingTime(0.0, 5.0), PingTime(1.0, 4.0), PingTime(2.0, 1.0)).create()
        assertEquals(3.0, summary.minPing!!, 0.0)
        // A list holding only this entry gives no minimum, so create counts the entry as failed.
        assertNull(listOf(PingTime(2.0, 1.0)).create().minPing)
        // the app's own resources reach the test through the aapt build
        assertEquals("Speed Test", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
