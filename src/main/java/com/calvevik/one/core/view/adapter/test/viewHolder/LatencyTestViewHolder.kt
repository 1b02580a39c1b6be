/*
 * Binds a latency test row that reports latency, jitter and packet loss, each with its own result
 * text and placeholder. Only the latency value and the error flag drive the card's color state
 * through animateTestColors. Jitter and packet loss switch between text and placeholder
 * independently. An error shows the failure text in all three slots. animateTestColors follows the
 * same cancel-then-replace pattern over seven stored animators, and the animating flag limits the
 * highlight transition to the moment the row leaves the idle state.
 */
package com.calvevik.one.core.view.adapter.test.viewHolder

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ListItemLatencyTestBinding
import com.calvevik.one.core.ext.changeColor
import com.calvevik.one.core.ext.getColorValue
import com.calvevik.one.core.view.adapter.test.model.LatencyTestUi

class LatencyTestViewHolder private constructor(
    private val binding: ListItemLatencyTestBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * True after the row has moved to result colors; reset in the idle branch so the next result
     * plays the transition again.
     */
    private var animating: Boolean = false

    private var backgroundAnimator: Animator? = null
    private var latencyTitleAnimator: Animator? = null
    private var latencySubtitleAnimator: Animator? = null
    private var jitterTitleAnimator: Animator? = null
    private var jitterSubtitleAnimator: Animator? = null
    private var packetLossTitleAnimator: Animator? = null
    private var packetLossSubtitleAnimator: Animator? = null

    /**
     * Example: latency "20 ms", jitter null, packetLoss null and error false shows the latency
     * text with highlight colors while the jitter and packet-loss placeholders stay visible.
     */
    fun bind(test: LatencyTestUi) = with(binding) {
        progressLatency.isVisible = test.loading

        val hasLatency = test.latency != null

        // Jitter and packet loss don't affect this check, so a row with only jitter set still
        // stays in idle colors.
        if (!hasLatency && !test.error) {
            txtLatencyResult.isVisible = false
            imgPlaceholderLatency.isVisible = true
            animating = false
            animateTestColors(testRunning = false, animate = false)
        } else {
            if (!animating) {
                animateTestColors(testRunning = true, animate = true)
            }
            animating = true

            txtLatencyResult.isVisible = true
            // The placeholder is hidden with isInvisible, which keeps its layout space, while the
            // idle branch restores it with isVisible.
            imgPlaceholderLatency.isInvisible = true

            txtLatencyResult.text =
                if (test.error) context.getString(R.string.failed_test) else test.latency
        }

        // error overrides a missing jitter value, so a failed test shows the failure text here
        // too.
        if (test.jitter != null || test.error) {
            txtJitterResult.isVisible = true
            imgPlaceholderJitter.isInvisible = true

            txtJitterResult.text =
                if (test.error) context.getString(R.string.failed_test) else test.jitter
        } else {
            txtJitterResult.isVisible = false
            imgPlaceholderJitter.isVisible = true
        }

        // Same rule as jitter: either a value or the error flag replaces the placeholder.
        if (test.packetLoss != null || test.error) {
            txtPacketLossResult.isVisible = true
            imgPlaceholderPacketLoss.isInvisible = true

            txtPacketLossResult.text =
                if (test.error) context.getString(R.string.failed_test) else test.packetLoss
        } else {
            txtPacketLossResult.isVisible = false
            imgPlaceholderPacketLoss.isVisible = true
        }
    }

    /**
     * One start and end pair is shared by all three title views and another by all three unit
     * views, so the metrics change color together.
     */
    private fun animateTestColors(
        testRunning: Boolean,
        animate: Boolean
    ) {
        val startBackground: Int
        val endBackground: Int
        val startTitle: Int
        val endTitle: Int
        val startSubtitle: Int
        val endSubtitle: Int

        // Every stored animator is cancelled before any is replaced, so no earlier transition
        // keeps running on a view that is being restyled.
        if (backgroundAnimator?.isRunning == true) backgroundAnimator?.cancel()
        if (latencyTitleAnimator?.isRunning == true) latencyTitleAnimator?.cancel()
        if (jitterTitleAnimator?.isRunning == true) jitterTitleAnimator?.cancel()
        if (packetLossTitleAnimator?.isRunning == true) packetLossTitleAnimator?.cancel()
        if (latencySubtitleAnimator?.isRunning == true) latencySubtitleAnimator?.cancel()
        if (jitterSubtitleAnimator?.isRunning == true) jitterSubtitleAnimator?.cancel()
        if (packetLossSubtitleAnimator?.isRunning == true) packetLossSubtitleAnimator?.cancel()

        if (testRunning) {

            startBackground = itemView.context.getColorValue(R.color.test_result_background)
            endBackground = itemView.context.getColorValue(R.color.button_color)
            startTitle = itemView.context.getColorValue(R.color.text_title)
            endTitle = itemView.context.getColorValue(R.color.white)
            startSubtitle = itemView.context.getColorValue(R.color.text_content)
            endSubtitle = itemView.context.getColorValue(R.color.white)
        } else {

            startBackground = itemView.context.getColorValue(R.color.button_color)
            endBackground = itemView.context.getColorValue(R.color.test_result_background)
            startTitle = itemView.context.getColorValue(R.color.white)
            endTitle = itemView.context.getColorValue(R.color.text_title)
            startSubtitle = itemView.context.getColorValue(R.color.white)
            endSubtitle = itemView.context.getColorValue(R.color.text_content)
        }

        // 300 ms when animating, 0 ms to apply the colors instantly.
        val duration = if (animate) ANIMATION_DURATION_IN_MILLIS else 0L

        backgroundAnimator =
            binding.cardTest.changeColor(startBackground, endBackground, duration)

        latencyTitleAnimator =
            binding.txtLatencyTitle.changeColor(startTitle, endTitle, duration)
        jitterTitleAnimator =
            binding.txtJitterTitle.changeColor(startTitle, endTitle, duration)
        packetLossTitleAnimator =
            binding.txtPacketLossTitle.changeColor(startTitle, endTitle, duration)

        latencySubtitleAnimator =
            binding.txtLatencyUnit.changeColor(startSubtitle, endSubtitle, duration)
        jitterSubtitleAnimator =
            binding.txtJitterUnit.changeColor(startSubtitle, endSubtitle, duration)
        packetLossSubtitleAnimator =
            binding.txtPacketLossUnit.changeColor(startSubtitle, endSubtitle, duration)
    }

    companion object {
        /**
         * Length of every color transition in this row, in milliseconds.
         */
        private const val ANIMATION_DURATION_IN_MILLIS = 300L

        /**
         * Inflates the row layout without attaching it, since RecyclerView attaches item views
         * itself.
         */
        fun from(parent: ViewGroup) = LatencyTestViewHolder(
            binding = ListItemLatencyTestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            context = parent.context
        )
    }
}
