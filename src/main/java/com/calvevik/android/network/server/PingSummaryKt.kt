package com.calvevik.android.network.server

import ping.PingSummary
import ping.PingTime

/**
 * Summarises the pings of one server; see PingSummary.create.
 */
internal fun PingSummary.Companion.summarise(pings: List<PingTime>): PingSummary = pings.create()
