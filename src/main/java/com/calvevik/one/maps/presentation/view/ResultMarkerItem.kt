/*
 * One result as a map cluster item: its position comes from the private latitude and longitude,
 * and its title and snippet are always empty strings.
 */
package com.calvevik.one.maps.presentation.view

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class ResultMarkerItem(
    val serverId: String?,
    val localDateTime: String?,
    val isScheduled: Boolean,
    private val latitude: Double,
    private val longitude: Double,
    val testId: Long?,
    val icon: Int?,
    val connectionName: String?,
    val connectionType: String?
) : ClusterItem {
    override fun getPosition(): LatLng = LatLng(latitude, longitude)

    override fun getTitle(): String = ""

    override fun getSnippet(): String = ""
}
