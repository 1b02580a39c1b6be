/*
 * Holds the shared 16 dp margin used to pad composable layouts.
 */
package com.calvevik.one.executor

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AppMargin {
    val default: Dp = 16.dp
}
