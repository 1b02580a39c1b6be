/*
 * A RecyclerItem carrying only an id, which defaults to 0; TestAdapter throws if given one.
 */
package com.calvevik.one.core.view.adapter.test.model

import com.calvevik.one.core.base.RecyclerItem

data class IgnoredResult(val id: Int = 0) : RecyclerItem() {

    override fun getIdentifier(): Int = id
}
