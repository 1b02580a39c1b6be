/*
 * Groups one SKRedactable per cross-traffic rate field, each defaulting to a new instance.
 */
package com.calvevik.android.model.redaction

data class RedactionCrossTraffic(
    var rxAvgBps: SKRedactable = SKRedactable(),
    var txAvgBps: SKRedactable = SKRedactable(),
    var rxPeakBps: SKRedactable = SKRedactable(),
    var txPeakBps: SKRedactable = SKRedactable()
)
