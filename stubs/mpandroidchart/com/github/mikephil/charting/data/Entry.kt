// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
// One point: x, y and whatever object the caller hangs on it.
package com.github.mikephil.charting.data

open class Entry @JvmOverloads constructor(
    var x: Float,
    var y: Float,
    var data: Any? = null
)
