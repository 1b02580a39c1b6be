/*
 * Sets a click listener that drops taps arriving within the debounce window of the last handled
 * tap.
 */
package com.calvevik.one.core.ext

import android.os.SystemClock
import android.view.View

/**
 * Click listener with debounce for views.
 */
fun View.clickWithDebounce(
        debounceTimeMillis: Long = 600L,
        action: () -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Dropped taps return before the stamp below, so they never extend the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTimeMillis) return
            else action()

            // Stamped after the action returns, so the window runs from the end of the action.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
