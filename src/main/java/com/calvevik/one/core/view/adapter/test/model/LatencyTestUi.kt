/*
 * Holds latency, packet loss and jitter as nullable strings plus loading and error flags; the id
 * passed in is the identifier.
 */
package com.calvevik.one.core.view.adapter.test.model

import com.calvevik.one.core.base.RecyclerItem

data class LatencyTestUi(
    val id: Int,
    val latency: String?,
    val packetLoss: String?,
    val jitter: String?,
    val loading: Boolean,
    val error: Boolean
) : RecyclerItem() {

    override fun getIdentifier(): Int = id
}
