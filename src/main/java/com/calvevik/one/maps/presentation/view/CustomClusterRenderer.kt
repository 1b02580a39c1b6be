/*
 * Draws clustered map markers: every cluster is tinted with one app colour whatever its size, and
 * each single item gets an icon built from its optional integer icon. Building the renderer also
 * registers it with the given cluster manager.
 */
package com.calvevik.one.maps.presentation.view

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.calvevik.one.core.ext.generateBitmapDescriptorFromInt
import com.calvevik.one.maps.R

class CustomClusterRenderer(
    private val context: Context,
    map: GoogleMap?,
    clusterManager: ClusterManager<ResultMarkerItem>?
) :
    DefaultClusterRenderer<ResultMarkerItem>(context, map, clusterManager) {

    init {
        // Callers only need to construct the renderer to have it used; a null manager registers
        // nothing.
        clusterManager?.apply { setRenderer(this@CustomClusterRenderer) }
    }

    override fun getColor(clusterSize: Int): Int {
        return ContextCompat.getColor(context, R.color.company)
    }

    override fun onBeforeClusterItemRendered(item: ResultMarkerItem, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        // A null icon leaves the marker options as the base call set them.
        item.icon?.let { markerOptions.icon(it.generateBitmapDescriptorFromInt(context)) }
        markerOptions.visible(true)
    }
}
