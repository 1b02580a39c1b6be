/*
 * Returns true when latency, download or upload testing is enabled, because each of these needs a
 * server.
 */
package com.calvevik.one.core.ext

import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration

fun ExecutorConfiguration.requireServer(): Boolean {
    return this.includeLatency || this.includeDownload || this.includeUpload
}
