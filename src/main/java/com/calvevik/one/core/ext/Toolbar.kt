/*
 * Loads a font from assets and applies it to each direct TextView child of a Toolbar, such as its
 * title.
 */
package com.calvevik.one.core.ext

import android.graphics.Typeface
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEach

import io.github.inflationx.calligraphy3.CalligraphyUtils
import io.github.inflationx.calligraphy3.TypefaceUtils

fun Toolbar.correctFont(fontPath: String) {
    // If the font cannot be loaded, no child is changed.
    val typeface: Typeface = TypefaceUtils.load(context.assets, fontPath) ?: return
    forEach {
        if (it is TextView) {
            CalligraphyUtils.applyFontToTextView(it, typeface)
        }
    }
}
