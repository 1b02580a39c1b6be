package com.calvevik.android.model.metric.environment

import java.io.Serializable
import t7.a_2 as Expose
import t7.c_2 as SerializedName

/**
 * Both values are nullable without defaults, so each must be passed explicitly, even as null.
 */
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
