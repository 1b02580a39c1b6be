/*
 * Pairs subtype with subtypeName, each a new SKRedactable by default.
 */
package com.calvevik.android.model.redaction

data class RedactionNetwork(
    var subtype: SKRedactable = SKRedactable(),
    var subtypeName: SKRedactable = SKRedactable()
)
