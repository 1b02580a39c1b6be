package com.calvevik.one.core.navigation.model

/**
 * Constant order sets each ordinal; reordering changes ordinal values and compareTo results.
 */
enum class ContactFlow {
    ONBOARDING,
    SPEED_TEST,
    SETTINGS,
    CHALLENGE
}
