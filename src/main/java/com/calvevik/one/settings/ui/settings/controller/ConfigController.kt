/*
 * Declares one method, select, taking a recycler item, an Android context and a ConfigSetListener.
 */
package com.calvevik.one.settings.ui.settings.controller

import android.content.Context
import com.calvevik.one.core.base.RecyclerItem

interface ConfigController {
    fun select(
        recyclerItem: RecyclerItem,
        context: Context,
        listener: ConfigSetListener
    )
}
