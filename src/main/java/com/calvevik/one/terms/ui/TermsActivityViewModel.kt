/*
 * Holds the SDK instance and exposes the terms text that TermsActivity displays.
 */
package com.calvevik.one.terms.ui

import com.calvevik.android.SKSdk
import com.calvevik.one.core.base.BaseViewModel

class TermsActivityViewModel(private val sdk: SKSdk) : BaseViewModel() {

    val terms: String
        get() = ""

}
