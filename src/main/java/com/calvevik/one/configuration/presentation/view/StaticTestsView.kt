/*
 * Container whose only work is inflating view_static_tests into itself on construction through the
 * core inflate extension; it holds no state and exposes no methods.
 */
package com.calvevik.one.configuration.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvevik.one.configuration.R
import com.calvevik.one.core.ext.inflate

class StaticTestsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        this.inflate(R.layout.view_static_tests, true)
    }
}
