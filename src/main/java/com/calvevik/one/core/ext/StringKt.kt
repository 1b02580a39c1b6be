package com.calvevik.one.core.ext

import android.util.Base64
import android.util.Patterns
import com.google.gson.Gson
import com.calvevik.one.core.model.domain.DecodedToken

/**
 * True when the text parses as a Long, so toLong() on it cannot fail, e.g. "1234567".
 */
fun String.isNumeric(): Boolean = toLongOrNull() != null

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A ten-digit North American number, e.g. "555-123-4567", "(555) 123-4567" or "+1 5551234567".
 * Area code and exchange start with 2-9; dashes, dots or spaces may separate the groups.
 */
fun String.isValidUSPhone(): Boolean =
    matches(Regex("^(\\+?1[ .-]?)?(\\([2-9]\\d{2}\\)|[2-9]\\d{2})[ .-]?[2-9]\\d{2}[ .-]?\\d{4}$"))

/**
 * An empty string becomes null; any other string is returned unchanged.
 */
fun String.valueOrNull(): String? = ifEmpty { null }

/**
 * Decodes base64 text with the given android.util.Base64 flags and reads the bytes as UTF-8.
 */
fun String.base64Decode(flags: Int): String = String(Base64.decode(this, flags), Charsets.UTF_8)

/**
 * Reads the payload of a JWT (the second of its three dot-separated parts). A token that does not
 * have three parts gives null.
 */
fun String.processToken(): DecodedToken? =
    split(".")
        .takeIf { it.size == 3 }
        ?.get(1)
        ?.base64Decode(Base64.URL_SAFE)
        ?.let { Gson().fromJson(it, DecodedToken::class.java) }
