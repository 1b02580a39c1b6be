/*
 * Holds the optional content for SKDialog: drawable and string resource IDs plus a plain-text
 * body, where any null field hides its view.
 */
package com.calvevik.one.core.uiComponents.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SkDialogConfig(
    @DrawableRes val featuredImage: Int? = null,
    @DrawableRes val icon: Int? = null,
    @StringRes val title: Int? = null,
    @StringRes val body: Int? = null,
    val formattedBody: String? = null,
    @StringRes val primaryButtonText: Int? = null,
    @StringRes val secondaryButtonText: Int? = null
)
