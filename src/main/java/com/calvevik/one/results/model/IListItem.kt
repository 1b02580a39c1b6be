package com.calvevik.one.results.model

/**
 * A row of the results list: a header or a result.
 */
interface IListItem {
    val id: Long?
}
