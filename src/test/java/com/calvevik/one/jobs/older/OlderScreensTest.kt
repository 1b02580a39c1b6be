package com.calvevik.one.jobs.older

import android.app.Activity
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.calvevik.one.R
import com.calvevik.one.jobs.settings.SettingsScreens.tap
import com.calvevik.one.onboarding.presentation.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import start.Program
import start.ProgramRunner
import stubserver.StubServers

/** Jobs 22, 24-28: the older screens, each started as the host or its caller starts it. */
@RunWith(ProgramRunner::class)
class OlderScreensTest {

    companion object {
        /** The stand-in server is up before the application starts. */
        @BeforeClass @JvmStatic fun server() {
            StubServers.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)
    private fun shows(activity: Activity, text: String) = Program.texts(activity).contains(text)
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun onboardingPagerGoesPageByPageWithNextToTheEndAndSkipEndsIt() {
        val onboarding = start(OnboardingActivity::class.java)
        val pager = onboarding.findViewById<ViewPager>(R.id.content_pager)
        val pages = pager.adapter!!.count
        assertTrue(shows(onboarding, text(R.string.onboarding_page_1)))
        for (page in 1 until pages) {
            tap(onboarding.findViewById(R.id.tv_next))
            assertEquals(page, pager.currentItem)
        }
        assertTrue(shows(onboarding, text(R.string.onboarding_page_9)))
        assertFalse(onboarding.isFinishing)
        tap(onboarding.findViewById(R.id.tv_next))
        assertTrue(onboarding.isFinishing)

        val skipped = start(OnboardingActivity::class.java)
        tap(skipped.findViewById(R.id.tv_skip))
        assertTrue(skipped.isFinishing)
    }
}
