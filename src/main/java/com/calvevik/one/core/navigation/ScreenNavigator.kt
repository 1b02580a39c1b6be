/*
 * Describes navigation between fragments inside an activity's container view. init takes the
 * activity and the container id, and the other calls push onto, replace the root of, or pop the
 * fragment stack, with animation on by default.
 */
package com.calvevik.one.core.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseFragment

interface ScreenNavigator {
    fun init(activity: BaseActivity, @IdRes containerIdRes: Int)

    fun pushFragment(fragment: BaseFragment<*>, bundle: Bundle? = null, animate: Boolean = true)

    fun setRootFragment(rootFragment: BaseFragment<*>, args: Bundle? = null, animate: Boolean = true)

    fun popFragment()

    fun popToRoot()
}
