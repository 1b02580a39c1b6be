/*
 * Holds two nullable network labels as an immutable value compared by content.
 */
package com.calvevik.android.model.state.impl

data class NetworkDescription(val cellularTechnology: String?, val subTypeName: String?)
