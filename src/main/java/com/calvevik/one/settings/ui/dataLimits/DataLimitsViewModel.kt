/*
 * Drives the data-limits settings screen: it loads the stored cap configuration as a list of rows,
 * hands a tapped row to its controller for editing, and writes the edited list back. The
 * controllers call back into onConfigSet with the changed row, so configItems is the state that
 * each edit updates and each save reads. Every subscription is added to disposables.
 */
package com.calvevik.one.settings.ui.dataLimits

import android.content.Context
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.base.updateItem
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.GetDataLimitConfigUseCase
import com.calvevik.one.settings.ui.dataLimits.domain.SetDataLimitConfigUseCase
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.DaySelectionUi
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import com.calvevik.one.settings.ui.settings.controller.ConfigSetListener
import com.calvevik.one.settings.ui.settings.controller.DataLimitsController
import com.calvevik.one.settings.ui.settings.controller.ResetDayController
import io.reactivex.rxkotlin.plusAssign

internal class DataLimitsViewModel(
    val delegator: DataLimitsDelegator,
    private val getConfig: GetDataLimitConfigUseCase,
    private val setConfig: SetDataLimitConfigUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val dataLimitsController: DataLimitsController,
    private val daySelectionController: ResetDayController
) : BaseViewModel(), ConfigAdapter.ItemListener, ConfigSetListener {

    /**
     * Sent to the save use case as the enabled flag on every save.
     */
    var capEnabled: Boolean = false
    /**
     * Stays null until the first load succeeds, and updateConfig does nothing while it is null.
     */
    var configItems: List<RecyclerItem>? = null

    fun initialiseConfig() {
        getConfig()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                { defaultConfig ->
                    configItems = defaultConfig.configItems
                    delegator.capDataUsageEnabledUpdated().accept(defaultConfig.enabled)
                    delegator.dataLimitsConfigUpdated().accept(defaultConfig.configItems)
                },
                {
                    delegator.errorUpdated(R.string.failed_to_get_config)
                }).also { disposables += it }
    }

    /**
     * Rows other than the two selection types are ignored; the view model passes itself so the
     * controller can report the chosen value through onConfigSet.
     */
    override fun onConfigItemClickListener(item: RecyclerItem, context: Context) {
        when (item) {
            is DataLimitSelectionUi -> {
                dataLimitsController.select(item, context, this)
            }
            is DaySelectionUi -> {
                daySelectionController.select(item, context, this)
            }
        }
    }

    override fun onConfigSet(item: RecyclerItem) {
        // The edited row replaces its match before the list is pushed to the screen and saved, so
        // the save sees the new value.
        configItems = configItems.updateItem(item)
        delegator.dataLimitsConfigUpdated().accept(configItems)
        updateConfig()
    }

    fun updateConfig() {
        configItems?.let {
            // Runs on the io scheduler; doOnError reports the failure, and the empty error
            // callback in subscribe stops RxJava from treating it as unhandled.
            setConfig(capEnabled, it)
                .subscribeOn(schedulersProvider.io())
                .doOnError { delegator.errorUpdated(R.string.failed_to_set_config) }
                .subscribe({}, {})
                .also { disposable -> disposables += disposable }
        }
    }
}
