/*
 * Starts the older screens directly with Robolectric over results written into the app's database
 * through ResultRepository, and checks what they show. The companion holds helpers that the other
 * test classes in this package import. waitFor polls a condition while advancing the main looper,
 * start builds an activity through its full setup, views collects the shown views of a type, and
 * save writes one download result. Each test saves its rows first, then starts the screen and
 * waits for the expected text before asserting.
 */
package com.calvevik.one.jobs.older

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsProperties
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.one.R
import com.calvevik.one.charting.presentation.ChartsActivity
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.domain.Aspect
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.executor.ExecutorProgressActivity
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import com.calvevik.one.results.presentation.ResultsActivity
import com.github.mikephil.charting.charts.BarChart
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Program
import start.ProgramRunner
import stubserver.StubServers
import java.time.Duration
import java.util.concurrent.Executors

/** The older screens that the host starts, over results the app's repository saved. */
@RunWith(ProgramRunner::class)
class OlderResultsJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun server() {
            StubServers.server
        }

        /** Lets the main looper's clock and the background work run until [done] holds (at most [seconds]). */
        fun waitFor(seconds: Int = 10, done: () -> Boolean) {
            // The deadline is wall time. If done never holds, the loop ends and waitFor returns
            // quietly, leaving the caller's assertions to report the failure.
            val end = System.currentTimeMillis() + seconds * 1000L
            while (!done() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                // idleFor moves the paused main looper's clock by 50 ms and runs everything due by
                // then. The sleep gives background threads time between rounds.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }

        /**
         * setup() takes the activity through create, start, post-create, resume and visible, so
         * the returned activity already shows its views.
         */
        fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
            Robolectric.buildActivity(type, intent).setup().get()

        /** The shown views of [type] in [root]'s tree, [root] first. */
        fun <T : View> views(root: View, type: Class<T>): List<T> = if (!root.isShown) emptyList() else
            listOfNotNull(type.takeIf { it.isInstance(root) }?.cast(root)) +
                (if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), type) } else emptyList())

        /** A download of [bytesPerSecond] saved as the executor saves a result. */
        fun save(type: ConnectionType, name: String, testId: String, bytesPerSecond: Int) = runBlocking {
            val results = TestResultsImpl(testId)
            // The last argument is the rate. 1_562_500 bytes per second times 8 is 12_500_000
            // bits, the 12.5 megabits per second that the details and charts tests look for.
            results[DOWNLOAD] = HttpResult("2024-01-01T00:00:00", "2024-01-01T00:00:00", "127.0.0.1", 1, 0, 4, 5_000_000, 0, 0, bytesPerSecond * 5, bytesPerSecond)
            val app = RuntimeEnvironment.getApplication() as BaseApplication
            // Every saved row gets latitude 51.5 and longitude -0.12. The !! makes a failed insert
            // throw here rather than later.
            ResultRepository(app.database).insertResult(type, name, "Stand-in ISP", server = "x:::Loopback:::1.5", results = results, latitude = 51.5, longitude = -0.12)!!
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The remote configuration's defaults, which the program's start (SplashActivity) sets at each launch. */
    @Before fun startedBefore() {
        // Tasks.await throws when called on the main thread, which is the test thread under
        // Robolectric. So the work goes to a single-thread executor, and get() blocks until the
        // defaults are set.
        Executors.newSingleThreadExecutor().submit {
            Tasks.await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.firebase_remote_config_defaults))
        }.get()
    }

    private fun shows(activity: Activity, text: String) = Program.texts(activity).contains(text)

    @Test
    fun executorProgressShowsTheNetworkStatusItIsHanded() {
        val activity = start(ExecutorProgressActivity::class.java)
        fun texts(): List<String> {
            // The screen's content is Compose. Its texts come from the unmerged semantics nodes
            // under the first shown view that is a RootForTest; until one exists the list is
            // empty.
            val root = views(activity.window.decorView, View::class.java).firstOrNull { it is RootForTest } as RootForTest? ?: return emptyList()
            return root.semanticsOwner.getAllSemanticsNodes(false, false).flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        }
        // The pattern matches texts such as Provider1 (Type2), with one digit after each word.
        waitFor { texts().any { it.matches(Regex("Provider\\d \\(Type\\d\\)")) } }

        assertTrue(texts().toString(), texts().contains(app.getString(R.string.internet_connection)))
        assertTrue(texts().toString(), texts().any { it.matches(Regex("Provider\\d \\(Type\\d\\)")) })
    }

    @Test
    fun resultsListSavedResultsPerConnectionAndOpenTheirDetailsWithTheShareLink() {
        // The Wi-Fi row is kept for its id and utcDatetime, which the details intent and the share
        // token are checked against.
        val wifi = save(ConnectionType.WIFI, "Home", "4321", 1_562_500)
        save(ConnectionType.MOBILE, "Carrier", "8765", 500_000)
        val results = start(ResultsActivity::class.java)
        val wifiRow = app.getString(R.string.test_id, "4321")
        val mobileRow = app.getString(R.string.test_id, "8765")
        /** The rows of the tab (a pager page) for [aspect]. */
        fun page(aspect: Aspect) = results.supportFragmentManager.fragments
            .firstOrNull { it.arguments?.getString("results::aspect") == aspect.name }?.view
            ?.let { page -> views(page, TextView::class.java).map { it.text.toString() } } ?: emptyList()
        // Waiting on the MOBILE page as well makes sure that page has been built before the tabs
        // are compared.
        waitFor { page(Aspect.ALL).containsAll(listOf(wifiRow, mobileRow)) && page(Aspect.MOBILE).isNotEmpty() }
        assertTrue(page(Aspect.ALL).containsAll(listOf(wifiRow, mobileRow)))
        assertTrue(page(Aspect.WIFI).contains(wifiRow) && !page(Aspect.WIFI).contains(mobileRow))
        assertTrue(page(Aspect.MOBILE).contains(mobileRow) && !page(Aspect.MOBILE).contains(wifiRow))

        var row: View = views(results.window.decorView, TextView::class.java).first { it.text.toString() == wifiRow }
        // The text view itself may take no clicks. Climbing parents reaches the nearest ancestor
        // with a click listener, the row item.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val next = shadowOf(app).nextStartedActivity
        // getLongExtra falls back to -1, so a missing extra shows up as -1 in the failure.
        assertEquals(wifi.id, next.getLongExtra(ResultDetailsActivity.EXTRA_RESULT_ID, -1))

        val details = start(ResultDetailsActivity::class.java, next)
        val download = app.getString(R.string.mbps_value_unit, "12.5")
        waitFor { shows(details, download) && details.findViewById<View>(R.id.share_button)?.isShown == true }
        assertTrue(Program.texts(details).toString(), shows(details, download))
        assertTrue(shows(details, "4321"))

        details.findViewById<View>(R.id.share_button).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val link = share.getStringExtra(Intent.EXTRA_TEXT)!!
        val prefix = "https://analytics-api.service.example/social-sharing/results/"
        assertTrue(link, link.startsWith(prefix) && link.endsWith("?navbar=false"))
        // The token is the Base64 text between the prefix and the query. Decoded, it must start
        // with the test id and then the first ten characters of the saved utcDatetime, each
        // followed by a semicolon.
        val token = String(Base64.decode(link.removePrefix(prefix).removeSuffix("?navbar=false"), Base64.DEFAULT))
        assertTrue(token, token.startsWith("4321;" + wifi.utcDatetime!!.take(10) + ";"))
    }

    @Test
    fun chartsDrawTheSavedDownloadsOfTheWeek() {
        save(ConnectionType.WIFI, "Home", "4321", 1_562_500)
        val charts = start(ChartsActivity::class.java)
        fun bars() = views(charts.window.decorView, BarChart::class.java).firstOrNull()?.data
        waitFor { bars() != null && shows(charts, "12.5") }

        assertTrue(Program.texts(charts).toString(), shows(charts, "12.5"))
        // Zero-valued entries are filtered out. The chart may hold any number of empty entries but
        // exactly one nonzero bar, of 12.5.
        assertEquals(listOf(12.5f), bars()!!.dataSets.flatMap { it.entries }.map { it.y }.filter { it > 0 })
    }
}
