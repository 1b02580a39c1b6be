/*
 * Checks History's lists and result details from saved data. Two results are written straight
 * through the app's repository: a crowdsourced speed test, and a challenge a day later. The app
 * then opens on Home with onboarding complete. The test opens History and checks the challenge
 * row's test id, date and details, then goes back and does the same for the speed test row. Dates
 * are formatted with the app's own locale pattern, so the expected text matches what the rows
 * show.
 */
package com.calvevik.one.jobs.newui

import android.app.Activity
import android.view.View
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.util.toLocalStringWithUTCOffset
import com.calvevik.one.R
import com.calvevik.one.application.App
import com.calvevik.one.core.data.result.model.FinalResults
import com.calvevik.one.core.data.result.model.ResultsMetaData
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.model.state.onboarding.OnboardingStateStore
import com.calvevik.one.core.util.dateTime.DateTimeHelperImpl
import com.calvevik.one.di.ConfigModule
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.jobs.settings.SettingsScreens.find
import com.calvevik.one.jobs.settings.SettingsScreens.idle
import com.calvevik.one.jobs.settings.SettingsScreens.tap
import com.calvevik.one.jobs.settings.SettingsScreens.tapRow
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.presentation.main2.activity.domain.SetOnboardingGateUseCase
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.Program
import start.ProgramRunner
import stubserver.StubServers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** History → the Challenge and Speed test lists → one result's details. */
@RunWith(ProgramRunner::class)
class HistoryJobTest {

    companion object {
        @BeforeClass @JvmStatic fun server() {
            StubServers.server
        }
    }

    /**
     * The cast gives access to the app's testResultRepository.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /** Saves a result as the run's ResultsManager does: the summary with the SDK's device time, then the values. */
    private fun save(id: String, category: SKSubmissionCategory, at: Long, download: String, inVehicle: Boolean?) {
        // The shown test id is T- plus id, the category tag fills both category fields, and
        // blockingGet waits for each insert to finish.
        app.testResultRepository.insertSummary(id, "T-$id", at.toLocalStringWithUTCOffset(), category.tag, category.tag, "device-1").blockingGet()
        app.testResultRepository.insertResult(id, FinalResults(download, "12.5", "21", "0.5", "3"),
            ResultsMetaData(51.5, -0.1, inVehicle, "Ada Lovelace", "Loopback", "Mobile", true, true, true)).blockingGet()
    }

    private fun shows(activity: Activity, vararg texts: String) = Program.texts(activity).containsAll(texts.toList())

    @Test
    fun historyListsChallengeAndSpeedTestsAndARowShowsItsDateValuesAndMetadata() {
        // A fixed instant in milliseconds; adding 86_400_000 ms places the challenge exactly one
        // day later.
        val day = 1_700_000_000_000L
        save("speed-1", SKSubmissionCategory.CONSUMER_CROWDSOURCED, day, "95.2", null)
        save("challenge-1", SKSubmissionCategory.CONSUMER_CHALLENGE, day + 86_400_000, "48.7", true)
        // Formats as the screens do, with the helper's locale pattern in the default locale, so
        // the expected date text matches.
        fun date(at: Long) = SimpleDateFormat(DateTimeHelperImpl(app).getDateTimeFormatByLocale(), Locale.getDefault()).format(Date(at))
        SetOnboardingGateUseCase(OnboardingStateStore(app, ConfigModule.provideFirebaseRemoteConfig()))(OnboardingGate.COMPLETE).blockingGet()
        val main = Program.run(60) { it is MainActivity2 && Program.fragments(it).any { f -> f is HomeFragment } }.last()

        // History opens on the challenge list, so the challenge row is awaited first.
        tap(main.findViewById(R.id.navHistory)) { shows(main, "Test ID: T-challenge-1") }
        assertTrue(Program.texts(main).toString(), shows(main, "Test ID: T-challenge-1", date(day + 86_400_000)))
        tapRow(main, "Test ID: T-challenge-1") { Program.fragments(main).any { it is TestResultsFragment } && shows(main, "48.7") }
        // 51.5, -0.1 is how the details show the saved coordinates, and the true in-vehicle flag
        // appears as the in-vehicle mobile label.
        assertTrue(Program.texts(main).toString(), shows(main, "48.7", "12.5", "Ada Lovelace", "Loopback", "51.5, -0.1",
            app.getString(R.string.in_vehicle_mobile), date(day + 86_400_000)))

        main.onBackPressed()
        idle { find(main.window.decorView, app.getString(R.string.speed_test)) != null }
        // The Speed test label's parent takes the tap that switches lists.
        tap(find(main.window.decorView, app.getString(R.string.speed_test))!!.parent as View) { shows(main, "Test ID: T-speed-1") }
        tapRow(main, "Test ID: T-speed-1") { shows(main, "95.2") }
        // The speed result shows the date of day, one day earlier than the challenge.
        assertTrue(Program.texts(main).toString(), shows(main, "95.2", "Ada Lovelace", date(day)))
    }
}
