/*
 * A single mutable flag, false by default, so a field stays unredacted until set.
 */
package com.calvevik.android.model.redaction

data class SKRedactable(
    var isRedacted: Boolean = false
)
