/*
 * A labelled value row whose Int title is also its identifier, so rows with equal titles share one
 * identifier.
 */
package com.calvevik.one.core.view.adapter.test.model

import com.calvevik.one.core.base.RecyclerItem

data class ResultMetaDataUi(
    val title: Int,
    val value: String?
) : RecyclerItem() {

    override fun getIdentifier(): Int = title
}
