/*
 * Binds one HTTP speed-test row, showing its title and icon, a progress indicator while loading,
 * and either a placeholder or the result or failure text. bind chooses between the idle and result
 * states and calls animateTestColors, which cancels any color animators still running and stores
 * the new ones returned by changeColor for the card, title, subtitle and icon. The animating flag
 * makes the highlight transition play only when the row first enters the result state, not on
 * every later bind. Instances are built through from, which inflates the layout for a parent
 * without attaching it.
 */
package com.calvevik.one.core.view.adapter.test.viewHolder

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ListItemHttpTestBinding
import com.calvevik.one.core.ext.changeColor
import com.calvevik.one.core.ext.getColorValue
import com.calvevik.one.core.view.adapter.test.model.HttpTestUi

class HttpTestViewHolder private constructor(
    private val binding: ListItemHttpTestBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * True once the row has switched to the result colors; bind resets it to false in the idle
     * state so that a later result animates again.
     */
    private var animating: Boolean = false

    /**
     * The four animator fields persist across binds so the next animateTestColors call can cancel
     * any of them that are still running before it starts new ones on the same views.
     */
    private var backgroundAnimator: Animator? = null
    private var titleAnimator: Animator? = null
    private var subtitleAnimator: Animator? = null
    private var arrowAnimator: Animator? = null

    /**
     * Example: value null and error false shows the placeholder and snaps the colors to idle. A
     * first bind with value "95.3" fades to the highlight over 300 ms, and a repeat bind with a
     * value skips the animation and only updates the text.
     */
    fun bind(test: HttpTestUi) = with(binding) {
        txtTitle.setText(test.title)

        imgTestType.setImageResource(test.testIcon)
        progressTest.isVisible = test.loading

        val hasValue = test.value != null

        if (!hasValue && !test.error) {
            txtResult.isVisible = false
            imgPlaceholder.isVisible = true
            animating = false
            // A zero duration applies the idle colors at once, which matters for a recycled holder
            // that may still carry highlight colors from another item.
            animateTestColors(testRunning = false, animate = false)
        } else {
            // Checked before animating is set, so only the idle-to-result transition animates.
            if (!animating) {
                animateTestColors(testRunning = true, animate = true)
            }
            animating = true

            txtResult.isVisible = true
            imgPlaceholder.isVisible = false

            // error wins over value, so the failure text shows even if a value is also present.
            txtResult.text = if (test.error) {
                context.getString(R.string.failed_test)
            } else {
                test.value
            }
        }
    }

    /**
     * testRunning picks the direction, idle to highlight or back, and animate picks 300 ms or 0
     * ms.
     */
    private fun animateTestColors(
        testRunning: Boolean,
        animate: Boolean
    ) {
        val startBackground: Int
        val endBackground: Int
        val startTitle: Int
        val endTitle: Int
        val startSubTitle: Int
        val endSubTitle: Int
        val startArrowTint: Int
        val endArrowTint: Int

        // Cancelling first keeps an old transition from competing with the new one on the same
        // view.
        if (backgroundAnimator?.isRunning == true) backgroundAnimator?.cancel()
        if (titleAnimator?.isRunning == true) titleAnimator?.cancel()
        if (subtitleAnimator?.isRunning == true) subtitleAnimator?.cancel()
        if (arrowAnimator?.isRunning == true) arrowAnimator?.cancel()

        if (testRunning) {
            startBackground = itemView.context.getColorValue(R.color.test_result_background)
            endBackground = itemView.context.getColorValue(R.color.button_color)
            startTitle = itemView.context.getColorValue(R.color.text_title)
            endTitle = itemView.context.getColorValue(R.color.white)
            startSubTitle = itemView.context.getColorValue(R.color.text_content)
            endSubTitle = itemView.context.getColorValue(R.color.white)
            startArrowTint = itemView.context.getColorValue(R.color.icon_default)
            endArrowTint = itemView.context.getColorValue(R.color.white)
        } else {
            startBackground = itemView.context.getColorValue(R.color.button_color)
            endBackground = itemView.context.getColorValue(R.color.test_result_background)
            startTitle = itemView.context.getColorValue(R.color.white)
            endTitle = itemView.context.getColorValue(R.color.text_title)
            startSubTitle = itemView.context.getColorValue(R.color.white)
            endSubTitle = itemView.context.getColorValue(R.color.text_content)
            startArrowTint = itemView.context.getColorValue(R.color.white)
            endArrowTint = itemView.context.getColorValue(R.color.icon_default)
        }

        val animationDuration = if (animate) ANIMATION_DURATION_IN_MILLIS else 0L

        backgroundAnimator =
            binding.cardTest.changeColor(startBackground, endBackground, animationDuration)
        titleAnimator = binding.txtTitle.changeColor(startTitle, endTitle, animationDuration)
        subtitleAnimator = binding.txtMbps.changeColor(startSubTitle, endSubTitle, animationDuration)
        arrowAnimator = binding.imgTestType.changeColor(startArrowTint, endArrowTint, animationDuration)
    }

    companion object {
        /**
         * Shared length of every animated color transition in this row, in milliseconds.
         */
        private const val ANIMATION_DURATION_IN_MILLIS = 300L

        /**
         * attachToRoot is false because RecyclerView adds item views to the parent itself.
         */
        fun from(parent: ViewGroup) = HttpTestViewHolder(
            binding = ListItemHttpTestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            context = parent.context
        )
    }
}
