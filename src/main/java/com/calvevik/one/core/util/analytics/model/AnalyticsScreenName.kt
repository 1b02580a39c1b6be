/*
 * Lists the screens that analytics can name, each paired with a readable tag whose text differs
 * from the constant name, so the two cannot be swapped for each other.
 */
package com.calvevik.one.core.util.analytics.model

enum class AnalyticsScreenName(val tag: String) {

    /**
     * Both data-limit entries carry tags that say Data Usage, not data limit.
     */
    DATA_LIMIT("Data Usage Onboarding"),

    DATA_LIMIT_INPUT("Data Usage Input"),

    /**
     * The DATA_SHARING entries are all tagged User Details, told apart by the part after the dash.
     */
    DATA_SHARING_ONBOARDING("User Details - Onboarding"),

    DATA_SHARING_SPEED_TEST("User Details - Speed Test"),

    DATA_SHARING_CHALLENGE("User Details - Challenge"),

    DATA_SHARING_SETTINGS("User Details - Settings"),

    SCHEDULER("Scheduler Onboarding"),

    SCHEDULER_INPUT("Scheduler Input"),

    HOME("Home"),

    SPEED_TEST_INFO("Speed Test Intro"),

    CHALLENGE_TEST_INFO("Challenge Test Intro"),

    TEST_CONDITIONS_1("Challenge Test Conditions 1"),

    TEST_CONDITIONS_2("Challenge Test Conditions 2"),

    CHALLENGE_COMPLETE("Challenge Complete"),

    TEST("Main Test"),

    TEST_HISTORY_SPEED_TEST("Speed Test History"),

    TEST_HISTORY_CHALLENGE("Challenge History"),

    TEST_RESULT_CHALLENGE("Challenge Result"),

    TEST_RESULT_SPEED_TEST("Speed Test Result"),

    SETTINGS("Settings"),

    TEST_DEFINITIONS("Test Definitions"),

    DATA_EXPORT("Data Export"),

    /**
     * These three tags mark web view screens, with the page named in parentheses.
     */
    PRIVACY_POLICY("Webview (Privacy Policy)"),

    ABOUT("Webview (About)"),

    CONTACT_US("Webview (Contact us)"),

    CONTACT_OPTIONS("Contact Us Options"),

    VERSION_INFORMATION("Version Information"),

    LICENCES("Licences"),

    BLOCKING("Blocking"),

}
