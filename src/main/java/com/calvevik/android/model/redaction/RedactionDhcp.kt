/*
 * Groups one SKRedactable per DHCP lease value; the class has seven mutable fields, each
 * defaulting to its own instance.
 */
package com.calvevik.android.model.redaction

data class RedactionDhcp(
    var dns1: SKRedactable = SKRedactable(),
    var dns2: SKRedactable = SKRedactable(),
    var gateway: SKRedactable = SKRedactable(),
    var ipAddress: SKRedactable = SKRedactable(),
    var leaseDuration: SKRedactable = SKRedactable(),
    var netmask: SKRedactable = SKRedactable(),
    var serverAddress: SKRedactable = SKRedactable(),
)
