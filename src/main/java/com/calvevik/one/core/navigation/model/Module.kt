package com.calvevik.one.core.navigation.model

/**
 * A new constant breaks every exhaustive when over this enum until it is handled.
 */
enum class Module {
    SPEED_TEST,
    PRIVACY_POLICY,
    CHALLENGE,
}
