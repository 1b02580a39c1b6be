/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.model

class SchedulerConfigUpdatedEvent
