/*
 * Header row holding only a string resource id, which is also its identifier, so headers with the
 * same title share one.
 */
package com.calvevik.one.settings.ui.dataLimits.domain.model

import androidx.annotation.StringRes
import com.calvevik.one.core.base.RecyclerItem

data class TitleUi(
    @StringRes
    val title: Int
) : RecyclerItem() {
    override fun getIdentifier(): Int? {
        return title
    }
}
