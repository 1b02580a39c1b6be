/*
 * Holds the string keys under which the app reads Firebase Remote Config values, kept as
 * compile-time constants in one internal object so they can be used only inside this module and
 * are inlined wherever they are referenced.
 */
package com.calvevik.one.configuration

/**
 * Key of the Firebase Remote config values.
 */
internal object FirebaseConstants {
    /**
     * The string, not the Kotlin name, is the key matched against the remote parameters. Editing a
     * string makes the app read a different remote value, while renaming a constant changes
     * nothing remotely.
     */
    const val KEY_TEST_SCHEDULE = "test_schedule"

    const val KEY_PRIVACY_URL = "privacy_url"
    const val KEY_CONTACT_URL = "contact_url"
    const val KEY_COMPLAINT_URL = "complaint_url"
    const val KEY_SHARE_URL = "share_url"
    const val KEY_ABOUT_URL = "about_url"
    const val KEY_REPORTS_URL = "reports_url"
    const val KEY_DISPLAY_SERVER_DISTANCE = "display_server_distance"
    /**
     * The constant name and its remote key differ here; the string "use_random_data_reset_day" is
     * what is looked up.
     */
    const val KEY_USE_RANDOM_RESET_DAY = "use_random_data_reset_day"

    const val KEY_DEFAULT_DATA_CAP = "default_data_cap"

    const val KEY_APP_UPDATE_CONFIG = "app_update_config"
    const val KEY_SCHEDULED_TEST_WINDOW = "scheduled_test_window"

    // Section appearance / displaying
    const val KEY_ONBOARDING = "include_onboarding"
    const val KEY_TEST_TOGGLES = "include_test_toggles"
    const val KEY_ONBOARDING_MOBILE_DATA_SETTINGS = "onboarding_mobile_data_settings"
    const val KEY_PRIVACY = "include_privacy"
    const val KEY_TERMS = "include_terms"
    const val KEY_CONTACT = "include_contact"
    const val KEY_COMPLAINT = "include_complaint"
    const val KEY_ABOUT = "include_about"
    const val KEY_MAPS = "include_maps"
    const val KEY_REPORTS = "include_reports"
    const val KEY_CHARTS = "include_charts"
    const val KEY_SOCIAL_SHARING = "include_social_sharing"
    const val KEY_MEASUREMENT_DASHBOARD = "include_measurement_dashboard"
    const val KEY_SCHEDULED_TEST = "include_scheduled_test"
    const val KEY_DATA_EXPORT = "include_data_export"

    // Section blocking content
    const val KEY_BLOCKING_SCREEN_ENABLED = "include_end_of_life"
    const val KEY_BLOCKING_CONTENT = "end_of_life_content"

    // Section Executor
    const val KEY_TEST_DEFINITIONS = "include_test_definitions"
    const val KEY_EXECUTOR_SUPPORTS_FAIL_OVER = "executor_supports_failover"
    const val KEY_SPEEDTEST_CONFIG = "speedtest_config"
}
