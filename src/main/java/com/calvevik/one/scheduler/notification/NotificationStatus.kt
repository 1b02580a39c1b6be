/*
 * Selects the content and behaviour of the scheduler notification: running or finished.
 */
package com.calvevik.one.scheduler.notification

enum class NotificationStatus {
    IN_PROGRESS, COMPLETE
}
