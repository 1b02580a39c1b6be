package com.calvevik.android.model.device.model

/**
 * The limits answer for a device model. Nothing in the SDK reads its content yet, so no field is
 * mapped.
 */
class DeviceLimitResponseBody
