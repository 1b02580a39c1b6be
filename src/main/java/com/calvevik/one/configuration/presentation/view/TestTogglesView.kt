/*
 * Shows one toggle row per test and hides rows whose test the remote schedule does not enable.
 * Each row's switch is set from the executor configuration. bindConfiguration stores both
 * configurations, and it must run first: until then executorConfiguration is null and every toggle
 * reports null. When a row reports a change, the stored executor configuration is replaced by a
 * copy with the matching include flag. That copy is then passed to the listener.
 */
package com.calvevik.one.configuration.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.calvevik.one.configuration.databinding.ViewTestTogglesBinding
import com.calvevik.one.core.ext.download
import com.calvevik.one.core.ext.latency
import com.calvevik.one.core.ext.upload
import com.calvevik.one.core.ext.webGet
import com.calvevik.one.core.ext.youTube
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration

class TestTogglesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), SingleTestRow.Actions, PerformanceTestRow.Actions {
    /**
     * Inflating with attachToParent true adds the row layout directly under this FrameLayout.
     */
    private val binding = ViewTestTogglesBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    interface Listener {
        fun updateSchedule(configuration: ExecutorConfiguration?)
    }

    /**
     * Receives the updated configuration after every toggle change; with no listener, changes are
     * kept only in this view.
     */
    var listener: Listener? = null

    /**
     * Replaced through copy on each toggle, never mutated in place; if it is null, copying keeps
     * it null.
     */
    private var executorConfiguration: ExecutorConfiguration? = null
    private var remoteConfiguration: RemoteScheduleConfiguration? = null

    /**
     * Each row sends its toggle callbacks back to onTestStateChanged.
     */
    init {
        binding.strLatency.actions = this
        binding.strDownload.actions = this
        binding.strUpload.actions = this
        binding.strYouTube.actions = this
        binding.strWebGet.actions = this
    }

    /**
     * A null remote configuration hides all five rows. A null executor configuration sets every
     * row's toggle to off.
     */
    fun bindConfiguration(executorConfiguration: ExecutorConfiguration?, remoteConfiguration: RemoteScheduleConfiguration?) {
        this.executorConfiguration = executorConfiguration
        this.remoteConfiguration = remoteConfiguration

        binding.strLatency.isVisible = remoteConfiguration?.latency()?.enabled ?: false
        binding.strDownload.isVisible = remoteConfiguration?.download()?.enabled ?: false
        binding.strUpload.isVisible = remoteConfiguration?.upload()?.enabled ?: false
        binding.strYouTube.isVisible = remoteConfiguration?.youTube()?.enabled ?: false
        binding.strWebGet.isVisible = remoteConfiguration?.webGet()?.enabled ?: false

        binding.strLatency.toggleState(executorConfiguration?.includeLatency == true)
        binding.strDownload.toggleState(executorConfiguration?.includeDownload == true)
        binding.strUpload.toggleState(executorConfiguration?.includeUpload == true)
        binding.strYouTube.toggleState(executorConfiguration?.includeYouTube == true)
        binding.strWebGet.toggleState(executorConfiguration?.includeWebGet == true)
    }

    /**
     * testId is matched against the row view ids; an id that matches none leaves the configuration
     * unchanged. Example: enabled true for strWebGet while the remote webGet is disabled stores
     * includeWebGet false.
     */
    override fun onTestStateChanged(testId: Int, enabled: Boolean) {
        // A test can only be switched on if the remote schedule enables it
        when (testId) {
            binding.strWebGet.id -> executorConfiguration = executorConfiguration?.copy(
                includeWebGet = enabled && (remoteConfiguration?.webGet()?.enabled == true),
            )

            binding.strYouTube.id -> executorConfiguration = executorConfiguration?.copy(
                includeYouTube = enabled && (remoteConfiguration?.youTube()?.enabled == true),
            )

            binding.strLatency.id -> executorConfiguration = executorConfiguration?.copy(
                includeLatency = enabled && (remoteConfiguration?.latency()?.enabled == true),
            )

            binding.strDownload.id -> executorConfiguration = executorConfiguration?.copy(
                includeDownload = enabled && (remoteConfiguration?.download()?.enabled == true),
            )

            binding.strUpload.id -> executorConfiguration = executorConfiguration?.copy(
                includeUpload = enabled && (remoteConfiguration?.upload()?.enabled == true),
            )
        }

        // Called even when no row matched or the configuration is still null.
        listener?.updateSchedule(executorConfiguration)
    }
}
