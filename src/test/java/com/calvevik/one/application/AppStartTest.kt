/*
 * Drives a cold start of the app against the stub server and checks where it lands. Program.run
 * returns the activities it showed, stopping once a MainActivity2 has any fragment. The test
 * expects a finishing SplashActivity first and a MainActivity2 holding DataLimitOptionsFragment
 * last.
 */
package com.calvevik.one.application

import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.presentation.splash.presentation.SplashActivity
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServers
import start.Program
import start.ProgramRunner

@RunWith(ProgramRunner::class)
class AppStartTest {

    companion object {
        /** The stand-in server is up before the application starts. */
        @BeforeClass @JvmStatic fun server() {
            StubServers.server
        }
    }

    @Test
    fun appStartsThroughSplashToMainActivity2AtTheFirstOnboardingGate() {
        val shown = Program.run(60) { it is MainActivity2 && Program.fragments(it).isNotEmpty() }

        // isFinishing shows the splash screen handed over rather than staying open.
        assertTrue(shown.first() is SplashActivity && shown.first().isFinishing)
        assertTrue(shown.last() is MainActivity2)
        assertTrue(Program.fragments(shown.last()).any { it is DataLimitOptionsFragment })
    }
}
