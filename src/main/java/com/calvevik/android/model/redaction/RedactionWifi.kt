/*
 * One redaction flag per Wi-Fi attribute; each starts unredacted and can be flipped in place.
 */
package com.calvevik.android.model.redaction

data class RedactionWifi(
    var frequency: SKRedactable = SKRedactable(),
    var linkSpeed: SKRedactable = SKRedactable(),
    var networkId: SKRedactable = SKRedactable(),
    var rssi: SKRedactable = SKRedactable(),
    var ssid: SKRedactable = SKRedactable()
)
