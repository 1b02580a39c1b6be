package com.calvevik.one.application

import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.presentation.splash.presentation.SplashActivity
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Program

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsThroughSplashToMainActivity2AtTheFirstOnboardingGate() {
        val shown = Program.run(60) { it is MainActivity2 && Program.fragments(it).isNotEmpty() }

        assertTrue(shown.first() is SplashActivity)
        assertTrue(shown.last() is MainActivity2)
        assertTrue(Program.fragments(shown.last()).any { it is DataLimitOptionsFragment })
    }
}
