package com.calvevik.one.core.base.animation.listener

import android.animation.Animator

/**
 * Animator.AnimatorListener for the builder extensions in AnimationKt: onEnd runs when the
 * animation ends; the other events do nothing.
 */
class AnimatorListener(private val onEnd: () -> Unit = {}) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) = onEnd()

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
