/*
 * Names the two conditions a test can run under, one per list row.
 */
package com.calvevik.one.speed_test.ui.testCondtions.domain.model

enum class TestConditionType {
    TYPE_OUTDOOR_STATIONARY,
    TYPE_IN_VEHICLE_MOBILE
}
