/*
 * Declares one callback, onConfigSet, which receives a recycler item.
 */
package com.calvevik.one.settings.ui.settings.controller

import com.calvevik.one.core.base.RecyclerItem

interface ConfigSetListener {
    fun onConfigSet(item: RecyclerItem)
}
