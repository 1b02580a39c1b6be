/*
 * Loads stored results for a period, either all of them or those of one aspect, and publishes them
 * to observers through LiveData. The repository query runs on the IO dispatcher and is awaited
 * before anything is posted. Then postValue publishes the results, which lets the call come from
 * any thread. initData also publishes one connection name per result, in result order. refreshData
 * republishes only the results, leaving connections as last set.
 */
package com.calvevik.one.charting.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.Period
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

@HiltViewModel
class ChartsViewModel @Inject constructor(private val repository: ResultRepository) : BaseViewModel() {
    private val _connections = MutableLiveData<List<String>>()
    val connections: LiveData<List<String>> = _connections

    private val _data = MutableLiveData<List<ResultEntity>>()
    val data: LiveData<List<ResultEntity>> = _data

    suspend fun initData(period: Period, aspect: String) {
        val connectionsList = arrayListOf<String>()
        val resultList = async(Dispatchers.IO) {
            // The literal "ALL" selects the unfiltered query; any other aspect value is passed
            // through as a filter.
            if (aspect == "ALL") {
                repository.loadResultsByPeriod(period)
            } else {
                repository.loadResultsByPeriodAndAspect(period, aspect)
            }
        }.await()

        resultList?.forEach { (connectionsList as MutableList<String?>).add(it.connectionName) }
        _connections.postValue(connectionsList)
        _data.postValue(resultList ?: emptyList())
    }

    suspend fun refreshData(period: Period, aspect: String) {
        val resultList = async(Dispatchers.IO) {
            if (aspect == "ALL") {
                repository.loadResultsByPeriod(period)
            } else {
                repository.loadResultsByPeriodAndAspect(period, aspect)
            }
        }.await()

        _data.postValue(resultList ?: emptyList())
    }
}
