/*
 * Loads all stored results into LiveData and turns a tapped map cluster or single marker into a
 * flat list grouped by connection name. The selection methods pick markers by testId, sort them
 * newest first, and pass them to processData, which adds a header before each group and posts the
 * list to filtered.
 */
package com.calvevik.one.maps.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.maps.android.clustering.Cluster
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.Aspect
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.maps.ext.toResultItem
import com.calvevik.one.maps.presentation.view.ResultMarkerItem
import com.calvevik.one.results.model.IListItem
import com.calvevik.one.results.model.impl.HeaderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class MapsViewModel(
    private val repository: ResultRepository,
) : BaseViewModel() {

    private val _data = MutableLiveData<List<ResultEntity>>()
    val data: LiveData<List<ResultEntity>>
        get() = _data

    private val _filtered = MutableLiveData<List<IListItem>>()
    val filtered: LiveData<List<IListItem>>
        get() = _filtered

    private suspend fun processData(items: List<ResultMarkerItem>) = coroutineScope {
        val result = arrayListOf<IListItem>()

        // groupBy keeps keys in first-seen order and items in input order, so the newest-first
        // sort survives: wifi 10:00, eth 9:00, wifi 8:00 gives [wifi header, 10:00, 8:00, eth
        // header, 9:00].
        items
            .groupBy { it.connectionName }
            .map {
                val connectionName = it.key
                val markerItems = it.value

                // groupBy never yields an empty group, so index 0 exists; only the first marker's
                // type is read, and anything but ETHERNET or WIFI becomes MOBILE.
                val connectionType =
                    when (markerItems[0].connectionType) {
                        "ETHERNET" -> Aspect.ETHERNET
                        "WIFI" -> Aspect.WIFI
                        else -> Aspect.MOBILE
                    }

                val header = HeaderItem(
                    type = connectionType,
                    label = connectionName
                )
                result.add(header)

                markerItems.map { marker ->
                    result.add(marker.toResultItem())
                }
            }

        withContext(Dispatchers.Main) {
            _filtered.postValue(result)
        }
    }

    suspend fun filterForList(cluster: Cluster<ResultMarkerItem>, allItems: List<ResultMarkerItem>) {
        val ids = cluster.items.map { it.testId }
        val filtered = arrayListOf<ResultMarkerItem>()

        // Every item sharing a cluster testId is appended, so a testId repeated in the cluster
        // adds its items again.
        ids.forEach { id ->
            filtered.addAll(allItems.filter { item -> id == item.testId })
        }

        filtered.sortByDescending { it.localDateTime }

        processData(filtered)
    }

    suspend fun filterForSingleItem(item: ResultMarkerItem, allItems: List<ResultMarkerItem>) {
        processData(items = allItems.filter { it.testId == item.testId }.sortedByDescending { it.localDateTime })
    }

    suspend fun loadData() = withContext(Dispatchers.IO) {
        // A null result is posted as an empty list.
        val result = repository?.loadAllResults()
        withContext(Dispatchers.Main) {
            _data.postValue(result.orEmpty())
        }
    }
}
