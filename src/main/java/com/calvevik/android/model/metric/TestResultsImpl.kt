package com.calvevik.android.model.metric

import com.calvevik.android.TestType
import com.calvevik.android.model.metric.result.IResult

/**
 * Results and metadata share one map: metadata under fixed string keys, results under each
 * TestType's resultKey.
 */
class TestResultsImpl(): HashMap<String, Any?>(), TestResults {

    constructor(testId: String): this() {
        setTestId(testId)
    }

    /**
     * accessor for test id
     */
    override fun getTestId(): String? {
        return this.get("testId")?.toString()
    }

    /**
     * accessor for uuid
     */
    override fun getUuid(): String? {
        return this.get("uuid")?.toString()
    }

    /**
     * accessor for submission
     */
    override fun getSubmission(): String? {
        return this.get("submission")?.toString()
    }

    /**
     * accessor for isCached
     */
    override fun isCached(): Boolean {
        // Throws if setCached was never called, since a missing key yields null.
        return this.get("isCached") as Boolean
    }

    /**
     * accessor for error code
     */
    override fun getErrorCode(): Int? {
        // Any stored value that is not an Int makes this cast throw.
        return this.get("errorCode") as Int?
    }

    /**
     * accessor for error message
     */
    override fun getErrorMessage(): String? {
        return this.get("errorMessage")?.toString()
    }

    /**
     * setter for test id
     */
    override fun setTestId(value: String?) {
        this["testId"] = value
    }

    /**
     * setter for uuid
     */
    override fun setUuid(value: String?) {
        this["uuid"] = value
    }

    /**
     * setter for submission
     */
    override fun setSubmission(value: String?) {
        this["submission"] = value
    }

    /**
     * setter for isCached
     */
    override fun setCached(value: Boolean) {
        this["isCached"] = value
    }

    /**
     * setter for error code
     */
    override fun setErrorCode(value: Int?) {
        this["errorCode"] = value
    }

    /**
     * setter for error message
     */
    override fun setErrorMessage(value: String?) {
        this["errorMessage"] = value
    }


    /**
     * has_successful test exists
     */
    override fun hasSuccessful(): Boolean {
        // Non-result entries such as testId are skipped; true if at least one result succeeded.
        return this.values.count {
            it is IResult && it.isSuccess
        } > 0
    }

    override operator fun set(testType: TestType, result: IResult?) {
        this[testType.resultKey] = result
    }

    override operator fun get(testType: TestType): IResult? {
        // Throws if a non-result value was stored under the same key.
        return this[testType.resultKey] as IResult?
    }
}
