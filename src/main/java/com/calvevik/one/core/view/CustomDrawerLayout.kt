/*
 * A DrawerLayout that can run a caller's action once, right after the drawer on the START edge has
 * finished closing, by way of a listener that removes itself.
 */
package com.calvevik.one.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class CustomDrawerLayout : DrawerLayout {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(
        context,
        attrs,
    )
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int,
    ) : super(
        context,
        attrs,
        defStyle,
    )

    /**
     * Adds a one-shot listener before it starts the close, so the action runs when the drawer
     * reports it has closed, not when closing begins.
     */
    fun closeDrawerWithOnClosedAction(action: Runnable) {
        val listener: SimpleDrawerListener =
            object : SimpleDrawerListener() {
                override fun onDrawerClosed(drawerView: View) {
                    action.run()
                    // The listener removes itself after it runs, so later closes, such as a user
                    // swipe, do not run the action again.
                    removeDrawerListener(this)
                }
            }
        addDrawerListener(listener)
        // Only the drawer on the START edge is asked to close.
        closeDrawer(Gravity.START)
    }
}
