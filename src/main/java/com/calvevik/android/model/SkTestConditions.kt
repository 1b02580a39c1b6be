package com.calvevik.android.model

/**
 * Some tests may have special conditions such as the use of a vehicle or an external antenna.
 */
data class SkTestConditions(val testConductedInVehicle: Boolean = false, val externalAntennaUsed: Boolean = false)
