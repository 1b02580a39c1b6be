/*
 * Turns a map marker back into a results-list item, keeping its ids, position, schedule flag and
 * icon.
 */
package com.calvevik.one.maps.ext

import com.calvevik.one.maps.presentation.view.ResultMarkerItem
import com.calvevik.one.results.model.impl.ResultItem
import org.joda.time.DateTime

fun ResultMarkerItem.toResultItem(): ResultItem =
    ResultItem(
        testId,
        serverId,
        DateTime(localDateTime).toDate().time,
        position.latitude,
        position.longitude,
        isScheduled,
        icon
    )
