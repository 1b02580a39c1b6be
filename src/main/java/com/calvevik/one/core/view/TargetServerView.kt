/*
 * Shows the test server's location. Its progress bar is visible from construction until bindServer
 * supplies a location, and reset restores the placeholder text and the progress bar.
 */
package com.calvevik.one.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ViewTargetServerBinding

class TargetServerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = ViewTargetServerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.serverProgressbar.visibility = View.VISIBLE
    }

    fun bindServer(serverLocation: String?) {
        // A null location shows the empty-server string and still hides the progress bar.
        if (serverLocation == null)
            binding.tvServerValue.text = resources.getString(R.string.empty_server)
        else
            binding.tvServerValue.text = serverLocation

        binding.serverProgressbar.visibility = View.INVISIBLE
    }

    fun reset() {
        binding.tvServerValue.text = resources.getString(R.string.empty_value)
        binding.serverProgressbar.visibility = View.VISIBLE
    }
}
