/*
 * Builds the app's Material theme by choosing a dark or light palette and combining it with this
 * package's Typography and Shapes. The palette follows the system setting unless the caller passes
 * darkTheme.
 */
package com.calvevik.one.executor.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.calvevik.one.core.R

@Composable
fun AppComposableTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) {
        darkColorPalette()
    } else {
        lightColorPalette()
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}

/**
 * Only primary, primaryVariant and secondary are set, all from the same colour resource, and every
 * other slot keeps the Material dark default.
 */
@Composable
fun darkColorPalette(): Colors = darkColors(
    primary = colorResource(R.color.company),
    primaryVariant = colorResource(R.color.company),
    secondary = colorResource(R.color.company)
)

/**
 * Sets the same three slots as the dark palette, on top of the Material light defaults.
 */
@Composable
fun lightColorPalette(): Colors = lightColors(
    primary = colorResource(R.color.company),
    primaryVariant = colorResource(R.color.company),
    secondary = colorResource(R.color.company)
)
