/*
 * Hosts four alert panels (data cap, data usage, error and network status) over an error container
 * whose background is a transition drawable. Callers first fill a panel through its initialise
 * method, then call togglePanel with one of the companion constants. Showing slides the panel in
 * from the bottom and runs the background transition forward. Hiding slides it out, and only at
 * the end of that slide does it make the panel invisible and run the transition back. Each panel's
 * visibility is the shared state: it drives hasOpenPanels, closeAllPanels and the early returns
 * that ignore initialise calls while that panel is showing.
 */
package com.calvevik.one.core.view.alert

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ViewAlertDelegateBinding
import com.calvevik.one.core.ext.animationListener
import com.calvevik.one.core.view.IAlertPanel

class AlertDelegate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @VisibleForTesting
    internal val binding = ViewAlertDelegateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One instance is reused for every show, so while it is started and not ended, a second show
     * on any panel is ignored.
     */
    private var slideInBottomAnimation: Animation? = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
    /**
     * Replaced by a fresh instance on every hide; the field always holds the latest slide-out for
     * the running-animation check in hideAlertPanel.
     */
    private var slideOutBottomAnimation: Animation? = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)
    /**
     * The cast throws ClassCastException at construction if the container has a background that is
     * not a TransitionDrawable; a null background leaves this null, and the transitions are then
     * skipped.
     */
    @VisibleForTesting
    internal var errorModal = binding.errorContainer.background as TransitionDrawable?

    private fun hideAlertPanel(panel: IAlertPanel?) {
        // A null panel returns here; a non-null panel that is not a View throws
        // ClassCastException.
        val alertPanel = panel as View? ?: return
        if (alertPanel.visibility != VISIBLE) return

        // The latest slide-out animation is kept, so no hide starts while that slide-out is
        // still running.
        if (slideOutBottomAnimation?.hasStarted() == true && slideOutBottomAnimation?.hasEnded() == false) return

        // A new animation per hide gives this hide its own listener and its own hasEnded flag.
        slideOutBottomAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)
        slideOutBottomAnimation?.let {
            // Guards against onAnimationEnd firing more than once, so the panel is made invisible
            // and the transition reversed just once, while clearAnimation still runs on every
            // call.
            var hasEnded = false
            it.animationListener {
                onAnimationEnd {
                    if (!hasEnded) {
                        binding.errorContainer.isClickable = false
                        alertPanel.isClickable = false
                        alertPanel.visibility = INVISIBLE
                        // Runs the background transition back over 200 ms, undoing the forward
                        // transition started when the panel was shown.
                        errorModal?.reverseTransition(200)

                        hasEnded = true
                    }

                    alertPanel.clearAnimation()
                }
            }
        }

        alertPanel.startAnimation(slideOutBottomAnimation)
    }

    private fun showAlertPanel(panel: IAlertPanel?) {
        val alertPanel = panel as View? ?: return
        // A panel that is still sliding out keeps VISIBLE until its animation ends, so showing it
        // again during that slide does nothing.
        if (alertPanel.visibility == VISIBLE) return

        if (slideInBottomAnimation?.hasStarted() == true && slideInBottomAnimation?.hasEnded() == false) return

        // Detaches whatever animation is left on the panel from an earlier hide before the shared
        // slide-in is attached.
        alertPanel.clearAnimation()
        slideInBottomAnimation?.let {
            it.animationListener {
                // Visibility and clickability change when the slide-in starts, not when
                // togglePanel is called, so hasOpenPanels turns true only once the animation
                // begins.
                onAnimationStart {
                    binding.errorContainer.isClickable = true
                    alertPanel.isClickable = true
                    alertPanel.visibility = VISIBLE
                    errorModal?.startTransition(200)
                }
            }
        }

        alertPanel.startAnimation(slideInBottomAnimation)
    }

    /**
     * Only panels that are currently visible are passed to hideAlertPanel, and each one then
     * slides out on its own.
     */
    fun closeAllPanels() {
        if (binding.dataCapAlert.visibility == VISIBLE) hideAlertPanel(binding.dataCapAlert)
        if (binding.dataUsageAlert.visibility == VISIBLE) hideAlertPanel(binding.dataUsageAlert)
        if (binding.errorAlert.visibility == VISIBLE) hideAlertPanel(binding.errorAlert)
        if (binding.networkStatusAlert.visibility == VISIBLE) hideAlertPanel(binding.networkStatusAlert)
    }

    /**
     * A panel that is sliding out still counts as open until its animation ends.
     */
    val hasOpenPanels: Boolean
        get() =
            (binding.dataCapAlert.visibility == VISIBLE)
                    || (binding.dataUsageAlert.visibility == VISIBLE)
                    || (binding.errorAlert.visibility == VISIBLE)
                    || (binding.networkStatusAlert.visibility == VISIBLE)

    fun initialiseDataCapPanel(
        onPositiveClicked: (() -> Unit)? = null,
        onNegativeClicked: (() -> Unit)? = null
    ) {
        // The early return keeps a showing panel's callbacks from being swapped. Otherwise a null
        // callback clears that button's listener instead of keeping the old one.
        if (binding.dataCapAlert.visibility == VISIBLE) return

        binding.dataCapAlert.apply {
            onPositiveClicked?.let { setPositiveButton(it) } ?: unsetPositiveButton()
            onNegativeClicked?.let { setNegativeButton(it) } ?: unsetNegativeButton()
        }
    }

    fun initialiseDataUsagePanel(
        currentUsage: Long?,
        dataCap: Int?,
        onPositiveClicked: (() -> Unit)? = null,
        onNegativeClicked: (() -> Unit)? = null
    ) {
        if (binding.dataUsageAlert.visibility == VISIBLE) return

        binding.dataUsageAlert.apply {
            // The message is rebuilt only when both values are given; if either is null, the panel
            // keeps its previous text.
            if (currentUsage != null && dataCap != null) {
                bindDataCapAndUsage(currentUsage, dataCap)
            }

            onPositiveClicked?.let { setPositiveButton(it) } ?: unsetPositiveButton()
            onNegativeClicked?.let { setNegativeButton(it) } ?: unsetNegativeButton()
        }
    }

    fun initialiseErrorPanel(title: String?, message: String?, onPositiveClicked: (() -> Unit)? = null) {
        // bind runs even for null title or message, so passing null clears that text view.
        if (binding.errorAlert.visibility == VISIBLE) return

        binding.errorAlert.apply {
            bind(title, message)
            onPositiveClicked?.let { setPositiveButton(it) } ?: unsetPositiveButton()
        }
    }

    fun initialiseNetworkStatusPanel(
        title: String?,
        message: String?,
        onPositiveClicked: (() -> Unit)? = null,
        onNegativeClicked: (() -> Unit)? = null
    ) {
        if (binding.networkStatusAlert.visibility == VISIBLE) return

        binding.networkStatusAlert.apply {
            bind(title, message)
            onPositiveClicked?.let { setPositiveButton(it) } ?: unsetPositiveButton()
            onNegativeClicked?.let { setNegativeButton(it) } ?: unsetNegativeButton()
        }
    }

    /**
     * Toggles the specific [panel] between hidden and visible
     * based on the [show] flag.
     *
     * To display an alert, initialise it just before toggling.
     *
     * To hide simply toggle.
     *
     * Use: [ERROR_PANEL], [DATA_CAP_PANEL], [DATA_USAGE_PANEL] or [NETWORK_STATUS_PANEL]
     * to specify panel.
     */
    fun togglePanel(panel: Int, show: Boolean) {
        // Any value other than the four constants matches no branch and does nothing.
        when (panel) {
            DATA_CAP_PANEL -> binding.dataCapAlert.let { if (show) showAlertPanel(it) else hideAlertPanel(it) }
            DATA_USAGE_PANEL -> binding.dataUsageAlert.let { if (show) showAlertPanel(it) else hideAlertPanel(it) }
            ERROR_PANEL -> binding.errorAlert.let { if (show) showAlertPanel(it) else hideAlertPanel(it) }
            NETWORK_STATUS_PANEL -> binding.networkStatusAlert.let { if (show) showAlertPanel(it) else hideAlertPanel(it) }
        }
    }

    companion object {
        const val ERROR_PANEL = 300
        const val DATA_CAP_PANEL = 100
        const val DATA_USAGE_PANEL = 200
        const val NETWORK_STATUS_PANEL = 400
    }
}
