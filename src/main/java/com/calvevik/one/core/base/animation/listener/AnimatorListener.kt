package com.calvevik.one.core.base.animation.listener

import android.animation.Animator

/**
 * Animator.AnimatorListener for the builder extensions in AnimationKt. No caller sets a block yet,
 * so every event does nothing.
 */
class AnimatorListener : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
