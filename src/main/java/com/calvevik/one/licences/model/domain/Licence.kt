/*
 * One licence entry, filled by Gson from JSON keys and shown as a list item.
 */
package com.calvevik.one.licences.model.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.one.core.base.RecyclerItem

data class Licence(
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("url")
    val url: String,
    @Expose
    @SerializedName("license")
    val license: String
) : RecyclerItem() {
    /**
     * The name serves as identifier, so entries with equal names get equal identifiers.
     */
    override fun getIdentifier(): String = name
}
