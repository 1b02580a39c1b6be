/*
 * A heading row holding only an Int title, which also serves as its identifier.
 */
package com.calvevik.one.core.view.adapter.test.model

import com.calvevik.one.core.base.RecyclerItem

data class ResultTitleUi(val title: Int) : RecyclerItem() {

    override fun getIdentifier(): Int = title
}
