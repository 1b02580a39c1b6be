/*
 * Lists the error codes that can be reported, each optionally tied to a string resource that
 * labels it for the user.
 */
package com.calvevik.android.model

import com.calvevik.android.sdk.common.R

/**
 * labelResId is an Android string resource id, or null when a code has no label, so callers must
 * check for null before resolving it.
 */
enum class ErrorCode(
    val labelResId: Int?
) {
    TT_AGENT_TIMED_OUT(labelResId = R.string.agent_timed_out),
    TT_UNRECOGNISED_UNIT(labelResId = R.string.error_unrecognised_unit),
    TT_NOT_COMPATIBLE(labelResId = R.string.error_not_compatible),
    TT_NO_AVAILABLE_TESTS(labelResId = R.string.error_no_available_tests),
    TT_NOT_READY(labelResId = R.string.error_not_ready),
    TT_UNREACHABLE(labelResId = R.string.error_unreachable),
    TT_UNKNOWN(labelResId = R.string.error_unknown),
    TT_UNREGISTERED(labelResId = R.string.error_unregistered),
    TT_INTERNAL(labelResId = R.string.error_internal),
    TT_BUSY(labelResId = R.string.error_busy),
    TT_ACCESS_DENIED(labelResId = R.string.error_access_denied),
    /**
     * This code and the four after it carry no label.
     */
    TT_NOT_TRIGGERABLE(labelResId = null),
    TT_UNIT_DOES_NOT_EXIST(labelResId = null),
    TT_PANEL_NOT_LAMP_CONTROLLED(labelResId = null),
    TT_NON_COMPATIBLE_PANEL(labelResId = null),
    TT_TARGET_AT_CAPACITY(labelResId = null)
}
