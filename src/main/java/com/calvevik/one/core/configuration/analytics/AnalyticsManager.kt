/*
 * Turns app actions, test runs and failures into Firebase Analytics events, each built as a named
 * event plus a Bundle of string, boolean, int or double parameters. All methods share one
 * FirebaseAnalytics instance, which only invoke sets, so invoke must run before any logging call.
 * Where a value may be null, some methods still write the key with a null value, while others
 * leave the key out entirely. Test types, error codes and periods are reported as their lowercased
 * enum names.
 */
package com.calvevik.one.core.configuration.analytics

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.calvevik.android.TTDOWNLOAD
import com.calvevik.android.TTUPLOAD
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.network.server.Server
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.model.state.RealSpeedTestType

import java.util.Locale

/**
 * Lint's static-field-leak warning is suppressed because this process-wide object keeps an
 * instance obtained from a Context.
 */
@SuppressLint("StaticFieldLeak")
object AnalyticsManager {

    private val tag = AnalyticsManager::class.java.simpleName

    /**
     * This is assigned only in invoke, so calling any logging method first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var analytics: FirebaseAnalytics

    /**
     * As an operator, this lets callers write AnalyticsManager(context, store). Each call fetches
     * the instance again, turns collection on and sets the user id from store.agentIdentifier(),
     * then returns the same singleton so the call can be chained.
     */
    operator fun invoke(context: Context, store: ILocalStore): AnalyticsManager {
        analytics = FirebaseAnalytics.getInstance(context)
        analytics.setAnalyticsCollectionEnabled(true)
        analytics.setUserId(store.agentIdentifier())

        return this
    }

    fun onBoardingCompleted() {
        analytics.logEvent("on_boarding_completed", null)
    }

    fun onBoardingSkipped() {
        analytics.logEvent("on_boarding_skipped", null)
    }

    fun privacyPolicySeen() {
        analytics.logEvent("privacy_policy_seen", null)
    }

    fun userLogin(unitId: Int) {
        val bundle = Bundle().apply {
            // The unit id is sent as text through a string template, so 42 becomes "42", matching
            // the other unit_id parameters.
            putString("unit_id", "$unitId")
        }
        analytics.logEvent("user_logged_in", bundle)
    }

    fun menuItemClicked(unitId: Int, item: String) {
        val bundle = Bundle().apply {
            putString("unit_id", "$unitId")
        }
        // The event name comes from the caller, so "settings" logs "settings_clicked", and the
        // result must still satisfy Firebase's event-name rules.
        analytics.logEvent("${item}_clicked", bundle)
    }

    fun accountButtonClicked(unitId: Int, button: String) {
        val bundle = Bundle().apply {
            putString("unit_id", "$unitId")
        }
        // This builds events the same way as menuItemClicked, so a menu item and a button passed
        // the same string log under one event name.
        analytics.logEvent("${button}_clicked", bundle)
    }

    fun toggleButtonClicked(unitId: Int, testType: RealSpeedTestType, dataView: String, period: ChartResultPeriod) {
        val bundle = Bundle().apply {
            putString("unit_id", "$unitId")
            // The enum name is lowercased, suffixed with "_test", and then stripped of spaces, so
            // a value named DOWNLOAD gives "download_test".
            putString("test_selection", "${testType.name.lowercase()}_test".replace(" ", ""))
            putString("view_selected", dataView)
            putString("period_selected", period.name.lowercase())
        }
        analytics.logEvent("data_view_toggled", bundle)
    }

    fun scheduledTestStatusChange(configuration: ScheduledConfiguration) {
        val bundle = Bundle().apply {
            // Every flag of the scheduled configuration is copied. The five per-test flags use the
            // same keys as testSelectionEvent, so both events report test choices alike.
            putBoolean("scheduled_test_enabled", configuration.enabled)
            putBoolean("download_test_enabled", configuration.includeDownload)
            putBoolean("upload_test_enabled", configuration.includeUpload)
            putBoolean("latency_test_enabled", configuration.includeLatency)
            putBoolean("webget_test_enabled", configuration.includeWebGet)
            putBoolean("youtube_test_enabled", configuration.includeYouTube)
            putBoolean("wifi_only", configuration.wifiOnly)
            putBoolean("wait_for_idle", configuration.waitForIdle)
            putBoolean("wait_for_charge", configuration.waitForCharge)
            putBoolean("show_notification", configuration.showNotification)
        }
        analytics.logEvent("scheduled_test_configuration_change", bundle)
    }

    fun startSingleTriggeredTest(unitId: Int, testType: RealSpeedTestType) {
        val bundle = Bundle().apply {
            putString("test_selection", "${testType.name.lowercase()}_test".replace(" ", ""))
            putString("unit_id", "$unitId")
        }
        // This logs the same event name as startAllTriggeredTest, and only test_selection tells
        // the two apart.
        analytics.logEvent("start_triggered_test_sequence", bundle)
    }

    fun startAllTriggeredTest(unitId: Int) {
        val bundle = Bundle().apply {
            // "all_tests" marks a full run, unlike the "<name>_test" value sent for a single test.
            putString("test_selection", "all_tests")
            putString("unit_id", "$unitId")
        }
        analytics.logEvent("start_triggered_test_sequence", bundle)
    }

    fun testSelectionEvent(configuration: ExecutorConfiguration) {
        val bundle = Bundle().apply {
            putBoolean("download_test_enabled", configuration.includeDownload)
            putBoolean("upload_test_enabled", configuration.includeUpload)
            putBoolean("latency_test_enabled", configuration.includeLatency)
            putBoolean("webget_test_enabled", configuration.includeWebGet)
            putBoolean("youtube_test_enabled", configuration.includeYouTube)
        }
        analytics.logEvent("test_selection", bundle)
    }

    fun statusCheckFailed(unitId: Int, errorType: ErrorCode) {
        val bundle = Bundle().apply {
            putString("unit_id", "$unitId")
            // The error code goes in as its lowercased enum name, so a value named TIMEOUT is sent
            // as "timeout".
            putString("error_type", "${errorType.name.lowercase()}")
        }
        analytics.logEvent("status_check_error", bundle)
    }

    fun triggeredTestFailed(unitId: Int, testType: TestType, errorType: ErrorCode) {
        val bundle = Bundle().apply {
            putString("unit_id", "$unitId")
            // Only TTDOWNLOAD and TTUPLOAD are mapped explicitly. Any other TestType is reported
            // as latency_test.
            when(testType) {
                TTDOWNLOAD -> putString("test_type", "download_test")
                TTUPLOAD -> putString("test_type", "upload_test")
                else -> putString("test_type", "latency_test")
            }
            putString("error_type", "${errorType.name.lowercase()}")
        }
        analytics.logEvent("triggered_test_error", bundle)
    }

    fun testFailed(type: TestType, isScheduled: Boolean, sequenceTerminated: Boolean) {
        val bundle = Bundle().apply {
            // Unlike triggeredTestFailed, this sends the raw lowercased enum name, so the same
            // test can carry different test_type strings in the two events.
            putString("test_type", type.name.lowercase())
            putBoolean("is_scheduled_test", isScheduled)
            putBoolean("sequence_terminated", sequenceTerminated)
        }
        analytics.logEvent("test_failed", bundle)
    }

    fun startTest(connectionType: ConnectionType?, isp: String?) {
        val bundle = Bundle().apply {
            // When connectionType is null, the null propagates and the key is stored with a null
            // value rather than omitted.
            putString("connection_type", connectionType?.label?.lowercase())
            putString("isp", isp)
        }
        analytics.logEvent("start_test_sequence", bundle)
    }

    fun restartTest(connectionType: ConnectionType?, isp: String?) {
        val bundle = Bundle().apply {
            // The bundle is identical to the one in startTest, and only the event name separates a
            // restart from a first start.
            putString("connection_type", connectionType?.label?.lowercase())
            putString("isp", isp)
        }
        analytics.logEvent("restart_test_sequence", bundle)
    }

    fun screenEvent(activity: Activity, name: String) {
        // The screen is recorded both as the current screen and as a separate active_screen event
        // carrying the same name.
        analytics.setCurrentScreen(activity, name, null)
        val bundle = Bundle().apply {
            putString("screen_name", name)
        }
        analytics.logEvent("active_screen", bundle)
    }

    fun screenEvent(fragment: Fragment, name: String) {
        // If the fragment has no attached activity, setting the current screen is skipped, but the
        // active_screen event is still logged.
        fragment.activity?.let { activity ->
            analytics.setCurrentScreen(activity, name, null)
        }
        val bundle = Bundle().apply {
            putString("screen_name", name)
        }
        analytics.logEvent("active_screen", bundle)
    }

    fun shareEvent(panelId: Int?, testId: String?, testDate: String?, url: String?) {
        val bundle = Bundle().apply {
            // panel_id is added only when present, whereas the three string keys are written even
            // when their values are null.
            panelId?.let {
                putInt("panel_id", it)
            }
            putString("test_id", testId)
            putString("test_date", testDate)
            putString("share_url", url)
        }
        analytics.logEvent("share_result", bundle)
    }

    fun testSequenceComplete(
        testId: String?,
        latitude: Double?,
        longitude: Double?,
        connectionType: ConnectionType?,
        connectionName: String?,
        ispName: String?,
        isScheduled: Boolean,
        server: Server?
    ) {
        val bundle = Bundle().apply {
            putString("test_id", testId)
            // Coordinates are added only when known, so a missing location leaves those keys out
            // instead of sending a placeholder number.
            latitude?.let { putDouble("device_latitude", it) }
            longitude?.let { putDouble("device_longitude", it) }
            putString("connection_type", connectionType?.label?.lowercase())
            putString("connection_name", connectionName)
            putString("isp", ispName)
            putBoolean("is_scheduled_test", isScheduled)
            // With a null server, hostname and location are written as null, while the three
            // numeric server keys are omitted.
            putString("server_hostname", server?.hostname)
            putString("server_location", server?.location)
            server?.distance?.let { putDouble("server_distance", it.toDouble()) }
            server?.latitude?.let { putDouble("server_latitude", it.toDouble()) }
            server?.longitude?.let { putDouble("server_longitude", it.toDouble()) }
        }
        analytics.logEvent("test_sequence_complete", bundle)
    }

    fun testSequenceResultStored(testId: String?) {
        val bundle = Bundle().apply {
            putString("test_id", testId)
        }
        analytics.logEvent("test_sequence_result_stored", bundle)
    }

    fun databaseEvent(name: String) {
        val bundle = Bundle().apply {
            putString("status", name)
        }
        analytics.logEvent("database_operation", bundle)
    }

    fun serverResolved(server: Server) {
        val bundle = Bundle().apply {
            putString("server_hostname", server.hostname)
            putString("server_location", server.location)
            // This uses the same server keys and null-skipping rules as testSequenceComplete, so a
            // resolved server and a completed sequence report matching fields.
            server.distance?.let { putDouble("server_distance", it.toDouble()) }
            server.latitude?.let { putDouble("server_latitude", it.toDouble()) }
            server.longitude?.let { putDouble("server_longitude", it.toDouble()) }
        }
        analytics.logEvent("server_resolved", bundle)
    }

    fun serverNotResolved() {
        // This event carries no parameters, only its name.
        analytics.logEvent("server_not_resolved", null)
    }

    fun scheduledTestStatus(status: String, reason: String?) {
        val bundle = Bundle().apply {
            putString("status", status)
            // The reason key is present only when a reason is given, which lets a status without a
            // cause be told apart from one with a cause.
            reason?.let { putString("reason", it) }
        }
        analytics.logEvent("scheduled_test_status", bundle)
    }

    fun permitMobileDataUsage(permit: Boolean) {
        val bundle = Bundle().apply {
            putBoolean("permit", permit)
        }
        analytics.logEvent("mobile_data_usage", bundle)
    }

    fun dataCapChanged(dataCap: String) {
        val bundle = Bundle().apply {
            // The data cap is sent exactly as the caller formats it, with no parsing or unit
            // conversion.
            putString("data_cap", dataCap)
        }
        analytics.logEvent("mobile_data_cap_change", bundle)
    }

    fun dataCapResetChanged(resetDay: ResetDay) {
        val bundle = Bundle().apply {
            // Only the numeric day of the ResetDay is sent, as an int.
            putInt("reset_day", resetDay.day)
        }
        analytics.logEvent("mobile_data_reset_change", bundle)
    }

}
