/*
 * Walks the challenge test as a user would. With onboarding marked complete and a GPS fix, Home's
 * challenge button leads through info, contact details, certification and conditions to the run
 * screen. The test flips the faked network between cellular and Wi-Fi to check that the
 * mobile-data prompt and the Wi-Fi dialog hold the run. It then runs the test, checks the stub
 * server received the submission and finds it in History. The view helper reads the last attached
 * fragment, so each step waits for its screen first.
 */
package com.calvevik.one.jobs.newui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvevik.one.R
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.model.state.onboarding.OnboardingStateStore
import com.calvevik.one.di.ConfigModule
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.jobs.settings.SettingsScreens.find
import com.calvevik.one.jobs.settings.SettingsScreens.idle
import com.calvevik.one.jobs.settings.SettingsScreens.tap
import com.calvevik.one.jobs.settings.SettingsScreens.tapRow
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.presentation.main2.activity.domain.SetOnboardingGateUseCase
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoFragment
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationFragment
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationFragment
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import start.Program
import start.ProgramRunner
import stubserver.StubServers

/** The challenge test from Home through its screens to the submission, back Home and into History. */
@RunWith(ProgramRunner::class)
class ChallengeJobTest {

    companion object {
        @BeforeClass @JvmStatic fun server() {
            StubServers.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)

    /** The device's network turns to [transport], and the system says so. */
    private fun connect(transport: Int) {
        // Only the transport is set; these capabilities replace those of the current active
        // network.
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The broadcast reaches code that listens for the connectivity action rather than polling
        // capabilities.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    @Test
    fun challengeFromHomeIsHeldOnWifiUntilMobileDataThenSubmittedConfirmedAndListedInHistory() {
        SpeedTestScreens.locationFix()
        connect(NetworkCapabilities.TRANSPORT_CELLULAR)
        // Marking onboarding complete before the start lets the app open straight onto Home.
        SetOnboardingGateUseCase(OnboardingStateStore(app, ConfigModule.provideFirebaseRemoteConfig()))(OnboardingGate.COMPLETE).blockingGet()
        val main = Program.run(60) { it is MainActivity2 && Program.fragments(it).any { f -> f is HomeFragment } }.last()
        fun shows(type: Class<*>) = Program.fragments(main).any { type.isInstance(it) }
        // Looks the view up in the most recently attached fragment, so it is only valid after the
        // wait for that screen.
        fun <T : View> view(id: Int): T = Program.fragments(main).last().requireView().findViewById(id)

        tap(main.findViewById(R.id.btnStartChallenge)) { shows(ChallengeTestInfoFragment::class.java) }
        tap(view(R.id.btnStart)) { shows(DataSharingFragment::class.java) }
        // ada@ is an incomplete address, for the validation check below.
        listOf(R.id.txtFirstName to "Ada", R.id.txtLastName to "Lovelace", R.id.txtEmail to "ada@", R.id.txtPhone to "202-555-0143")
            .forEach { (id, text) -> view<EditText>(id).setText(text) }
        tap(view(R.id.cbConfirmDetails))
        tap(view(R.id.btnSave))
        // Save stays on the form and flags the email field with the invalid-email message.
        assertEquals(app.getString(R.string.enter_valid_email), view<TextInputLayout>(R.id.tilEmail).error)
        view<EditText>(R.id.txtEmail).setText("ada@example.com")
        tap(view(R.id.btnSave)) { shows(TestConditionsCertificationFragment::class.java) }

        tap(view(R.id.cbAuthedUser))
        tap(view(R.id.cbConfirmCellularData))
        tap(view(R.id.btnContinue)) { shows(TestConditionsFragment::class.java) }
        // Picks the in-vehicle mobile condition, which the submission later reports as
        // in_vehicle_flag true.
        tapRow(main, app.getString(R.string.in_vehicle_mobile))
        tap(view(R.id.btnContinue)) { main.findViewById<View>(R.id.btnRunTest) != null }

        val switchView = main.findViewById<View>(R.id.viewSwitchMobileData)
        // On cellular the mobile-data prompt stays hidden.
        assertFalse(switchView.isShown)
        connect(NetworkCapabilities.TRANSPORT_WIFI)
        // Switching to Wi-Fi must bring the prompt up.
        idle { switchView.isShown }
        assertTrue(switchView.isShown)
        tap(view(R.id.btnRunTest)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val held = ShadowDialog.getLatestDialog()
        // The run is held by a dialog asking to turn off Wi-Fi; cancelling it leaves the run
        // unstarted.
        assertTrue(find(held.window!!.decorView, app.getString(R.string.turn_off_wifi)) != null)
        tap(find(held.window!!.decorView, app.getString(R.string.cancel))!!)
        connect(NetworkCapabilities.TRANSPORT_CELLULAR)
        idle { !switchView.isShown }
        assertFalse(switchView.isShown)
        val before = StubServers.server.submissions().size
        // With cellular back the run proceeds; the wait ends when the button reads finish.
        SpeedTestScreens.runTests(main, R.string.finish)
        tap(view(R.id.btnRunTest)) { shows(SubmissionConfirmationFragment::class.java) }
        // The expected test id is one more than the submissions counted before; for example, 3
        // earlier submissions give test id 4.
        val testId = "${before + 1}"
        assertEquals(app.getString(R.string.test_id_placeholder).format(testId), view<TextView>(R.id.txtTestId).text.toString())
        // drop(before) leaves only the new submissions, and single fails if there is none or more
        // than one.
        val submission = StubServers.server.submissions().drop(before).single()
        assertTrue(submission, submission.contains("\"in_vehicle_flag\":true") && submission.contains("ada@example.com"))

        main.onBackPressed()
        // Back from the confirmation returns to Home; History must then list the challenge under
        // its test id.
        idle { shows(HomeFragment::class.java) }
        assertTrue(SpeedTestScreens.historyShows(main, testId, R.string.challenge_test))
    }
}
