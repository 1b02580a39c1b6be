/*
 * Numeric helpers: a binary megabyte-to-gigabyte division and rounding to significant figures.
 */
package com.calvevik.one.core.ext

import java.math.BigDecimal
import java.math.MathContext

fun Double.convertMegabytesToGigabytes(): Double {
    return this / 1024
}

fun Double.round(significantFigures: Int): Float {
    // Rounds half-up, for example 1234.5 with 2 figures gives "1.2E+3", parsed as 1200.0.
    return BigDecimal(this)
        .round(MathContext(significantFigures))
            .toString().toFloat()
}
