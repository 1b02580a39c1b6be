/*
 * Declares a log tag that is visible only inside this file.
 */
package com.calvevik.android.model.discovery.local

private const val TAG: String = "LocalDiscovery"
