/*
 * Corner shapes for the theme: 4 dp rounding on small and medium components, and square corners on
 * large ones.
 */
package com.calvevik.one.executor.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)
