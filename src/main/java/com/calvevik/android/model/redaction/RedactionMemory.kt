/*
 * Holds app-used, device-used and device-free memory as SKRedactable values, each new by default.
 */
package com.calvevik.android.model.redaction

data class RedactionMemory(
    var appUsed: SKRedactable = SKRedactable(),
    var deviceUsed: SKRedactable = SKRedactable(),
    var deviceFree: SKRedactable = SKRedactable()
)
