// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.components

class Legend : ComponentBase() {

    enum class LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    enum class LegendHorizontalAlignment { LEFT, RIGHT }

    var direction = LegendDirection.LEFT_TO_RIGHT
    var horizontalAlignment = LegendHorizontalAlignment.LEFT
}
