/*
 * Serializes any value, null included, to JSON with a new default Gson instance on each call.
 */
package com.calvevik.android.extensions

import com.google.gson.Gson

fun Any?.toJson(): String {
    return Gson().toJson(this)
}
