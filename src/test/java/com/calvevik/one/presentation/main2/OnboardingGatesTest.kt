package com.calvevik.one.presentation.main2

import com.calvevik.one.blocking.ui.BlockingFragment
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.model.state.onboarding.OnboardingStateStore
import com.calvevik.one.di.ConfigModule
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.presentation.main2.activity.domain.GetOnboardingGateUseCase
import com.calvevik.one.presentation.main2.activity.domain.SetOnboardingGateUseCase
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsFragment
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.ProgramRunner

@RunWith(ProgramRunner::class)
class OnboardingGatesTest {

    @Test
    fun gatesLeadFromDataLimitsThroughSharingAndSchedulerToHomeAndEndOfLifeBlocks() {
        val app = RuntimeEnvironment.getApplication()
        val remoteConfig = ConfigModule.provideFirebaseRemoteConfig()
        val store = OnboardingStateStore(app, remoteConfig)
        val getGate = GetOnboardingGateUseCase(store)
        val setGate = SetOnboardingGateUseCase(store)
        fun screen() = getGate().blockingGet().screen

        assertTrue(screen() is DataLimitOptionsFragment)
        setGate(OnboardingGate.GATE_TWO).blockingGet()
        assertTrue(screen() is DataSharingFragment)
        setGate(OnboardingGate.GATE_THREE).blockingGet()
        assertTrue(screen() is SchedulerOptionsFragment)
        setGate(OnboardingGate.COMPLETE).blockingGet()
        assertTrue(screen() is HomeFragment)

        Thread { Tasks.await(remoteConfig.setDefaultsAsync(mapOf<String, Any>("include_end_of_life" to true))) }.apply { start(); join() }
        assertTrue(screen() is BlockingFragment)
    }
}
