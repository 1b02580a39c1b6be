package com.calvevik.one.core.base.animation.listener

import android.view.animation.Animation

/**
 * Builder-style Animation.AnimationListener: onAnimationStart { } and onAnimationEnd { } set the
 * blocks run on those events. An event without a block does nothing.
 */
class AnimationListener : Animation.AnimationListener {

    private var start: ((Animation?) -> Unit)? = null
    private var end: ((Animation?) -> Unit)? = null

    fun onAnimationStart(block: (Animation?) -> Unit) {
        start = block
    }

    fun onAnimationEnd(block: (Animation?) -> Unit) {
        end = block
    }

    override fun onAnimationStart(animation: Animation?) {
        start?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animation?) {
        end?.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
