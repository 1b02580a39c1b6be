/*
 * Immutable list entry for one saved result; only latitude, longitude and isScheduled have
 * defaults, so every other field must be passed.
 */
package com.calvevik.one.results.model.impl

import com.calvevik.one.results.model.IListItem

data class ResultItem(
        override val id: Long?,
        val testId: String?,
        val dateTime: Long?,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val isScheduled: Boolean = false,
        val icon: Int?
) : IListItem
