/*
 * Contract for posting a scheduled-test status notification tied to a result id, and for removing
 * it.
 */
package com.calvevik.one.scheduler.notification

interface ScheduledTestNotificationManager {
    fun startNotification(notificationStatus: NotificationStatus?, testResultId: String?)
    fun stopNotification()
}
