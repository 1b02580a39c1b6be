/*
 * Reads Serializable extras by reified type. On Android 13 and later it uses the typed getter; on
 * earlier versions it uses the deprecated untyped getter with a cast.
 */
package com.calvevik.one.core.ext

import android.content.Intent
import android.os.Build
import android.os.Bundle

inline fun <reified T : java.io.Serializable> Bundle.serializable(key: String): T? = run {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        // Because T is reified, this cast is checked and throws ClassCastException for a value of
        // another type.
        @Suppress("DEPRECATION") getSerializable(key) as T?
    }
}

inline fun <reified T : java.io.Serializable> Intent.serializable(key: String): T? = run {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getSerializableExtra(key) as T?
    }
}
