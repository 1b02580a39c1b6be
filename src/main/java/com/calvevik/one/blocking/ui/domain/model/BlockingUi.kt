/*
 * Blocking screen model, where url is non-null only for post end-of-life content.
 */
package com.calvevik.one.blocking.ui.domain.model

data class BlockingUi(
    val title: String,
    val body: String,
    val buttonText: String,
    val url: String?
)

fun BlockingUi.isPostEndOfLife() = url != null
