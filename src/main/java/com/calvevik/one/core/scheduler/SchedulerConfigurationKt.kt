/*
 * Read-only shortcuts that return each per-test configuration held by the schedule. The JvmName
 * annotation gives Java callers these functions as static methods of SchedulerConfigurationKt.
 */
@file:JvmName("SchedulerConfigurationKt")

package com.calvevik.one.core.scheduler

/**
 * Each accessor just forwards to the matching property of schedule, so it reflects whatever that
 * schedule holds.
 */
fun SchedulerConfiguration.latency(): LatencyConfiguration =
    schedule.latencyConfiguration

fun SchedulerConfiguration.download(): DownloadConfiguration =
    schedule.downloadConfiguration

fun SchedulerConfiguration.upload(): UploadConfiguration =
    schedule.uploadConfiguration

fun SchedulerConfiguration.youTube(): YouTubeConfiguration =
    schedule.youTubeConfiguration

fun SchedulerConfiguration.webGet(): WebGetConfiguration =
    schedule.webGetConfiguration
