package com.calvevik.one.presentation.main2

import android.app.Application
import android.content.ComponentName
import android.os.Bundle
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
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingGatesTest {

    @Test
    fun gatesLeadFromDataLimitsThroughSharingAndSchedulerToHomeAndEndOfLifeBlocks() {
        val app = RuntimeEnvironment.getApplication()
        // The Firebase registrars that a merged manifest lists under its ComponentDiscoveryService
        val service = shadowOf(app.packageManager).addServiceIfNotPresent(
            ComponentName(app, "com.google.firebase.components.ComponentDiscoveryService"))
        service.metaData = Bundle().apply {
            listOf("remoteconfig.RemoteConfigRegistrar", "installations.FirebaseInstallationsRegistrar",
                "abt.component.AbtRegistrar").forEach {
                putString("com.google.firebase.components:com.google.firebase.$it", "com.google.firebase.components.ComponentRegistrar")
            }
        }
        shadowOf(app.packageManager).addOrUpdateService(service)
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setProjectId("calvevik").setApiKey("key").build())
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
