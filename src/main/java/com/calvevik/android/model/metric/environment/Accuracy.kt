/*
 * Holds a horizontal and vertical accuracy pair under JSON keys of the same names; both values are
 * nullable, yet neither has a default.
 */
package com.calvevik.android.model.metric.environment

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Accuracy constructor(
    /**
     * Horizontal
     * <p>
     * horizontal accuracy
     */
    @SerializedName("horizontal")
    @Expose
    var horizontal: Int?,

    /**
     * Vertical
     * <p>
     * vertical accuracy
     */
    @SerializedName("vertical")
    @Expose
    var vertical: Int?

): Serializable
