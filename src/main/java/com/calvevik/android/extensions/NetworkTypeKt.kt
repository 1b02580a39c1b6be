package com.calvevik.android.extensions

import com.calvevik.android.model.state.CellularNetworkInfo

/**
 * In a non-standalone (NSA) 5G connection the NR cells are secondary to the LTE anchor, so when
 * the network reported NSA (isNrNsa true) every cell labelled "NR" is relabelled "NRNSA". With
 * isNrNsa false or null the labels are kept. The cells are copied, not changed in place.
 */
fun List<CellularNetworkInfo>.determineNrNetworkType(isNrNsa: Boolean?): List<CellularNetworkInfo> =
    if (isNrNsa == true) {
        map { if (it.networkType == "NR") it.copy(networkType = "NRNSA") else it }
    } else {
        this
    }

/**
 * Cells without a network type take the subtype name of the active network, so every cell
 * carries a label; cells that have one keep it. The cells are copied, not changed in place.
 */
fun List<CellularNetworkInfo>.validateNetworkType(subtypeName: String?): List<CellularNetworkInfo> =
    map { if (it.networkType.isNullOrBlank()) it.copy(networkType = subtypeName) else it }
