/*
 * Pairs networkType with overrideNetworkType, each a new SKRedactable by default.
 */
package com.calvevik.android.model.redaction

data class RedactionDisplayNetworkType(
    var networkType: SKRedactable = SKRedactable(),
    var overrideNetworkType: SKRedactable = SKRedactable()
)
