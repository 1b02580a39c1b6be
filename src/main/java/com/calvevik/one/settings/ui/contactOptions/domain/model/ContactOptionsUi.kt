/*
 * Pairs a title string-resource id with a URL, using the title id as identifier.
 */
package com.calvevik.one.settings.ui.contactOptions.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class ContactOptionsUi(
    val title: Int,
    val url: String
) : RecyclerItem() {
    override fun getIdentifier(): Int? = title
}
