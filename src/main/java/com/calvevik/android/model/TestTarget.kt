package com.calvevik.android.model

/*
 *  Defines all known test targets
 */

enum class TestTarget {
    /**
     * Ordinals follow this order: INTERNET is 0, WHITE_BOX is 1.
     */
    INTERNET,
    WHITE_BOX
}
