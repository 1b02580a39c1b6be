/*
 * Holds one SKRedactable per device and network descriptor, so each can be set separately after
 * no-argument construction.
 */
package com.calvevik.android.model.redaction

/**
 * Data class equality and copy() cover all nine fields.
 */
data class RedactionDeviceEnvironment(
    var carrierName: SKRedactable = SKRedactable(),
    var isoCountryCode: SKRedactable = SKRedactable(),
    var mobileCountryCode: SKRedactable = SKRedactable(),
    var mobileNetworkCode: SKRedactable = SKRedactable(),
    var operatingSystemVersion: SKRedactable = SKRedactable(),
    var manufacturer: SKRedactable = SKRedactable(),
    var model: SKRedactable = SKRedactable(),
    var customDataTag: SKRedactable = SKRedactable(),
    var testMode: SKRedactable = SKRedactable(),
)
