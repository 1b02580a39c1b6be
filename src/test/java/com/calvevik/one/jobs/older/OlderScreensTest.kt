/*
 * Starts each older screen the way its caller does, drives it by taps, and checks what it shows,
 * what it stores and which activity it starts next. Screens that launch another are followed
 * through started, which takes the next intent recorded by the shadow application and builds its
 * activity. Each step must therefore have started exactly the activity the following lines expect.
 * Stored state is read back through the app's own stores and repository: the data cap
 * configuration, the location permission state and the dashboard's token store. StubServers.server
 * answers the dashboard, and its expireAccessTokens call makes the stored token stale mid-test.
 */
package com.calvevik.one.jobs.older

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.calvevik.one.R
import com.calvevik.android.UPLOAD
import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.datacap.presentation.DataCapActivity
import com.calvevik.one.dashboard.presentation.DashboardActivity
import com.calvevik.one.definitions.presentation.DefinitionsActivity
import com.calvevik.one.export.presentation.ExportActivity
import com.calvevik.one.jobs.newui.SpeedTestScreens
import com.calvevik.one.jobs.settings.SettingsScreens
import com.calvevik.one.jobs.settings.SettingsScreens.tap
import com.calvevik.one.licences.presentation.LicenceActivity
import com.calvevik.one.onboarding.presentation.OnboardingActivity
import com.calvevik.one.onboarding.presentation.OnboardingDataSettingsActivity
import com.calvevik.one.permission.BackgroundLocationPermissionActivity
import com.calvevik.one.permission.ILocationPermissionState
import com.calvevik.one.permission.ShowLocationPermissionRationaleObserver
import com.calvevik.one.permission.ShowPhonePermissionRationaleObserver
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.terms.ui.TermsActivity
import com.calvevik.one.web.presentation.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.InputStream
import java.time.LocalDate
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import start.Program
import start.ProgramRunner
import stubserver.StubServers

/** The older screens, each started as the host or its caller starts it. */
@RunWith(ProgramRunner::class)
class OlderScreensTest {

    companion object {
        /** The stand-in server is up before the application starts. */
        @BeforeClass @JvmStatic fun server() {
            StubServers.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)
    private fun shows(activity: Activity, text: String) = Program.texts(activity).contains(text)
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()
    /** Taps the view that shows [text], or the nearest one around it that takes taps. */
    private fun tapText(activity: Activity, text: String) =
        tap(generateSequence(SettingsScreens.find(activity.window.decorView, text)) { it.parent as? View }.first { it.hasOnClickListeners() })
    /** The activity that the last one started, as the host starts it. */
    private fun started(): Activity {
        // nextStartedActivity removes the intent from the shadow application's queue, so every
        // call consumes one start. With nothing started, or no component in the intent, this call
        // fails.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    @Test
    fun onboardingPagerGoesPageByPageWithNextToTheEndAndSkipEndsIt() {
        val onboarding = start(OnboardingActivity::class.java)
        val pager = onboarding.findViewById<ViewPager>(R.id.content_pager)
        // The page count comes from the adapter, so the loop follows however many pages there are.
        // Each Next tap must move exactly one page; for example, with 9 pages eight taps land on
        // index 8.
        val pages = pager.adapter!!.count
        assertTrue(shows(onboarding, text(R.string.onboarding_page_1)))
        for (page in 1 until pages) {
            tap(onboarding.findViewById(R.id.tv_next))
            assertEquals(page, pager.currentItem)
        }
        assertTrue(shows(onboarding, text(R.string.onboarding_page_9)))
        assertFalse(onboarding.isFinishing)
        // On the last page Next finishes the activity instead of paging.
        tap(onboarding.findViewById(R.id.tv_next))
        assertTrue(onboarding.isFinishing)

        // A second, fresh activity checks that Skip ends it from the first page.
        val skipped = start(OnboardingActivity::class.java)
        tap(skipped.findViewById(R.id.tv_skip))
        assertTrue(skipped.isFinishing)
    }

    @Test
    fun definitionsLicencesTermsAndWebShowTheirContent() {
        Program.run(60) { it is MainActivity2 } // the first start sets the remote configuration's defaults that name the tests
        val definitions = start(DefinitionsActivity::class.java)
        // idle lets the definitions load before all seven copies are looked for.
        SettingsScreens.idle()
        for (copy in listOf(R.string.test_definition_download_speed_copy, R.string.test_definition_upload_speed_copy,
                R.string.test_definition_latency_copy, R.string.test_definition_jitter_copy, R.string.test_definition_packet_loss_copy,
                R.string.test_definition_web_get_copy, R.string.test_definition_youtube_copy))
            assertTrue(text(copy), shows(definitions, text(copy)))

        val licences = start(LicenceActivity::class.java)
        // The licences list fills asynchronously, so the wait ends once a view showing Gson
        // exists. tapText then taps it or its nearest clickable ancestor, which must start an
        // intent whose data is that library's project address.
        SettingsScreens.idle { SettingsScreens.find(licences.window.decorView, "Gson") != null }
        tapText(licences, "Gson")
        assertEquals("https://github.com/google/gson", shadowOf(app).nextStartedActivity.dataString)

        val terms = start(TermsActivity::class.java)
        assertTrue(shows(terms, text(R.string.terms)))
        // Right after setup the terms body view holds no text, while the screen already shows the
        // terms title.
        assertEquals("", terms.findViewById<TextView>(R.id.txtTerms).text.toString())

        // The terms activity serves as the caller. started() builds the WebActivity from the
        // intent it sent, and the shadow WebView records the last URL it was told to load.
        WebActivity.navigateToWebActivity(terms, WebActivity.CONTENT_INDEX_PRIVACY, text(R.string.privacy_policy), "https://bdc-app.example/privacy")
        val web = started()
        assertTrue(shows(web, text(R.string.privacy_policy)))
        assertEquals("https://bdc-app.example/privacy", shadowOf(web.findViewById<WebView>(R.id.generic_web_view)).lastLoadedUrl)
    }

    @Test
    fun mobileDataSettingsStoreTheLimitAndResetDayAndTheDataCapScreenShowsThemWithTheUsage() {
        val store = DataCapConfigurationStore(app)
        // Usage is seeded before any screen starts. 42_000_000 bytes must show as 42.0 MB on the
        // data cap screen, so the screen counts a megabyte as a million bytes.
        store.putConfiguration(store.configuration.copy(dataCapMonthlyUsage = 42_000_000, dataCapTotalUsage = 1_500_000_000))
        val onboarding = start(OnboardingDataSettingsActivity::class.java)
        tap(onboarding.findViewById(R.id.onboarding_button))
        // The onboarding button starts the data settings screen, which started() builds.
        val settings = started()
        // Each section opens through the interaction_proxy inside its header, which takes the tap
        // for it.
        tap(settings.findViewById<View>(R.id.data_cap_header).findViewById(R.id.interaction_proxy))
        tap(settings.findViewById(R.id.cap_500))
        tap(settings.findViewById<View>(R.id.reset_day_header).findViewById(R.id.interaction_proxy))
        tapText(settings, "15")
        tap(settings.findViewById(R.id.done_button))
        assertTrue(settings.isFinishing)
        // Done must store the cap as enabled, with the 500 MB value and reset day 15, and must
        // finish the screen.
        assertEquals(listOf(true, DataCap.CAP_500MB.capValue, 15),
            store.configuration.run { listOf(dataCapEnabled, dataCapValue, dataCapResetDay) })

        // The controller is kept, and not just the activity, so the screen can be recreated below.
        val screen = Robolectric.buildActivity(DataCapActivity::class.java).setup()
        val dataCap = screen.get()
        assertTrue(shows(dataCap, text(DataCap.CAP_500MB.labelResourceId)))
        assertTrue(shows(dataCap, "15"))
        assertTrue(shows(dataCap, "42.0 MB"))
        // a reset day changed here still shows when the screen is made again, as on a rotation
        tap(dataCap.findViewById<View>(R.id.reset_day_header).findViewById(R.id.interaction_proxy))
        tapText(dataCap, "20")
        // recreate() destroys and rebuilds the activity. screen.get() then returns the new
        // instance, whose reset day must still read 20.
        screen.recreate()
        assertTrue(shows(screen.get(), "20"))
    }

    @Test
    fun permissionScreensShowTheirRationalesThenAskAndTakeTheGrantOrTheRefusal() {
        // TermsActivity is only a host from which the observers start the permission screens.
        val host = start(TermsActivity::class.java)
        val state = ILocationPermissionState.getInstance(app)
        // answer checks that the screen asked for fine location alone, and grants it in the shadow
        // application when the result is a grant. It then delivers the result as the system would
        // and idles so the screen can react.
        fun answer(screen: Activity, result: Int) {
            val request = shadowOf(screen).lastRequestedPermission
            assertEquals(listOf(ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
            if (result == PERMISSION_GRANTED) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
            SettingsScreens.idle()
        }
        // as MainActivity's and MapsActivity's observers start it, with their screen's name
        ShowLocationPermissionRationaleObserver(host, ILocationPermissionState.ScreenName.OTHER).onChanged(true)
        // The OTHER screen name receives the refusal, after which no further request may be shown
        // for it.
        val refused = started()
        tap(refused.findViewById(R.id.permission_positive))
        answer(refused, PERMISSION_DENIED)
        assertTrue(refused.isFinishing)
        assertFalse(state.canShowPermissionRequest(ILocationPermissionState.ScreenName.OTHER))

        // MAIN takes the grant path, which leads on to the background rationale.
        ShowLocationPermissionRationaleObserver(host, ILocationPermissionState.ScreenName.MAIN).onChanged(true)
        val location = started()
        assertTrue(shows(location, text(R.string.location_permission)))
        tap(location.findViewById(R.id.permission_positive))
        answer(location, PERMISSION_GRANTED)
        assertTrue(location.isFinishing)
        val background = started() // the background rationale follows the grant
        assertTrue(background is BackgroundLocationPermissionActivity && shows(background, text(R.string.background_location_permission)))
        tap(background.findViewById(R.id.permission_positive))
        assertTrue(background.isFinishing)
        // Tapping the background rationale's positive button finishes it, and background requests
        // stay allowed for MAIN.
        assertTrue(state.canShowBackgroundPermissionRequest(ILocationPermissionState.ScreenName.MAIN))

        // The phone rationale is checked only for its title and for finishing on the positive tap;
        // no permission result is delivered to it.
        ShowPhonePermissionRationaleObserver(host).onChanged(true)
        val phone = started()
        assertTrue(shows(phone, text(R.string.phone_permission_title)))
        tap(phone.findViewById(R.id.permission_positive))
        assertTrue(phone.isFinishing)
    }

    @Test
    fun exportZipsAllResultsToDownloadsAndTheResultsBetweenTwoDatesToAnEmail() {
        // Points the public storage directories at external storage, so Downloads resolves to a
        // folder the test can list.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val results = ResultRepository((app as BaseApplication).database)
        // Two results, with ids t-jan and t-mar, fall in January and March and are both saved with
        // upload metrics. Only t-jan falls inside the range picked later.
        for ((id, day) in listOf("t-jan" to "2020-01-10", "t-mar" to "2020-03-10")) kotlinx.coroutines.runBlocking {
            val measured = TestResultsImpl(id).apply { this[UPLOAD] = HttpResult(day, day, "127.0.0.1", 1, 0, 4, 5_000_000, 0, 0, 5_000, 1_000) }
            results.insertResult(null, "Wi-Fi", "loopback", server = "127.0.0.1", results = measured,
                latitude = 0.0, longitude = 0.0, localDateTime = day + "T12:00:00Z", utcDateTime = day + "T12:00:00Z")
        }
        // generateSequence reads entry names until nextEntry returns null, and use closes the
        // stream.
        fun entries(zip: InputStream) = ZipInputStream(zip).use { generateSequence { it.nextEntry?.name }.toSet() }
        val export = start(ExportActivity::class.java, Intent(app, ExportActivity::class.java)
            .putExtra(ExportActivity.EXTRA_PRIVACY_POLICY_URL, "https://bdc-app.example/privacy"))
        // With both results in the database, the count line is built from 2; the wait ends once it
        // shows.
        SettingsScreens.idle { shows(export, app.getString(R.string.export_result_count, 2)) }
        assertTrue(shows(export, app.getString(R.string.export_result_count, 2)))

        val exports = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "exports")
        // The wait ends when the content resolver records an insert, which the next assertions
        // read.
        tap(export.findViewById(R.id.tv_export)) { shadowOf(app.contentResolver).insertStatements.isNotEmpty() }
        // exports must hold exactly one file: a zip with the CSV of all tests and one JSON per
        // test id.
        assertEquals(setOf("AllTests.csv", "t-jan.json", "t-mar.json"), entries(exports.listFiles()!!.single().inputStream()))
        // the Downloads entry, made once the zip is moved, names it
        val entry = shadowOf(app.contentResolver).insertStatements.single().contentValues
        // The relative path and display name are joined with nothing between them, so
        // RELATIVE_PATH must end in the slash.
        assertEquals("Download/exports/" + exports.listFiles()!!.single().name,
            entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))

        // The range checkbox takes taps through its touch_interceptor.
        tap(export.findViewById<View>(R.id.check_export_range).findViewById(R.id.touch_interceptor))
        for ((picker, day) in listOf(R.id.start_date to 1, R.id.end_date to 31)) {
            tap(export.findViewById<View>(picker).findViewById(R.id.date_field))
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2020, 0, day); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        }
        // Only the January result lies in that range, so the count drops to 1.
        SettingsScreens.idle { shows(export, app.getString(R.string.export_result_count, 1)) }
        assertTrue(shows(export, app.getString(R.string.export_result_count, 1)))
        tap(export.findViewById(R.id.rb_email))
        // With email chosen, export starts an activity instead of writing to Downloads; the wait
        // ends once one is queued.
        tap(export.findViewById(R.id.tv_export)) { shadowOf(app).peekNextStartedActivity() != null }
        // The started intent wraps the send intent as EXTRA_INTENT. The last path segment of its
        // EXTRA_STREAM Uri is the zip's name in externalCacheDir.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val zip = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(setOf("AllTests.csv", "t-jan.json"), entries(File(export.externalCacheDir, zip.lastPathSegment!!).inputStream()))
        val exported = ZipFile(File(export.externalCacheDir, zip.lastPathSegment!!)).use { it.getInputStream(it.getEntry("t-jan.json")).readBytes().decodeToString() }
        // The JSON must contain an upload object, the metric these rows were saved with.
        assertTrue(exported, exported.contains("\"upload\":{"))
    }

    @Test
    fun dashboardRefusesAWrongPasswordSignsInShowsTheChartsRenewsTheTokenAndSignsOut() {
        SpeedTestScreens.locationFix()
        SpeedTestScreens.runTests(SpeedTestScreens.runScreen(SpeedTestScreens.home())) // today's submitted measurements
        val dashboard = start(DashboardActivity::class.java)
        val login = dashboard.findViewById<View>(R.id.fragment_container)
        // The sign-in form lives in fragment_container, and its visibility serves below as the
        // signed-out sign.
        SettingsScreens.idle { login.isShown }
        // signIn fills both fields and taps login, handing done to tap as its wait condition.
        fun signIn(password: String, done: () -> Boolean) {
            dashboard.findViewById<EditText>(R.id.et_email_address).setText("user@example.com")
            dashboard.findViewById<EditText>(R.id.et_password).setText(password)
            tap(dashboard.findViewById(R.id.btn_login), done)
        }
        // A wrong password must leave the form shown with invalid_credentials.
        signIn("wrong-password") { shows(dashboard, text(R.string.invalid_credentials)) }
        assertTrue(shows(dashboard, text(R.string.invalid_credentials)))
        assertTrue(login.isShown)

        val download = dashboard.findViewById<View>(R.id.download_fragment_container)
        // Signed in means the form is hidden and the download chart's loading view has gone.
        signIn("correct-password") { !login.isShown && !download.findViewById<View>(R.id.loading_container).isShown }
        assertFalse(login.isShown)
        assertTrue(Program.texts(dashboard).any { it.matches(Regex("Unit \\d+")) })
        assertFalse(download.findViewById<View>(R.id.error_container).isShown)
        // the month's points are one a day, today's the mean of the download rates submitted today and the rest 0
        val today = LocalDate.now().toString()
        // Rates are taken from this day's submission bodies: the digits after bytes_sec or
        // throughput inside each download object that holds no nested braces.
        val rates = StubServers.server.submissions().filter { it.contains(today) }.flatMap { submission ->
            Regex(""""download":\{[^{}]*"(?:bytes_sec|throughput)":(\d+)""").findAll(submission).map { it.groupValues[1].toDouble() }.toList()
        }
        assertTrue(rates.toString(), rates.any { it > 0 })
        // The mean is divided by MONTH.delta + 1, one share per day of the period, before
        // convertBytesToMegabits and localised(3). If delta were 29, a mean of 3_000_000 bytes per
        // second would become 100_000 first.
        val average = (rates.average() / (ChartResultPeriod.MONTH.delta + 1)).convertBytesToMegabits().localised(3)
        val shown = download.findViewById<TextView>(R.id.chart_average)
        SettingsScreens.idle { shown.text.toString() == average }
        assertEquals(average, shown.text.toString())
        // store is the screen's own token store. The access token from sign-in is kept to compare
        // after the restart.
        val store = (dashboard as DashboardActivity).store
        val signedIn = store.accessToken()

        val renewed = start(DashboardActivity::class.java) // signed in: the stored tokens are renewed
        // The new screen renews the tokens asynchronously; the wait ends once the stored access
        // token differs.
        SettingsScreens.idle { store.accessToken() != signedIn }
        assertTrue(store.accessToken() != signedIn && store.accessToken() != null)
        // With tokens stored, the new screen keeps the sign-in form hidden.
        assertFalse(renewed.findViewById<View>(R.id.fragment_container).isShown)
        // the stored access token goes stale: the charts' requests get 401, renew it by the refresh token and load
        val charts = listOf(R.id.download_fragment_container, R.id.upload_fragment_container, R.id.latency_fragment_container,
            R.id.packet_loss_fragment_container, R.id.web_get_fragment_container).map { renewed.findViewById<View>(it) }
        // loaded holds once none of the five charts shows its loading view.
        fun loaded() = charts.none { it.findViewById<View>(R.id.loading_container).isShown }
        SettingsScreens.idle { Program.texts(renewed).any { it.matches(Regex("Unit \\d+")) } && loaded() }
        StubServers.server.expireAccessTokens()
        // The token from before expireAccessTokens is kept, so the later check proves a renewal
        // replaced it.
        val stale = store.accessToken()
        tap(renewed.findViewById<View>(R.id.data_period_selector).findViewById(R.id.interaction_proxy))
        // Picking the week period makes the charts request again, which meets the expired token.
        // The wait ends when every chart has finished loading.
        tap(renewed.findViewById(R.id.period_week)) { loaded() }
        assertTrue(charts.none { it.findViewById<View>(R.id.error_container).isShown })
        assertTrue(store.accessToken() != stale)

        shadowOf(renewed).clickMenuItem(R.id.logout)
        // Logout from the options menu must clear the stored access token and show the form again.
        assertTrue(store.accessToken() == null && renewed.findViewById<View>(R.id.fragment_container).isShown)
    }
}
