/*
 * Builds one BlockingUi from the remote end-of-life content. The end-of-life date is formatted,
 * then compared with the current time to pick the pre or post variant, and that variant's body
 * gets the date substituted in.
 */
package com.calvevik.one.blocking.ui.domain

import com.calvevik.one.blocking.ui.domain.model.BlockingUi
import com.calvevik.one.blocking.ui.domain.model.RemoteBlockingContent
import com.calvevik.one.blocking.ui.domain.model.RemotePostBlockingContent
import com.calvevik.one.blocking.ui.domain.model.RemotePreBlockingContent
import com.calvevik.one.core.util.dateTime.DateTimeHelper

import org.joda.time.DateTime

/**
 * Every occurrence in a body is replaced, and a body without this token is left unchanged.
 */
private const val DATE_PLACEHOLDER = "{{date}}"

private fun DateTime.toFormattedDate(dateTimeHelper: DateTimeHelper): String =
    dateTimeHelper.parseDateString(this, "MMMM d, yyyy")

fun RemoteBlockingContent.toUiModel(dateTimeHelper: DateTimeHelper): BlockingUi {
    // The date is formatted once before the branch, so both variants receive the same string.
    val formattedDate = endOfLifeDate.toFormattedDate(dateTimeHelper)
    // isAfterNow is strict, so a date equal to the current instant already selects the post
    // variant.
    return if (endOfLifeDate.isAfterNow) {
        preBlocking.toUiModel(formattedDate)
    } else {
        postBlocking.toUiModel(formattedDate)
    }
}

private fun RemotePreBlockingContent.toUiModel(date: String): BlockingUi =
    BlockingUi(
        title = title,
        body = body.replace(DATE_PLACEHOLDER, date),
        buttonText = buttonText,
        url = null
    )


private fun RemotePostBlockingContent.toUiModel(date: String): BlockingUi =
    BlockingUi(
        title = title,
        body = body.replace(DATE_PLACEHOLDER, date),
        buttonText = buttonContent.text,
        url = buttonContent.link
    )
