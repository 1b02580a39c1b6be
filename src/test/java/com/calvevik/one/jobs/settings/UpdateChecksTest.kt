/*
 * Checks the app's update paths. A minimum version served through StubServers' remote-config
 * endpoint makes the second start show ForceAppUpdateActivity, whose button opens the store
 * listing. UpdateAppManager is driven through Play's flexible in-app update with
 * FakeAppUpdateManager, and each Play event moves the manager's appUpdateState. With the
 * manufacturer set through ShadowBuild, the start reaches MainActivity2 and the state stays None.
 * Tests that change the remote config reset it in finally, so a failing assert does not carry the
 * config into later tests.
 */
package com.calvevik.one.jobs.settings

import androidx.fragment.app.FragmentActivity
import com.calvevik.forceupdateui.ForceAppUpdateActivity
import com.calvevik.one.R
import com.calvevik.one.application.AppBuildConfigProxy
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.presentation.splash.presentation.SplashActivity
import com.calvevik.one.updateappmanager.AppUpdateConfig
import com.calvevik.one.updateappmanager.AppUpdateState
import com.calvevik.one.updateappmanager.IUpdateAppManagerStore
import com.calvevik.one.updateappmanager.UpdateAppManager
import com.calvevik.one.updateappmanager.UpdateAppManagerUseCase
import com.calvevik.one.updateappmanager.UpdateAppScreen
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import start.Program
import start.ProgramRunner
import stubserver.StubServers
import java.lang.ref.WeakReference

/** The update checks, Play's in-app update, the forced update and the Huawei path. */
@RunWith(ProgramRunner::class)
class UpdateChecksTest {

    companion object {
        /** The stand-in server is up before the application starts. */
        @BeforeClass @JvmStatic fun server() {
            // Only the access matters: it brings the server up before the application is built.
            StubServers.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Wraps an activity, possibly null, as an UpdateAppScreen that holds it only weakly.
     */
    private fun screen(activity: FragmentActivity?) = object : UpdateAppScreen {
        override val activity = WeakReference<FragmentActivity>(activity)
    }

    @Test
    fun aNewerMinimumVersionFromTheRemoteConfigBackendForcesTheUpdateWhoseButtonOpensTheStoreListing() {
        // The parameter's value is a JSON string that holds escaped JSON, so app_update_config has
        // to be parsed a second time.
        StubServers.server.firebase().remoteConfig("""{"app_update_config": "{\"minVersion\": \"9.0.0\"}"}""")
        try {
            // Splash reads the value before its fetch activates the backend's: the next start shows it
            Program.run(60) { it is MainActivity2 && Program.fragments(it).isNotEmpty() }
            // The second start stops once ForceAppUpdateActivity is last. The list holds every
            // activity in the order shown, from the splash onward.
            val shown = Program.run(60) { it is ForceAppUpdateActivity }
            assertTrue(shown.first() is SplashActivity)
            assertTrue(shown.last() is ForceAppUpdateActivity)

            SettingsScreens.tap(shown.last().findViewById(R.id.update_button))
            // The button starts an intent whose data is a market URI built from the app's package
            // name.
            assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
        } finally {
            StubServers.server.firebase().remoteConfig(null)
        }
    }

    @Test
    fun playInAppUpdateRunsTheFlexibleFlowToDownloadedAndInstalled() {
        // ForceAppUpdateActivity is built on its own, only to host the manager. setup() takes it
        // through create, start and resume.
        val activity = Robolectric.buildActivity(ForceAppUpdateActivity::class.java).setup().get()
        // This marks an update as available, so Play's check reports one.
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }
        val manager = UpdateAppManager(screen(activity), AppUpdateConfig(minVersion = "9.0.0", interval = 3600), play,
            AppBuildConfigProxy.appBuildConfig, UpdateAppManagerUseCase(IUpdateAppManagerStore.default(app)))

        // Idling after the check lets Play's task listeners run on the main looper before the
        // dialog is checked.
        manager.checkAppUpdate()
        SettingsScreens.idle()
        assertTrue(play.isConfirmationDialogVisible)
        play.userAcceptsUpdate()
        play.downloadStarts()
        SettingsScreens.idle()
        // While Play is downloading, the manager reports Processing(false).
        assertEquals(AppUpdateState.Processing(false), manager.appUpdateState.value)
        play.downloadCompletes()
        SettingsScreens.idle()
        assertEquals(AppUpdateState.Downloaded, manager.appUpdateState.value)
        // The app asks Play to install, and the finished install moves the state to
        // ProcessComplete.
        manager.completeUpdate()
        play.installCompletes()
        SettingsScreens.idle()
        assertEquals(AppUpdateState.ProcessComplete, manager.appUpdateState.value)
    }

    @Test
    fun onAHuaweiDeviceTheHuaweiCheckAnswersNoUpdateAndTheAppGoesOn() {
        // The manufacturer is set before Program.run, so the splash sees it from its first read.
        ShadowBuild.setManufacturer("HUAWEI")
        val shown = Program.run(60) { it is MainActivity2 && Program.fragments(it).isNotEmpty() }

        assertTrue(shown.first() is SplashActivity)
        assertTrue(shown.last() is MainActivity2)
        // the Play/forced check never ran
        assertEquals(AppUpdateState.None, (shown.first() as SplashActivity).model.appUpdateState.value)
    }
}
