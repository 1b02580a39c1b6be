/*
 * Number helpers that format doubles as strings or BigDecimals and convert byte counts to decimal
 * megabytes and megabits.
 */
package com.calvevik.android.extensions

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * Uses the default locale, so under a German locale 1.5.round(2) gives "1,50"; roundUS uses
 * Locale.US instead.
 */
fun Double.round(decimalPlaces: Int): String {
    return "%.${decimalPlaces}f".format(toDouble())
}

fun Double.roundUS(decimalPlaces: Int): String {
    return "%.${decimalPlaces}f".format(Locale.US, toDouble())
}

/**
 * If toString already shows at least the requested fraction digits, its digits are kept as they
 * are. Otherwise the value is padded through the US format so BigDecimal can parse it: 1.5 with 3
 * gives 1.500, and 1.2345 with 2 stays 1.2345.
 */
fun Double.roundToAtLeast(requestedDecimalPlaces: Int): BigDecimal {
    val regex = Regex("\\.")
    val original = this.toString()
    val regexResult = original.split(regex)
    val suppliedDecimalPlaces = regexResult[1].length

    if (suppliedDecimalPlaces >= requestedDecimalPlaces) {
        return BigDecimal(this.toString())
    }

    val rounded = this.roundUS(requestedDecimalPlaces)
    return BigDecimal(rounded)
}

/**
 * Rounds to the given number of significant figures; NaN and infinite values give "0.0".
 */
fun Double.roundToSignificantFigures(significantFigures: Int): String {
    val d = this
    if (d.isInfinite() or d.isNaN()) {
        return "0.0"
    }
    // BigDecimal(d) holds the exact binary value, and MathContext rounds it HALF_UP. For example,
    // 123.456 to 2 figures becomes 1.2E+2, which returns "120.0".
    val bigDecimal = BigDecimal(d)
    val mc: MathContext = MathContext(significantFigures)

    val roundedBigDecimal = bigDecimal.round(mc)

    return roundedBigDecimal.toDouble().toString()
}

/**
 * Use instead of double.toString() to truncate really long strings of 0s or 9s following the decimal place
 * (i.e. number ends '00000000000000006').
 */
fun Double.localised(significantFigures: Int): String {
    val d = if (this.isNaN() or this.isInfinite()) 0.0 else this

    val nf = NumberFormat.getInstance(Locale.getDefault())
    nf.isGroupingUsed = false
    nf.minimumFractionDigits = 1
    nf.maximumFractionDigits = 2
    // Rounds to significant figures first; the formatter then keeps one or two fraction digits.
    // With 4 figures, 3.14159 becomes 3.142 and prints as "3.14".
    val mc: MathContext = MathContext(significantFigures, RoundingMode.HALF_UP)
    val bd = BigDecimal(d, mc)
    return nf.format(bd)
}

fun Double.convertBytesToMegabytes(): Double {
    return this / 1_000.0 / 1_000.0
}

fun Double.convertBytesToMegabits(): Double {
    // Multiplies by 8 bits per byte and divides by a million, so 1,000,000 bytes gives 8.0.
    return this * 8 / 1_000.0 / 1_000.0
}

fun Int.convertBytesToMegabits(): Double = toDouble().convertBytesToMegabits()

fun convertBytesToMegabits(bitsPerSecond: Number): Double = bitsPerSecond.toDouble().convertBytesToMegabits()
