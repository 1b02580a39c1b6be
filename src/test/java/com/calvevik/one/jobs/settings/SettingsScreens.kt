package com.calvevik.one.jobs.settings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.R
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.model.state.onboarding.OnboardingStateStore
import com.calvevik.one.di.ConfigModule
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.presentation.main2.activity.domain.SetOnboardingGateUseCase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Program

/** The program past onboarding at its Settings tab, and a user's taps there. */
object SettingsScreens {

    /** Onboarding done (the app's own store), the program started, the Settings tab tapped. */
    fun open(): Activity {
        val app = RuntimeEnvironment.getApplication()
        SetOnboardingGateUseCase(OnboardingStateStore(app, ConfigModule.provideFirebaseRemoteConfig()))(OnboardingGate.COMPLETE).blockingGet()
        val main = Program.run(60) { it is MainActivity2 && Program.fragments(it).any { f -> f is HomeFragment } }.last()
        tap(main.findViewById(R.id.navSettings))
        return main
    }

    /** Clicks [view], then lets the main looper and the background work run until [done] holds (at most 10 s). */
    fun tap(view: View, done: () -> Boolean = { true }) {
        view.performClick()
        idle(done)
    }

    fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!done() && System.currentTimeMillis() < end)
    }

    /** The shown view whose text is [text] (a row's title), or the row that holds it. */
    fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Scrolls the shown lists row by row, as a user's swipes do, until [text] shows. */
    private fun scrollTo(root: View, text: String) {
        val lists = mutableListOf<RecyclerView>()
        fun collect(view: View) {
            if (view is RecyclerView && view.isShown) lists += view
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(root)
        for (list in lists) for (row in 0 until list.adapter!!.itemCount) {
            if (find(root, text) != null) return
            list.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Taps the row titled [text] (its item view) in [activity], once its list has shown it (at most 10 s). */
    fun tapRow(activity: Activity, text: String, done: () -> Boolean = { true }) {
        idle { scrollTo(activity.window.decorView, text); find(activity.window.decorView, text) != null }
        var view = find(activity.window.decorView, text)!!
        while (view.parent is View && !(view.parent as View).javaClass.name.contains("RecyclerView")) view = view.parent as View
        tap(view, done)
    }
}
