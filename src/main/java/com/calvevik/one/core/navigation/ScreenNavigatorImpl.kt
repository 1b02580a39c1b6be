/*
 * Drives fragment navigation inside one activity container. init stores the activity and container
 * id and must run before any other call. pushFragment replaces the container content and records a
 * back-stack entry, and popFragment never removes the last entry. setRootFragment clears the back
 * stack before pushing, so the new fragment ends up as the only entry.
 */
package com.calvevik.one.core.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.calvevik.one.core.R
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseFragment

class ScreenNavigatorImpl : ScreenNavigator {

    private var containerIdRes: Int? = null
    private lateinit var activity: BaseActivity

    override fun init(activity: BaseActivity, @IdRes containerIdRes: Int) {
        this.activity = activity
        this.containerIdRes = containerIdRes
    }

    override fun pushFragment(fragment: BaseFragment<*>, args: Bundle?, animate: Boolean) {
        if (args != null) fragment.arguments = args
        val beginTransaction = activity.supportFragmentManager.beginTransaction()
        if (animate) {
            beginTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
        }
        // Throws if init was not called, since containerIdRes is still null; the fragment tag
        // doubles as the back-stack entry name.
        beginTransaction.replace(containerIdRes!!, fragment, fragment.fragmentTag)
            .addToBackStack(fragment.fragmentTag)
            .setReorderingAllowed(true)
            .commit()
    }

    override fun setRootFragment(rootFragment: BaseFragment<*>, args: Bundle?, animate: Boolean) {
        popToRoot()
        pushFragment(rootFragment, args, animate)
    }

    override fun popFragment() {
        // With a single entry left nothing pops, so the root screen stays on screen.
        if (activity.supportFragmentManager.backStackEntryCount > 1) {
            activity.supportFragmentManager.popBackStack()
        }
    }

    override fun popToRoot() {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
