/*
 * Applies a fixed 1 GB data cap through SetDataLimitConfigUseCase and reports the outcome through
 * the delegator. On success the emitted event is passed on; on failure the failed_to_set_config
 * message is sent. The work runs on the IO scheduler. Its subscription is added to the base
 * disposables.
 */
package com.calvevik.one.settings.ui.dataLimitOptions

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.SetDataLimitConfigUseCase
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@HiltViewModel
class DataLimitOptionsViewModel @Inject constructor(
    private val setDataLimit: SetDataLimitConfigUseCase,
    private val schedulersProvider: SchedulersProvider,
    val delegator: DataLimitOptionsDelegator
) : BaseViewModel() {

    /**
     * Both leading fields are null; only the cap carries a value.
     */
    private fun get1GbLimitConfig() = DataLimitSelectionUi(null, null, DataCap.CAP_1GB)

    fun setDataLimitTo1Gb() {
        setDataLimit(
            true,
            listOf(get1GbLimitConfig())
        ).subscribeOn(schedulersProvider.io())
            .subscribe(
                { delegator.dataLimitsUpdated().accept(it) },
                { delegator.errorUpdated(R.string.failed_to_set_config) }
            ).also { disposables += it }
    }
}
