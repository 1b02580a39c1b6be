/*
 * Checks onboarding in two ways. The gate use cases read and write OnboardingStateStore, and each
 * stored gate maps to the fragment shown for it: data limits, then sharing, then the scheduler,
 * then home. An end-of-life config from the remote-config backend makes the app open on
 * BlockingFragment, with the {{date}} placeholder filled in.
 */
package com.calvevik.one.presentation.main2

import com.calvevik.one.blocking.ui.BlockingFragment
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.model.state.onboarding.OnboardingStateStore
import com.calvevik.one.di.ConfigModule
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.presentation.main2.activity.domain.GetOnboardingGateUseCase
import com.calvevik.one.presentation.main2.activity.domain.SetOnboardingGateUseCase
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.Program
import start.ProgramRunner
import stubserver.StubServers

@RunWith(ProgramRunner::class)
class OnboardingGatesTest {

    companion object {
        /** The stand-in server is up before the application starts. */
        @BeforeClass @JvmStatic fun server() {
            StubServers.server
        }
    }

    @Test
    fun gatesLeadFromDataLimitsThroughSharingAndSchedulerToHome() {
        // The store is built as the app builds it, from the application and the remote config that
        // ConfigModule provides.
        val app = RuntimeEnvironment.getApplication()
        val remoteConfig = ConfigModule.provideFirebaseRemoteConfig()
        val store = OnboardingStateStore(app, remoteConfig)
        val getGate = GetOnboardingGateUseCase(store)
        val setGate = SetOnboardingGateUseCase(store)
        // Reads the stored gate and maps it to its screen. blockingGet waits for the Single's
        // value.
        fun screen() = getGate().blockingGet().screen

        // With no gate written yet, the store starts at the data-limits screen.
        assertTrue(screen() is DataLimitOptionsFragment)
        setGate(OnboardingGate.GATE_TWO).blockingGet()
        assertTrue(screen() is DataSharingFragment)
        setGate(OnboardingGate.GATE_THREE).blockingGet()
        assertTrue(screen() is SchedulerOptionsFragment)
        setGate(OnboardingGate.COMPLETE).blockingGet()
        assertTrue(screen() is HomeFragment)
    }

    @Test
    fun endOfLifeFromTheRemoteConfigBackendBlocksAtTheStartWithItsContent() {
        // The include_end_of_life flag turns blocking on. The content has "pre" and "post" texts,
        // and in both the {{date}} placeholder is filled from end_of_life_date. The test expects
        // the "post" texts, so that date lies before the run.
        StubServers.server.firebase().remoteConfig("""{"include_end_of_life": true, "end_of_life_content": {"end_of_life_date": "2020-01-31",
            "pre": {"title": "Retiring", "body": "Stops on {{date}}.", "button_text": "OK"},
            "post": {"title": "Retired", "body": "Stopped on {{date}}.", "button": {"link": "https://bdc-app.example/", "text": "More"}}}}""")
        try {
            // The start waits until the post title is on screen, since the backend value may
            // arrive after the first screens.
            val main = Program.run(60) { it is MainActivity2 && "Retired" in Program.texts(it) }.last()

            assertTrue(Program.fragments(main).any { it is BlockingFragment })
            // The date is shown as a month name, day and year.
            assertTrue("Stopped on January 31, 2020." in Program.texts(main))
        } finally {
            // The config is reset in finally, so a failed assert does not change later tests'
            // starts.
            StubServers.server.firebase().remoteConfig(null)
        }
    }
}
