/*
 * Builds SKRedactions whose anonymise flag is the constructor value; each build call returns a new
 * object.
 */
package com.calvevik.one.speed_test_runner.redactions

import com.calvevik.android.model.redaction.SKRedactions

class TestRedactionsBuilderImpl(
    private val anonymise: Boolean
) : TestRedactionsBuilder {

    override fun build(): SKRedactions = SKRedactions(anonymise = anonymise)
}
