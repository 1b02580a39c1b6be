/*
 * Formats and parses strings: first-letter capitalization, the first number in a text, and JSON to
 * a BDC submission request.
 */
package com.calvevik.android.extensions

import com.google.gson.Gson
import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import java.util.Locale
import java.util.regex.Pattern

fun String.capitalized(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * Takes the first unsigned run of digits with an optional fraction, so "-3.5 ms" yields 3.5. With
 * no digits, group() throws.
 */
fun String.firstDouble(): Double {
    val matcher = Pattern.compile("(\\d+(?:\\.\\d+)?)").matcher(this)
    matcher.find()
    val matched = matcher.group()
    return matched.toDouble()
}

fun String.firstInt(): Int {
    val matcher = Pattern.compile("-?\\d+").matcher(this)
    matcher.find()
    val matched = matcher.group()
    return matched.toInt()
}

fun String?.toBdcSubmission(): BDCSubmitMetricsRequest? =
    this?.let { Gson().fromJson(it, BDCSubmitMetricsRequest::class.java) }
