/*
 * Maps an environment location to the request location, formatting its time with a UTC offset.
 */
package com.calvevik.android.bdc.data.api.model.mapper

import com.calvevik.android.bdc.data.api.model.request.BDCLocation
import com.calvevik.android.extensions.roundToAtLeast
import com.calvevik.android.model.metric.environment.Location
import com.calvevik.android.util.toLocalStringWithUTCOffset

/**
 * Null fields pass through as null. Latitude and longitude each go through roundToAtLeast(6).
 */
fun Location.toBDCLocation() = BDCLocation(
    timestamp = this.time?.toLocalStringWithUTCOffset(),
    latitude = this.latitude?.roundToAtLeast(6),
    longitude = this.longitude?.roundToAtLeast(6),
    horizontalAccuracy = this.accuracy?.horizontal,
    speed = this.speed,
    speedAccuracy = this.speedAccuracy
)
