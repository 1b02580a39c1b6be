/*
 * Holds one HTTP test row: Int title and icon values, a value that may be null, and loading and
 * error flags.
 */
package com.calvevik.one.core.view.adapter.test.model

import com.calvevik.one.core.base.RecyclerItem

data class HttpTestUi(
    val type: HttpTestType,
    val title: Int,
    val testIcon: Int,
    val value: String?,
    val loading: Boolean,
    val error: Boolean
) : RecyclerItem() {

    /**
     * Returning type gives the download and upload rows separate identifiers that stay fixed while
     * value, loading and error change.
     */
    override fun getIdentifier(): HttpTestType = type
}
