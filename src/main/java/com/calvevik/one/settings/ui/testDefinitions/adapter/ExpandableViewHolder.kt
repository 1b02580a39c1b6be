/*
 * Shows one expandable row: a title, plus a description and divider that open and close on tap
 * while an arrow rotates and changes colour. bind stores the item and shows its current state
 * without animation. A tap calls expand, which writes the new state back into that same item, so
 * the choice survives rebinding. expand then drives three separate animations: description height,
 * arrow rotation and arrow colour. The height and colour animators are kept in fields, so a quick
 * second tap can cancel one that is still running before starting its own.
 */
package com.calvevik.one.settings.ui.testDefinitions.adapter

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.core.ext.changeColor
import com.calvevik.one.core.ext.animateHeight
import com.calvevik.one.core.ext.getColorValue
import com.calvevik.one.core.base.animation.listener.AnimatorListener
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.ListItemExpandableBinding
import com.calvevik.one.settings.ui.testDefinitions.domain.model.ExpandableUi

class ExpandableViewHolder private constructor(val binding: ListItemExpandableBinding) : RecyclerView.ViewHolder(binding.root) {

  private var option: ExpandableUi? = null
  private var arrowAnimator: Animator? = null
  private var descriptionAnimator: Animator? = null

  fun bind(expandable: ExpandableUi) {
    option = expandable
    with(binding) {
      itemView.setOnClickListener {
        // Ignores taps while the holder has no adapter position, such as during removal.
        if (adapterPosition != RecyclerView.NO_POSITION) {
          // expand stores the new value into option, which is this same object, so each tap reads
          // the updated flag and toggles again.
          expand(!expandable.expanded, true)
        }
      }
      txtTitle.setText(expandable.title)
      txtDescription.setText(expandable.description)
      // On bind the state is applied instantly, so recycled rows never replay an animation.
      expand(expandable.expanded, false)
    }
  }

  private fun expand(isExpand: Boolean, animate: Boolean) {
    option?.expanded = isExpand

    animateDescription(isExpand, animate)
    animateArrowRotation(isExpand, animate)
    animateArrowColor(isExpand, animate)
  }

  private fun animateDescription(isExpand: Boolean, animate: Boolean): Unit = with(binding) {
    if (descriptionAnimator?.isRunning == true) descriptionAnimator?.cancel()

    // set back default
    txtDescription.getLayoutParams().height = WRAP_CONTENT

    if (animate.not()) {
      txtDescription.isVisible = isExpand
      divider2.isVisible = isExpand
      return
    }

    if (isExpand) {
      txtDescription.isVisible = true
      divider2.isVisible = true
    }

    // Collapsing starts from the height the text had in its last measure or layout, for example
    // 120 px, which then shrinks to 0.
    val start = if (isExpand) 0 else txtDescription.measuredHeight

    // Measure new height and animate
    val widthSpec = View.MeasureSpec.makeMeasureSpec(itemView.width, View.MeasureSpec.EXACTLY)
    // An UNSPECIFIED height at the row's exact width lets the text report its full wrapped height,
    // which becomes the expand target.
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    txtDescription.measure(widthSpec, heightSpec)
    val end = if (isExpand) txtDescription.measuredHeight else 0
    // When collapsing, the views are hidden only after the animation ends, so the shrink stays
    // visible.
    descriptionAnimator = txtDescription.animateHeight(start, end, ANIMATION_DURATION_IN_MILLIS, AnimatorListener(onEnd = {
      if (!isExpand) txtDescription.isVisible = false
      if (!isExpand) divider2.isVisible = false
    }))
  }

  private fun animateArrowRotation(isExpand: Boolean, animate: Boolean) {
    with(binding.ivArrow.animate()) {
      if (isExpand) rotation(180f) else rotation(0f)
      // A zero duration snaps the arrow straight to its angle.
      duration = if (animate) ANIMATION_DURATION_IN_MILLIS else 0
      start()
    }
  }

  private fun animateArrowColor(isExpand: Boolean, animate: Boolean) {
    // Cancels a colour change still in progress so two animators do not compete for the arrow
    // tint.
    if (arrowAnimator != null && arrowAnimator!!.isRunning) {
      arrowAnimator!!.cancel()
    }
    val fromColor: Int
    val toColor: Int
    if (isExpand) {
      fromColor = itemView.context.getColorValue(R.color.icon_default)
      toColor = itemView.context.getColorValue(R.color.colorPrimary)
    } else {
      fromColor = itemView.context.getColorValue(R.color.colorPrimary)
      toColor = itemView.context.getColorValue(R.color.icon_default)
    }
    val duration: Long = if (animate) ANIMATION_DURATION_IN_MILLIS else 0L
    // The returned animator is kept so the next toggle can cancel it.
    arrowAnimator = binding.ivArrow.changeColor(fromColor, toColor, duration)
  }

  companion object {
    private const val ANIMATION_DURATION_IN_MILLIS = 300L

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the row itself.
     */
    fun from(parent: ViewGroup): ExpandableViewHolder = LayoutInflater.from(parent.context)
            .let { ListItemExpandableBinding.inflate(it, parent, false) }
            .run { ExpandableViewHolder(this) }
  }
}
