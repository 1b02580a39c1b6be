/*
 * Shows a server label beside a progress spinner. The spinner runs from construction until
 * bindServer sets a location, and reset brings back the spinner with the empty_value text.
 */
package com.calvevik.one.executor.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.calvevik.one.core.ext.inflate
import com.calvevik.one.executor.R

class TargetServerView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	/**
	 * Both views are looked up on first use, which in init comes after the inflate; they are
	 * nullable, so a missing id skips the update instead of failing.
	 */
	private val resolvingProgressBar: ProgressBar? by lazy { findViewById(R.id.server_progressbar) }
	private val serverLabelTextView: TextView? by lazy { findViewById(R.id.tv_server_value) }

	init {
		inflate(R.layout.view_target_server, true)

		resolvingProgressBar?.visibility = View.VISIBLE
	}

	fun bindServer(serverLocation: String?) {
		// A null location falls back to the empty_server string; INVISIBLE hides the spinner but
		// keeps its layout space.
		if (serverLocation == null) {
			serverLabelTextView?.text = resources.getString(R.string.empty_server)
		} else {
			serverLabelTextView?.text = serverLocation
		}
		resolvingProgressBar?.visibility = View.INVISIBLE
	}

	fun reset() {
		serverLabelTextView?.text = resources.getString(R.string.empty_value)
		resolvingProgressBar?.visibility = View.VISIBLE
	}

}
