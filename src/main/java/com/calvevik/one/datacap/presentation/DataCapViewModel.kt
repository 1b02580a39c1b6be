package com.calvevik.one.datacap.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration

/**
 * DataCapViewModel
 *
 * @property dataCapEnabled Boolean
 * @property dataCap DataCap?
 * @property resetDay ResetDay?
 * @property monthlyUsage Long?
 * @property totalUsage Long?
 * @property configuration LiveData<DataCapConfiguration>
 * @property mutableConfiguration MutableLiveData<DataCapConfiguration>
 * @property mutableDataCapConfiguration DataCapConfiguration?
 */
internal class DataCapViewModel(
    dataCapConfiguration: DataCapConfiguration?
) : BaseViewModel() {

    /**
     * The switch, cap and reset day follow the edits, so views bound again after a recreation show
     * them; the activity rebinds views itself on edits. The usage figures are read once at
     * construction.
     */
    val dataCapEnabled: Boolean
        get() = mutableDataCapConfiguration?.dataCapEnabled ?: false
    val dataCap: DataCap?
        get() = mutableDataCapConfiguration?.dataCapValue?.let { DataCap.fromValue(it) }
    val resetDay: ResetDay?
        get() = mutableDataCapConfiguration?.dataCapResetDay?.let { ResetDay.fromValue(it) }
    val monthlyUsage: Long?
    val totalUsage: Long?

    private val mutableConfiguration = MutableLiveData<DataCapConfiguration>()
    /**
     * Edits go to this copy, so the configuration passed in is never changed; each edit replaces
     * it with a new copy.
     */
    private var mutableDataCapConfiguration: DataCapConfiguration? =
        dataCapConfiguration?.copy()
    val configuration: LiveData<DataCapConfiguration>
        get() = mutableConfiguration

    init {
        // Set synchronously so the first observer receives the initial configuration at once.
        mutableConfiguration.value = dataCapConfiguration
        monthlyUsage = mutableConfiguration.value?.dataCapMonthlyUsage
        totalUsage = mutableConfiguration.value?.dataCapTotalUsage
    }

    // Data Cap

    fun changeDataCap(cap: DataCap) {
        // With no initial configuration this stays null and null is posted.
        mutableDataCapConfiguration =
            mutableDataCapConfiguration?.copy(dataCapValue = cap.capValue)
        // postValue delivers on the main thread later; several quick calls may deliver only the
        // latest value.
        mutableConfiguration.postValue(mutableDataCapConfiguration)
    }

    // Reset Day

    fun changeResetDayOfMonth(resetDay: ResetDay) {
        mutableDataCapConfiguration =
            mutableDataCapConfiguration?.copy(dataCapResetDay = resetDay.day)
        mutableConfiguration.postValue(mutableDataCapConfiguration)
    }

    // Data Cap Switch
    fun toggleDataCap(enabled: Boolean) {
        mutableDataCapConfiguration =
            mutableDataCapConfiguration?.copy(dataCapEnabled = enabled)
        mutableConfiguration.postValue(mutableDataCapConfiguration)
    }
}
