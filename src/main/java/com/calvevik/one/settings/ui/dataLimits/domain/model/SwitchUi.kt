/*
 * Recycler item for an on/off toggle. type holds one of the TYPE_ codes below to tell toggles
 * apart, and the title string resource id is the identifier.
 */
package com.calvevik.one.settings.ui.dataLimits.domain.model

import androidx.annotation.StringRes
import com.calvevik.one.core.base.RecyclerItem

data class SwitchUi(
    val type: Int,
    @StringRes
    val title: Int,
    val enabled: Boolean
) : RecyclerItem() {
    override fun getIdentifier(): Int? {
        return title
    }

    /**
     * Each code is distinct, so a type value matches one toggle kind.
     */
    companion object {
        const val TYPE_WIFI = 0
        const val TYPE_DEVICE_IDLE = 1
        const val TYPE_DEVICE_CHARGING = 2
        const val TYPE_DEVICE_NOTIFICATION = 3
    }
}
