/*
 * Int extensions for display work: drawing a drawable resource into a map marker bitmap,
 * converting between pixels and dp, and writing a day of month with its English suffix.
 */
package com.calvevik.one.core.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import kotlin.math.roundToInt

/**
 * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap; the receiver must name an
 * existing drawable, because a missing one leaves the bitmap null and the final !! throws.
 */
fun Int.generateBitmapDescriptorFromInt(context: Context): BitmapDescriptor {
    val vectorDrawable = ContextCompat.getDrawable(context, this)
    // Bounds must be set before draw, or the drawable has no area to paint on the canvas.
    vectorDrawable?.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    val bm = vectorDrawable?.let { bitmap ->
        Bitmap.createBitmap(
            bitmap.intrinsicWidth,
            bitmap.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
    }

    val canvas = bm?.let { bitmap -> Canvas(bitmap) }
    if (canvas != null) {
        vectorDrawable?.draw(canvas)
    }
    return BitmapDescriptorFactory.fromBitmap(bm!!)
}

/**
 * Uses the system density, not a Context's; at density 2.0, 48 px gives 24 dp.
 */
val Int.toDp get() = (this / Resources.getSystem().displayMetrics.density).roundToInt()

val Int.toPx get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

@SuppressLint("RestrictedApi")
fun Int.toDayOfMonthSuffix(): String {
    // Any value outside 1..31 throws IllegalArgumentException.
    Preconditions.checkArgument(this in 1..31, "Illegal day of month: $this")
    // 11, 12 and 13 take "th" despite their last digit; otherwise 21 gives "21st", 22 "22nd", 23
    // "23rd".
    return if (this in 11..13) {
        this.toString() + "th"
    } else when (this % 10) {
        1 -> this.toString() + "st"
        2 -> this.toString() + "nd"
        3 -> this.toString() + "rd"
        else -> this.toString() + "th"
    }
}
