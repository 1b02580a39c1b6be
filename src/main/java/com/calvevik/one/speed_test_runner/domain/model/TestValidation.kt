/*
 * Validation outcome: three distinct failure reasons or a single SUCCESS value.
 */
package com.calvevik.one.speed_test_runner.domain.model

enum class TestValidation {
    FAILED_WIFI_ENABLED, FAILED_MOBILE_DATA_DISABLED, FAILED_AIRPLANE_MODE_ENABLED, SUCCESS
}
