package com.calvevik.one.jobs.older

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.calvevik.one.R
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.OnboardingConfigurationStore
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.executor.presentation.ExecutorActivity
import com.calvevik.one.jobs.older.OlderResultsJobsTest.Companion.start
import com.calvevik.one.jobs.older.OlderResultsJobsTest.Companion.views
import com.calvevik.one.jobs.older.OlderResultsJobsTest.Companion.waitFor
import com.calvevik.one.presentation.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Program
import start.ProgramRunner
import stubserver.StubServers
import java.time.Duration

/** The drawer's configuration picks the tests and starts them; the executor runs them, shows, saves and shares the result. */
@RunWith(ProgramRunner::class)
class ExecutorJobTest {

    companion object {
        @BeforeClass @JvmStatic fun server() {
            StubServers.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The first activity started since the last call that [match]es, waiting for it (the permission requests go first). */
    private fun started(match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitFor { found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(match); found != null }
        return found!!
    }

    @Test
    fun theChosenTestsRunShowTheirResultsAndAreSavedAndShared() {
        Program.run(60) { Program.fragments(it).isNotEmpty() } // the start fetches the remote configuration, whose schedule names the tests' targets
        // past onboarding, with the data cap screen's choice made: mobile data unlimited (Robolectric's network is mobile)
        OnboardingConfigurationStore(app).putOnboardingSeen(true)
        DataCapConfigurationStore(app).putConfiguration(DataCapConfiguration(dataCapValue = DataCap.CAP_UNLIMITED.capValue))
        val main = start(MainActivity::class.java)
        // a device tells a new default-network callback of the current network; Robolectric's does not
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        waitFor { Program.texts(main).contains("loopback") }
        // the toggles as they first show (all tests); one switched off and on again enables Start
        repeat(2) { main.findViewById<View>(R.id.str_upload).findViewById<View>(R.id.interaction_proxy).performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.tv_start_tests).performClick()

        val executor = start(ExecutorActivity::class.java, started { it.component?.className == ExecutorActivity::class.java.name })
        val repository = ResultRepository((app as BaseApplication).database)
        fun saved() = runBlocking { repository.loadAllResults() }?.singleOrNull()
        fun row(id: Int) = views(executor.findViewById(id), TextView::class.java).map { it.text.toString() }
        val shown = mutableSetOf<String>()
        waitFor(90) { shown += row(R.id.download_row); saved() != null && executor.findViewById<View>(R.id.share_button)?.isShown == true }
        val result = saved()!!
        // the download's progress (a plain number) showed while it ran
        assertTrue(shown.toString(), shown.any { it.toDoubleOrNull() != null })
        assertTrue(row(R.id.test_id_row).toString(), row(R.id.test_id_row).contains(result.serverId))
        assertTrue(row(R.id.download_row).toString(), row(R.id.download_row).any { it.endsWith(app.getString(R.string.mbps_unit)) })
        assertTrue(row(R.id.latency_row).toString(), row(R.id.latency_row).any { it.endsWith(app.getString(R.string.millisec_unit)) })
        assertTrue(Program.texts(executor).contains("loopback"))
        assertTrue(result.latencyResultEntity != null && result.downloadResultEntity != null && result.uploadResultEntity != null)
        // web browsing and YouTube reach the stand-in's page and video from the served schedule
        assertTrue(result.webGetResultEntity?.success == true && result.youTubeResultEntity?.success == true)
        assertTrue(row(R.id.web_get_row).toString(), row(R.id.web_get_row).any { it.endsWith(app.getString(R.string.sec_unit)) })
        // the best quality within the measured download rate: the stand-in's Full HD
        assertTrue(row(R.id.youtube_row).toString(), row(R.id.youtube_row).contains(app.getString(R.string.fhd)))

        executor.findViewById<View>(R.id.share_button).performClick()
        val link = started { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val token = String(Base64.decode(link.substringAfterLast('/').substringBefore('?'), Base64.DEFAULT))
        assertEquals(result.serverId, token.substringBefore(';'))
    }
}
