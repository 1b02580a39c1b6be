package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are nullable, so a group may lack its type, identifier or label.
 */
data class SplitGroup(
    @a_2 @c_2("splitType") val splitType: String?,
    @a_2 @c_2("splitIdentifier") val splitIdentifier: String?,
    @a_2 @c_2("splitLabel") val splitLabel: String?
)
