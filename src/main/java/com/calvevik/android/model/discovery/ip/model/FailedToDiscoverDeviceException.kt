package com.calvevik.android.model.discovery.ip.model

/**
 * IP discovery returned no usable device.
 */
class FailedToDiscoverDeviceException : Exception("Failed to discover device")
