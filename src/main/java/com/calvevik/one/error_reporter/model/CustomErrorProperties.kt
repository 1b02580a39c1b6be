/*
 * Optional context for a reported error, and each null field is left out of the report.
 */
package com.calvevik.one.error_reporter.model

data class CustomErrorProperties(
    val code: Int?,
    val deviceId: String?,
    val panelId: Int?,
    val appName: String?,
)
