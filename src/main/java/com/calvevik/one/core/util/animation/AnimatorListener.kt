/*
 * Adapts Animator.AnimatorListener to optional lambdas: each event passes the animation on to its
 * matching lambda, or does nothing when that lambda is null.
 */
package com.calvevik.one.core.util.animation

import android.animation.Animator

/**
 * All four lambdas default to null, so callers name only the events they handle.
 */
class AnimatorListener(
    private val animationStart: ((animation: Animator) -> Unit)? = null,
    private val animationCancel: ((animation: Animator) -> Unit)? = null,
    private val animationEnd: ((animation: Animator) -> Unit)? = null,
    private val animationRepeat: ((animation: Animator) -> Unit)? = null
): Animator.AnimatorListener {


    override fun onAnimationRepeat(animation: Animator) {
        animationRepeat?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        animationEnd?.invoke(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        animationCancel?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        animationStart?.invoke(animation)
    }
}
