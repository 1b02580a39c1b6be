// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {

    enum class XAxisPosition { BOTTOM }

    var position = XAxisPosition.BOTTOM
}
