/*
 * Returns the first enum constant whose selector result equals the given value, or null if none
 * matches.
 */
package com.calvevik.android.extensions

inline fun <reified T : Enum<T>, V> ((T) -> V).find(value: V) = enumValues<T>().firstOrNull { invoke(it) == value }
