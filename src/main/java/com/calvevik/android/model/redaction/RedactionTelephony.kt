/*
 * Groups redaction flags for telephony data: SIM and cellular country, network and operator fields
 * and bandwidth, plus nested flag groups for network info, strength info and display network type.
 */
package com.calvevik.android.model.redaction

/**
 * Each default builds a fresh instance, so a no-argument construction redacts nothing and no two
 * objects share flags.
 */
data class RedactionTelephony(
    var simCountryCode: SKRedactable = SKRedactable(),
    var simNetworkCode: SKRedactable = SKRedactable(),
    var simOperatorName: SKRedactable = SKRedactable(),
    var cellularCountryCode: SKRedactable = SKRedactable(),
    var cellularNetworkCode: SKRedactable = SKRedactable(),
    var cellularOperatorName: SKRedactable = SKRedactable(),
    var cellularNetworkInfo: RedactionCellularNetworkInfo = RedactionCellularNetworkInfo(),
    var bandwidth: SKRedactable = SKRedactable(),
    var cellularStrengthInfo: RedactionCellularNetworkInfo = RedactionCellularNetworkInfo(),
    var telephonyDisplayNetworkType: RedactionDisplayNetworkType = RedactionDisplayNetworkType()
)
