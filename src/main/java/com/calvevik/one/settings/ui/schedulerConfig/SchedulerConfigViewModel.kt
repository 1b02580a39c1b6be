/*
 * Loads the scheduler settings off the caller's thread, caches the returned rows and enabled flag,
 * and pushes both to the delegator for the screen. A tapped row goes to the frequency or switch
 * controller, which reports the chosen value back through onConfigSet. That method merges the row
 * into the cached list, republishes the list and saves the whole configuration. initialiseConfig
 * has to succeed before any edit can be saved, because updateConfig does nothing while configItems
 * is null. Every subscription is added to the shared disposables.
 */
package com.calvevik.one.settings.ui.schedulerConfig

import android.content.Context

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.base.updateItem
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.scheduler.requestBuilder.ScheduledTestWorkRequestBuilder
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.SchedulerFrequencySelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.SwitchUi
import com.calvevik.one.settings.ui.schedulerConfig.domain.GetSchedulerConfigUseCase
import com.calvevik.one.settings.ui.schedulerConfig.domain.SetSchedulerConfigUseCase
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.FrequencyController
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.SwitchController
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import com.calvevik.one.settings.ui.settings.controller.ConfigSetListener

import io.reactivex.rxkotlin.plusAssign

internal class SchedulerConfigViewModel(
    val delegator: SchedulerConfigDelegator,
    private val getConfig: GetSchedulerConfigUseCase,
    private val setConfig: SetSchedulerConfigUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val frequencyController: FrequencyController,
    private val switchController: SwitchController,
    private val scheduledTestWorkRequestBuilder: ScheduledTestWorkRequestBuilder
) : BaseViewModel(), ConfigAdapter.ItemListener, ConfigSetListener {
    /**
     * Stays null until the first load succeeds, so edits made before then are never saved.
     */
    var configItems: List<RecyclerItem>? = null
    /**
     * Sent with every save and decides whether a successful save submits or cancels the scheduled
     * work. It is false until loaded.
     */
    var schedulerEnabled: Boolean = false

    fun initialiseConfig() {
        // The store read and the row building run only once this is subscribed, on the io
        // scheduler.
        getConfig()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                { ui ->
                    configItems = ui.configItems
                    schedulerEnabled = ui.enabled

                    // The enabled flag is published before the rows, and both come from the same
                    // load result.
                    delegator.schedulerEnabledUpdated().accept(ui.enabled)
                    delegator.schedulerConfigUpdated().accept(ui.configItems)
                },
                { delegator.errorUpdated(R.string.failed_to_get_config) }
            )
            .also { disposables += it }
    }

    override fun onConfigItemClickListener(item: RecyclerItem, context: Context) {
        if (item is SchedulerFrequencySelectionUi) {
            // The view model passes itself as the listener, so the controller's choice comes back
            // through onConfigSet. Rows of any other type, such as titles, are ignored.
            frequencyController.select(item, context, this)
        } else if (item is SwitchUi) {
            switchController.select(item, context, this)
        }
    }

    override fun onConfigSet(item: RecyclerItem) {
        // The cache is updated first so that the save below reads the edited list rather than the
        // one from before the edit.
        configItems = configItems.updateItem(item)

        delegator.schedulerConfigUpdated().accept(configItems)

        // Saving every time a row is set means each single change writes the full configuration.
        updateConfig()
    }

    /**
     * Saves the whole configuration, not just the changed item. Only a successful save resubmits
     * the scheduled work request (or cancels it when scheduling is off); a failed one shows an
     * error and is not retried.
     */
    fun updateConfig() {
        // Nothing to persist until the configuration has been loaded
        configItems?.let { configItems ->
            setConfig(schedulerEnabled, configItems)
                .applyProgressLoader(delegator)
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                    { if (schedulerEnabled) scheduledTestWorkRequestBuilder.submitWorkRequest() else scheduledTestWorkRequestBuilder.cancelWorkRequest() },
                    { delegator.errorUpdated(R.string.failed_to_set_config) }
                )
                .also { disposables += it }
        }
    }
}
