/*
 * Singleton test type for HTTP checks, built with the string http_check.
 */
package com.calvevik.android.httpCheck.model

import com.calvevik.android.TestType

object HTTP_CHECK : TestType("http_check") {
    override val name: String = "HTTP_CHECK"
}
