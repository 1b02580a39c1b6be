/*
 * Splits location accuracy into horizontal and vertical SKRedactable values, each new by default.
 */
package com.calvevik.android.model.redaction

data class RedactionLocationAccuracy(
    var horizontal: SKRedactable = SKRedactable(),
    var vertical: SKRedactable = SKRedactable()
)
