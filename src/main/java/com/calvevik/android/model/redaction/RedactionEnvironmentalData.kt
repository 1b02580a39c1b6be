/*
 * Groups seven redaction records, covering location, telephony, memory, wifi, DHCP, network and
 * cross traffic.
 */
package com.calvevik.android.model.redaction

/**
 * Each default is a new instance, so the no-argument constructor builds the whole tree.
 */
data class RedactionEnvironmentalData(
    var location: RedactionLocation = RedactionLocation(),
    var telephony: RedactionTelephony = RedactionTelephony(),
    var memory: RedactionMemory = RedactionMemory(),
    var wifi: RedactionWifi = RedactionWifi(),
    var dhcp: RedactionDhcp = RedactionDhcp(),
    var network: RedactionNetwork = RedactionNetwork(),
    var crossTraffic: RedactionCrossTraffic = RedactionCrossTraffic()
)
