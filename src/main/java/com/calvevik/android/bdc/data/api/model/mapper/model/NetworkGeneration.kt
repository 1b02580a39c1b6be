/*
 * Network generations from 5G down, plus unknown, each with a label.
 */
package com.calvevik.android.bdc.data.api.model.mapper.model

enum class NetworkGeneration(val tag: String) {
    TYPE_5G("5G"),
    TYPE_4G("4G"),
    TYPE_3G("3G"),
    TYPE_2G("2G"),
    TYPE_UNKNOWN("Unknown")
}
