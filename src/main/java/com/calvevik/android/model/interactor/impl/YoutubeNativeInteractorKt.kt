/*
 * Converts the lab-mode flag into a native argument and a raw event code into its enum, with
 * unknown codes becoming ConclusionFail.
 */
@file:JvmName("YoutubeNativeInteractorKt")

package com.calvevik.android.model.interactor.impl

import com.calvevik.android.model.youtube.YouTubeStatusEventCode

internal fun Boolean.toLabModeCLIParam() = if (this) "--manifest-stub" else ""

internal fun Int.toYouTubeStatusEventCode() =
    YouTubeStatusEventCode.values()
        .firstOrNull { this == it.code } ?: YouTubeStatusEventCode.ConclusionFail
