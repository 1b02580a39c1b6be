/*
 * One parsed frequency option; without annotations, Gson maps its keys by field name.
 */
package com.calvevik.one.core.model.domain.configuration

import java.io.Serializable

data class ScheduleFrequencyRaw(
    val description: String?,
    val translation: String?,
    val interval: Long?,
) : Serializable
