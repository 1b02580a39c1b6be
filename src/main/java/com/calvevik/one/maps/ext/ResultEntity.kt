/*
 * Converts a stored result into a map marker and picks its icon from the connection type.
 */
package com.calvevik.one.maps.ext

import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.maps.R
import com.calvevik.one.maps.presentation.view.ResultMarkerItem

fun ResultEntity.toMarkerItem(): ResultMarkerItem =
	ResultMarkerItem(
		serverId,
		localDatetime,
		isScheduled,
		latitude!!,
		longitude!!,
		id,
		(if (connectionType == "MOBILE") R.drawable.ic_mobile_marker else R.drawable.ic_wifi_marker),
		connectionName,
        connectionType
	)
