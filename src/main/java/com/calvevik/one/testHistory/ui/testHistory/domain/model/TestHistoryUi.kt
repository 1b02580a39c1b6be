package com.calvevik.one.testHistory.ui.testHistory.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class TestHistoryUi(
        val id: String?,
        val testIdCopy: String?,
        val dateTimeCopy: String?
) : RecyclerItem() {
    /**
     * Identity is the id, not the formatted date-time, so it is null when the id was.
     */
    override fun getIdentifier(): String? = id
}
