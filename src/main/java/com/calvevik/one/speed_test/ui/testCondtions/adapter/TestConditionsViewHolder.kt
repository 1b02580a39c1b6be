/*
 * Renders one test condition as a card with a radio button and an icon, switching the card and
 * title colours between a selected and an unselected palette. bind sets the text, icon and checked
 * state, then starts the colour animators. A click only reports the inverse of the bound item's
 * selection to the listener, so the look changes when a new list is bound.
 */
package com.calvevik.one.speed_test.ui.testCondtions.adapter

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.core.ext.changeColor
import com.calvevik.one.core.ext.getColorValue
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.ListItemTestConditionBinding
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionUi

class TestConditionsViewHolder private constructor(
    private val binding: ListItemTestConditionBinding,
    private val itemListener: TestConditionsAdapter.ItemListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        private const val ANIMATION_DURATION_IN_MILLIS = 300L

        fun from(parent: ViewGroup, itemListener: TestConditionsAdapter.ItemListener): TestConditionsViewHolder {
            // The view is inflated without attaching it to the parent, because RecyclerView
            // attaches item views itself.
            val binding = ListItemTestConditionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return TestConditionsViewHolder(binding, itemListener)
        }
    }

    private var animating = false
    private var backgroundAnimator: Animator? = null
    private var titleAnimator: Animator? = null

    private fun animateTestConditionColors(selected: Boolean, animate: Boolean) {
        // Running animators are cancelled first so a quick rebind does not leave two colour
        // animations competing on the same views.
        backgroundAnimator?.takeIf { it.isRunning }?.cancel()
        titleAnimator?.takeIf { it.isRunning }?.cancel()

        val backgroundColorStart: Int
        val backgroundColorEnd: Int
        val titleColorStart: Int
        val titleColorEnd: Int

        if (selected) {
            backgroundColorStart = itemView.context.getColorValue(R.color.test_conditions_option_background)
            backgroundColorEnd = itemView.context.getColorValue(R.color.colorPrimaryDark)
            titleColorStart = itemView.context.getColorValue(R.color.text_title)
            titleColorEnd = itemView.context.getColorValue(R.color.white)
        } else {
            backgroundColorStart = itemView.context.getColorValue(R.color.colorPrimaryDark)
            backgroundColorEnd = itemView.context.getColorValue(R.color.test_conditions_option_background)
            titleColorStart = itemView.context.getColorValue(R.color.white)
            titleColorEnd = itemView.context.getColorValue(R.color.text_title)
        }

        // A zero duration makes the end colour appear at once, with no visible transition.
        val animationDuration = if (animate) ANIMATION_DURATION_IN_MILLIS else 0L

        backgroundAnimator = binding.cardTestCondition.changeColor(
            backgroundColorStart,
            backgroundColorEnd,
            animationDuration
        )

        titleAnimator = binding.rbTestCondition.changeColor(
            titleColorStart,
            titleColorEnd,
            animationDuration
        )
    }

    fun bind(testCondition: TestConditionUi) {
        with(binding) {
            rbTestCondition.setText(testCondition.title)
            imgTestCondition.setImageResource(testCondition.icon)
            rbTestCondition.isChecked = testCondition.isSelected

            if (!animating) {
                // Passing isSelected as the animate flag makes selected items fade over 300 ms
                // while unselected ones snap to the plain palette. Because this runs on every
                // bind, a selected item that is rebound, for example on scroll, replays the fade.
                animateTestConditionColors(testCondition.isSelected, testCondition.isSelected)
            }

            itemView.setOnClickListener {
                // Clicks that arrive while the holder has no adapter position, such as during
                // removal, are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // testCondition is the item captured at bind time, so the sent state is the
                    // inverse of what was last bound, not of the radio button's current check.
                    itemListener.onTestConditionClickListener(testCondition, !testCondition.isSelected)
                }
            }
        }
    }
}
