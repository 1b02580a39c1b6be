/*
 * Turns a YouTube status event code into progress text by returning its name unchanged.
 */
package com.calvevik.one.executor

import com.calvevik.android.model.youtube.YouTubeStatusEventCode

fun YouTubeStatusEventCode.toProgress(): String {
    return this.name
}
