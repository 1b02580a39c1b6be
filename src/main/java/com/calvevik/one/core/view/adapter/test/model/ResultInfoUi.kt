/*
 * Carries result id, test id and connection type strings. id defaults to 1 and resultId to null,
 * so only testId and connectionType must be passed.
 */
package com.calvevik.one.core.view.adapter.test.model

import com.calvevik.one.core.base.RecyclerItem

data class ResultInfoUi(
    val id: Int = 1,
    val resultId: String? = null,
    val testId: String?,
    val connectionType: String?
) : RecyclerItem() {

    override fun getIdentifier(): Int = id
}
