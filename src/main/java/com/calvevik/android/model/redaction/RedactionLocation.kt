/*
 * Holds address, latitude and longitude as SKRedactable values plus a nested accuracy record, each
 * new by default.
 */
package com.calvevik.android.model.redaction

data class RedactionLocation(
    var address: SKRedactable = SKRedactable(),
    var latitude: SKRedactable = SKRedactable(),
    var longitude: SKRedactable = SKRedactable(),
    var accuracy: RedactionLocationAccuracy = RedactionLocationAccuracy()
)
