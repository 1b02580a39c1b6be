/*
 * Flips a switch row's enabled flag and hands the flipped copy to the listener, with no dialog.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.controller

import android.content.Context
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.ui.dataLimits.domain.model.SwitchUi
import com.calvevik.one.settings.ui.settings.controller.ConfigController
import com.calvevik.one.settings.ui.settings.controller.ConfigSetListener

internal class SwitchController : ConfigController {
    override fun select(
        recyclerItem: RecyclerItem,
        context: Context,
        listener: ConfigSetListener
    ) {
        // Any item that is not a SwitchUi makes this cast throw.
        val switch = recyclerItem as SwitchUi
        listener.onConfigSet(switch.copy(enabled = !switch.enabled))
    }
}
