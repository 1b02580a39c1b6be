/*
 * Converts nullable milliseconds to whole seconds, truncating, so 1999 gives 1 and null stays
 * null.
 */
package com.calvevik.one.core.util

fun Long?.millisToSeconds(): Int? = this?.let { (it / 1000.0).toInt() }
