/*
 * Holds one SKRedactable per cellular network field, from radio identifiers and signal readings to
 * location and connection values, so each field can be set or read separately. Every property is a
 * var and has its own default, so a caller can build an instance with no arguments and fill in
 * only the fields it needs.
 */
package com.calvevik.android.model.redaction

/**
 * Each default SKRedactable() is evaluated on every constructor call, so two instances never share
 * a default object. The generated equals, hashCode and copy cover every property. copy is shallow,
 * so a copied instance points to the same SKRedactable objects until a property is reassigned.
 */
data class RedactionCellularNetworkInfo(
    var networkType: SKRedactable = SKRedactable(),
    var mobileCountryCode: SKRedactable = SKRedactable(),
    var mobileNetworkCode: SKRedactable = SKRedactable(),
    var mobileNetworkOperator: SKRedactable = SKRedactable(),
    var absoluteRadioFrequencyChannelNumber: SKRedactable = SKRedactable(),
    var baseStationIdentityCode: SKRedactable = SKRedactable(),
    var cellIdentityId: SKRedactable = SKRedactable(),
    var locationAreaCode: SKRedactable = SKRedactable(),
    var asuLevel: SKRedactable = SKRedactable(),
    var signalStrengthDbm: SKRedactable = SKRedactable(),
    var signalLevel: SKRedactable = SKRedactable(),
    var timingAdvance: SKRedactable = SKRedactable(),
    var bandwidth: SKRedactable = SKRedactable(),
    var cellIdentity: SKRedactable = SKRedactable(),
    var physicalCellIdentity: SKRedactable = SKRedactable(),
    var trackingAreaCode: SKRedactable = SKRedactable(),
    var signalReceivedQuality: SKRedactable = SKRedactable(),
    var signalReceivedPower: SKRedactable = SKRedactable(),
    var signalToNoiseRatio: SKRedactable = SKRedactable(),
    var signalReceivedQualitySS: SKRedactable = SKRedactable(),
    var signalReceivedPowerSS: SKRedactable = SKRedactable(),
    var signalToNoiseRatioSS: SKRedactable = SKRedactable(),
    var channelQualityIndicator: SKRedactable = SKRedactable(),

    var latitude: SKRedactable = SKRedactable(),
    var longitude: SKRedactable = SKRedactable(),
    var networkId: SKRedactable= SKRedactable(),
    var systemId: SKRedactable= SKRedactable(),
    var cdmaEcio: SKRedactable = SKRedactable(),
    var cdmaDbm: SKRedactable= SKRedactable(),
    var cdmaLevel: SKRedactable= SKRedactable(),
    var evdoDbm: SKRedactable = SKRedactable(),
    var evdoEcio: SKRedactable = SKRedactable(),
    var evdoLevel: SKRedactable = SKRedactable(),
    var evdoSnr: SKRedactable = SKRedactable(),
    var primaryScramblingCode: SKRedactable= SKRedactable(),
    var rssi: SKRedactable= SKRedactable(),
    var bands: SKRedactable= SKRedactable(),
    var cellConnection: SKRedactable= SKRedactable()
)
