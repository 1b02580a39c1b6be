/*
 * Maps each test history category to the submission category tags it covers.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain.model

import com.calvevik.android.model.SKSubmissionCategory

enum class TestCategory {
    CHALLENGE, SPEED_TEST
}

fun TestCategory.toSubmissionCategories(): List<String> {
    return when (this) {
        TestCategory.CHALLENGE -> listOf(SKSubmissionCategory.CONSUMER_CHALLENGE.tag)
        // Speed tests also take in results tagged OTHER.
        TestCategory.SPEED_TEST -> listOf(SKSubmissionCategory.CONSUMER_CROWDSOURCED.tag, SKSubmissionCategory.OTHER.tag)
    }
}
