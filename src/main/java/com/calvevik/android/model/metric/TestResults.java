package com.calvevik.android.model.metric;

import com.calvevik.android.TestType;
import com.calvevik.android.model.metric.result.IResult;

import java.io.Serializable;

/**
 * The results of one test run with their submission metadata. Kotlin callers read and write the
 * metadata as properties (testId, uuid, submission, isCached, errorCode, errorMessage) and the
 * results by test type (results[DOWNLOAD]).
 */
public interface TestResults extends Serializable {
    String getTestId();

    String getUuid();

    String getSubmission();

    boolean isCached();

    Integer getErrorCode();

    String getErrorMessage();

    void setTestId(String value);

    void setUuid(String value);

    void setSubmission(String value);

    void setCached(boolean value);

    void setErrorCode(Integer value);

    void setErrorMessage(String value);

    /**
     * True when at least one result succeeded.
     */
    boolean hasSuccessful();

    void set(TestType testType, IResult result);

    IResult get(TestType testType);
}
