/*
 * Loads stored results in the background and turns them into a flat list of header rows, each
 * followed by its result rows, published through LiveData. loadResults records the chosen aspect,
 * fetches entries on the IO dispatcher and groups them into a map: by connection name for a single
 * aspect, or by a month label for ALL. digestMap walks that map in key order and posts the built
 * list to _results, which observers read through results. Headers take their type from
 * currentAspect, so it must be set before digestMap runs.
 */
package com.calvevik.one.results.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.Aspect
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.results.R
import com.calvevik.one.results.model.IListItem
import com.calvevik.one.results.model.impl.HeaderItem
import com.calvevik.one.results.model.impl.ResultItem
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ResultsViewModel(private val repository: ResultRepository?) : BaseViewModel() {

    private val _results = MutableLiveData<List<IListItem>>()
    /**
     * Read by digestMap to tag every header, so it has to match the aspect that produced the map.
     */
    private var currentAspect = Aspect.ALL

    private suspend fun digestMap(input: Map<out String?, List<ResultEntity?>>) {
        coroutineScope {
            val data: MutableList<IListItem> = mutableListOf()
            // groupBy and toMap keep first-seen key order, so headers follow the order the
            // repository returned entries in.
            input.keys.forEach { it ->
                val header = HeaderItem(type = currentAspect, label = it)
                data.add(header)
                input[it]?.forEach {
                    // Any connection type other than "MOBILE", ethernet included, gets the wifi
                    // marker.
                    val icon = if (it?.connectionType == "MOBILE")
                        (R.drawable.ic_mobile_marker) else R.drawable.ic_wifi_marker

                    val item = ResultItem(
                        id = it?.id,
                        testId = it?.serverId,
                        dateTime = DateTime(it?.localDatetime).toDate().time,
                        isScheduled = it?.isScheduled ?: false,
                        icon = icon
                    )
                    data.add(item)
                }
            }
            withContext(Dispatchers.Main) {
                _results.postValue(data)
            }
        }
    }

    val results: LiveData<List<IListItem>> = _results

    fun loadResults(aspect: Aspect) {
        currentAspect = aspect
        // If the repository is null, the safe calls skip every branch except ALL, so nothing is
        // posted and the previous list stays.
        launch(Dispatchers.IO) {
            when (aspect) {
                Aspect.WIFI -> {
                    val data =
                        repository?.loadAllRequisiteByAspect(Aspect.WIFI)?.groupBy { it.connectionName }

                    data?.let { map ->
                        digestMap(map)
                    }
                }

                Aspect.MOBILE -> {
                    val data =
                        repository?.loadAllRequisiteByAspect(Aspect.MOBILE)
                            ?.groupBy { it.connectionName }

                    data?.let { map ->
                        digestMap(map)

                    }
                }

                // Same grouping as the WIFI and MOBILE branches, in a single expression.
                Aspect.ETHERNET -> repository?.loadAllRequisiteByAspect(Aspect.ETHERNET)?.groupBy { it.connectionName }?.let { digestMap(it) }

                Aspect.ALL -> {
                    val dateFormat = DateTimeFormat
                        .forPattern("MMMM yyyy")
                        .withLocale(Locale.getDefault())
                    // Groups the results by year and month, keyed by a formatted month label
                    val input = repository?.loadAllRequisite()?.groupBy {
                        DateTime(it.localDatetime).year

                    }?.map {
                        it.key to it.value.groupBy {
                            DateTime(it.localDatetime).monthOfYear
                        }
                    }?.map { yearEntry ->
                        yearEntry.second.map {
                            // Year and month become the first of that month, formatted with the
                            // full month name and the year. This keeps the same month in different
                            // years under separate labels when the groups are merged by toMap.
                            DateTime(
                                yearEntry.first, it.key, 1, 0, 0, 0, 0
                            ).toString(dateFormat) to it.value
                        }
                    }?.flatten()?.toMap() ?: emptyMap()
                    digestMap(input)
                }
            }
        }
    }
}
