/*
 * Gives a TextView new LinearLayout params, full width and wrapped height, with the given margins.
 */
package com.calvevik.one.core.ext

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

@Suppress("unused")
fun TextView.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    params.setMargins(left, top, right, bottom)
    // Any earlier params, such as weight, are discarded.
    layoutParams = params
}
