// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
// What every chart component (axis, legend, description, limit line) keeps.
package com.github.mikephil.charting.components

import android.graphics.Color
import android.graphics.Typeface

open class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
    var textSize = 10f
    var typeface: Typeface? = null
}
