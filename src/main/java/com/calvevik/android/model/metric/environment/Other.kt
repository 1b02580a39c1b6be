/*
 * Records only whether the session is logged in, as the nullable JSON flag is_logged_in.
 */
package com.calvevik.android.model.metric.environment

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Other(
    @Expose
    @SerializedName("is_logged_in")
    val isLoggedIn: Boolean?
) : Serializable
