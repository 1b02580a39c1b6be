/*
 * Declares how a TestResults value is handed in with an optional tag, mode, contact details,
 * conditions, scheduling flag, category, schema version and redactions, and how the remaining
 * cached results are later sent, with flushed results reported back through a Listener.
 */
package com.calvevik.android.model.cache

import com.calvevik.android.bdc.data.api.model.request.SKContactDetails
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.SkTestConditions
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.redaction.SKRedactions

interface IResultCacheManager {
    interface Listener {
        /**
         * Receives a result once it has been flushed from the cache.
         */
        fun onCacheItemFlushed(testResults: TestResults)
    }

    suspend fun submit(
        testResults: TestResults,
        dataTag: String? = null,
        testMode: String? = null,
        contactDetails: SKContactDetails? = null,
        testConditions: SkTestConditions? = null,
        scheduledTest: Boolean? = null,
        submissionCategory: SKSubmissionCategory? = null,
        schemaVersion: SKSchemaVersion? = null,
        redactions: SKRedactions? = null
    ): TestResults

    suspend fun submitRemaining(
        listener: Listener,
        schemaVersion: SKSchemaVersion? = null
    )
}
