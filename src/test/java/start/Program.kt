package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the program as its host would: the launcher intent's activity, then each activity it starts. */
object Program {

    /**
     * Starts the launcher activity, then lets the main looper and the
     * background work run for up to [seconds], opening each activity that the shown one starts;
     * stops early once [done] holds for the last one. Returns the activities in the order shown.
     */
    fun run(seconds: Int, done: (Activity) -> Boolean = { false }): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val shown = mutableListOf<Activity>()
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end && !(shown.isNotEmpty() && done(shown.last()))) {
            next?.component?.let {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(it.className) as Class<Activity>
                shown += Robolectric.buildActivity(type, next).setup().get()
            }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
        }
        return shown
    }

    /** The fragments that show in [activity], nested ones after their parents. */
    fun fragments(activity: Activity): List<Fragment> {
        fun visible(fragments: List<Fragment>): List<Fragment> =
            fragments.filter { it.isVisible }.flatMap { listOf(it) + visible(it.childFragmentManager.fragments) }
        return visible((activity as? FragmentActivity)?.supportFragmentManager?.fragments ?: emptyList())
    }

    /** The texts that show on the screen of [activity], in layout order. */
    fun texts(activity: Activity): List<String> {
        fun walk(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(activity.window.decorView)
    }
}
