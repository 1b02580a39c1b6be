/*
 * Loads three Roboto weights from the app assets through TypefaceUtils when a FontHelper is
 * constructed, so callers reuse these Typeface instances.
 */
package com.calvevik.one.core.util

import android.content.Context
import android.graphics.Typeface
import io.github.inflationx.calligraphy3.TypefaceUtils

class FontHelper(val context: Context) {
    val normal: Typeface = TypefaceUtils.load(context.assets, "fonts/Roboto-Regular.ttf")
    val medium: Typeface = TypefaceUtils.load(context.assets, "fonts/Roboto-Medium.ttf")
    val bold: Typeface = TypefaceUtils.load(context.assets, "fonts/Roboto-Bold.ttf")
}
