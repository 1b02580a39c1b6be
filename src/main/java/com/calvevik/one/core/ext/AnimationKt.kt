/*
 * Kotlin-friendly animation helpers. DSL builders attach listener objects that a lambda
 * configures, and the animator helpers change a view's height or color. Each animator helper
 * starts at once and returns the running Animator, so callers can cancel it or listen to it.
 */
package com.calvevik.one.core.ext

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.calvevik.one.core.base.animation.listener.AnimationListener
import com.calvevik.one.core.base.animation.listener.AnimatorListener

/**
 * The block configures a new AnimationListener before it is set, and setAnimationListener replaces
 * any earlier listener, unlike the add-style Animator helpers.
 */
inline fun Animation.animationListener(block: AnimationListener.() -> Unit) {
    this.setAnimationListener(AnimationListener().apply(block))
}

inline fun ValueAnimator.animatorListener(block: AnimatorListener.() -> Unit) {
    this.addListener(AnimatorListener().apply(block))
}
/**
 * @param animationDuration           Animation duration
 *                                    | If duration == 0 animation will execute immediately
 *                                    | If duration == -1 animation duration will be calculated using
 *                                      the following method: endHeight / (DisplayMetrics.density * 2)
 * @param animationInterpolator       Property interpolator
 */
fun View.animateHeight(
    startHeight: Int,
    endHeight: Int,
    animationDuration: Long = -1L,
    animatorListener: Animator.AnimatorListener? = null,
    animationInterpolator: TimeInterpolator = LinearInterpolator(),
): Animator {
    return ValueAnimator.ofInt(startHeight, endHeight)
        .apply {
            interpolator = animationInterpolator
            // Each frame writes the animated int into the view's existing layout params and
            // requests a layout, so the view must already have layout params.
            addUpdateListener { heightAnimation ->
                layoutParams.height = heightAnimation.animatedValue as Int
                this@animateHeight.requestLayout()
            }
            if (animatorListener != null) addListener(animatorListener)
            // With the default -1, the duration in ms is endHeight divided by twice the density.
            // For example, endHeight 600 px at density 3 gives 600 / 6 = 100 ms. The start height
            // is ignored.
            this.duration = if (animationDuration == -1L)
                (endHeight / (this@animateHeight.context.resources.displayMetrics.density * 2))
                    .toLong()
            else
                animationDuration
        }
        .apply { start() }
}

fun Animator.listener(block: AnimatorListener.() -> Unit) {
    this.addListener(AnimatorListener().apply(block))
}

fun CardView.changeColor(startColor: Int, endColor: Int, animationDuration: Long): Animator {
    // The property name is resolved by reflection to setCardBackgroundColor, and ArgbEvaluator
    // blends the two ARGB ints channel by channel.
    return ObjectAnimator.ofObject(
        this, "cardBackgroundColor", ArgbEvaluator(), startColor, endColor
    ).apply {
        duration = animationDuration
    }.also {
        it.start()
    }
}

fun TextView.changeColor(startColor: Int, endColor: Int, animationDuration: Long): Animator {
    return ObjectAnimator.ofObject(
        this, "textColor", ArgbEvaluator(), startColor, endColor
    ).apply {
        duration = animationDuration
    }.also {
        it.start()
    }
}

fun ImageView.changeColor(
    startColor: Int,
    endColor: Int,
    animationDuration: Long
): Animator {
    // The animation goes through ImageView's int colorFilter setter and tints the image from
    // startColor to endColor.
    return ObjectAnimator.ofObject(
        this, "colorFilter", ArgbEvaluator(), startColor, endColor
    ).apply {
        duration = animationDuration
    }.also {
        it.start()
    }
}
