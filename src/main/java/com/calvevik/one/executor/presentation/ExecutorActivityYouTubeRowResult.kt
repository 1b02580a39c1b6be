/*
 * Shows the streaming result in its row. On success, the reported quality text is matched to a
 * StreamingQuality constant by name and its label is shown. A null or unsuccessful result shows an
 * uppercase failure label.
 */
package com.calvevik.one.executor.presentation

import com.calvevik.android.model.domain.YouTubeResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.one.core.model.domain.StreamingQuality
import com.calvevik.one.executor.R
import java.util.Locale

internal fun ExecutorActivity.updateYouTubeRowResult(result: IResult?) {
    // A null result becomes the failed branch, and a non-null result of another type throws here.
    val res = result as YouTubeResult?
    if (res != null && res.isSuccess) {
        // Locale.ROOT keeps the match independent of the device language, so "hd" becomes "HD"
        // before it is compared with the constant names.
        val type = res.streamQuality
            ?.uppercase(
                Locale.ROOT
            )
            ?.let { name -> StreamingQuality.values().firstOrNull { it.name == name } }

        val resId = type?.labelResId
        // An unknown or missing quality shows an empty string.
        binding.youtubeRow.bindValue(resId?.let { getString(it) }.orEmpty())
    } else {
        binding.youtubeRow.bindValue(
            getString(R.string.failed).uppercase(
                Locale.getDefault()
            )
        )
    }
    // This runs on both paths, so the spinner always stops once a result arrives.
    binding.youtubeRow.toggleProgressBar(false)
}
