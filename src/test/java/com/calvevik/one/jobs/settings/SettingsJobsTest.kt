/*
 * Drives the Settings tab end to end under ProgramRunner, as a user would from the launcher.
 * SettingsScreens.open gets past onboarding and selects the tab, and then tapRow and tap click
 * views and run the main looper until a condition holds. Tests check what is on screen through
 * Program.texts and Program.fragments, what the app stored, which intents Robolectric recorded,
 * and which URLs the WebViews last loaded. One test calls the email and phone validators directly,
 * without the UI.
 */
package com.calvevik.one.jobs.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import com.calvevik.one.R
import com.calvevik.one.core.ext.isValidEmail
import com.calvevik.one.core.ext.isValidUSPhone
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.settings.ui.contact.ContactFragment
import com.calvevik.one.settings.ui.settings.SettingsFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import start.Program
import start.ProgramRunner
import stubserver.StubServers
import java.io.File
import java.util.zip.ZipFile
import com.calvevik.one.jobs.settings.SettingsScreens.tap
import com.calvevik.one.jobs.settings.SettingsScreens.tapRow

/** The Settings tab's screens, as a user reaches them from the program's start. */
@RunWith(ProgramRunner::class)
class SettingsJobsTest {

    companion object {
        /** The stand-in server is up before the application starts. */
        @BeforeClass @JvmStatic fun server() {
            // Only the property access matters: its value is thrown away, so whatever its
            // initialization does happens before any test builds the application.
            StubServers.server
        }
    }

    /**
     * Every test shares this application for resource strings and for reading started intents
     * through shadowOf(app).
     */
    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)
    /**
     * The text has to equal one whole visible, non-blank TextView text. A substring of a longer
     * text does not match.
     */
    private fun shows(activity: Activity, text: String) = Program.texts(activity).contains(text)
    /**
     * Robolectric's WebView shadow records the last URL it was asked to load, so this reads which
     * page a fragment requested.
     */
    private fun webUrl(activity: Activity, id: Int) = shadowOf(activity.findViewById<WebView>(id)).lastLoadedUrl

    @Test
    fun testDefinitionsOpenOneDefinitionAtATap() {
        val main = SettingsScreens.open()
        tapRow(main, text(R.string.test_definitions))
        val definition = text(R.string.test_definition_download_speed_copy)
        // The definition starts hidden, so the assertTrue that follows proves the tap on its row
        // is what showed it.
        assertFalse(shows(main, definition))

        tapRow(main, text(R.string.download_speed))

        assertTrue(shows(main, definition))
    }

    @Test
    fun dataExportFetchesAllResultsFromTheServerSavesThemToDownloadsAndSharesThem() {
        // As on a device, the public Downloads folder lies in the external storage root (FileProvider's external-path)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val main = SettingsScreens.open()
        tapRow(main, text(R.string.data_export))
        tap(main.findViewById(R.id.rbExportAll))
        tap(main.findViewById(R.id.cbEmailCopy))

        // Save starts the export in the background, so the tap waits up to 10 s for the success
        // dialog to show.
        tap(main.findViewById(R.id.btnSave)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog has its own window, outside the activity's decor view, so the search starts
        // at the dialog's decorView.
        assertTrue(SettingsScreens.find(dialog.window!!.decorView, text(R.string.data_export_success_title)) != null)
        tap(SettingsScreens.find(dialog.window!!.decorView, text(R.string.finish))!!)

        // nextStartedActivity takes the oldest started intent that Robolectric recorded. Here that
        // is expected to be the share chooser that Finish starts.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real share intent in EXTRA_INTENT, and that intent's
        // EXTRA_STREAM is the URI of the saved file.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val stream = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The file path is rebuilt from the URI's last segment under Downloads/exports, which
        // assumes the shared URI ends in the file name.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "exports/" + stream.lastPathSegment)
        // The export is a zip, and only its export.json entry is read and decoded as UTF-8.
        // Passing the text as the assert message prints the JSON if a check fails.
        val export = ZipFile(saved).use { zip -> zip.getInputStream(zip.getEntry("export.json")).readBytes().decodeToString() }
        assertTrue(export, export.contains("\"deviceIds\":[\""))
        // The start date sits at the epoch, which is how the "all results" choice shows up in what
        // was exported.
        assertTrue(export, export.contains("\"dateFrom\":\"1970-01-01T00:00:00"))
    }

    @Test
    fun dataLimitsSetTheCapAndResetDayAndShowTheUsage() {
        val store = DataCapConfigurationStore(app)
        val main = SettingsScreens.open()
        // The usage is written after the screen opens, so the row must read the store when it
        // opens. 42_000_000 bytes divided by 1_000_000 gives the "42 MB" the test expects.
        store.putConfiguration(store.configuration.copy(dataCapMonthlyUsage = 42_000_000))
        tapRow(main, text(R.string.mobile_data_usage)) { shows(main, "42 MB") }
        assertTrue(shows(main, "42 MB"))

        // Once the limit list dialog shows, a click on position 2 (the third item) is expected to
        // select DataCap.CAP_5GB, as the later asserts check.
        tapRow(main, text(R.string.monthly_mobile_data_limit)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(null, 2, 2) }
        // Idling lets the choice's handler run before the dialog is dismissed by hand.
        SettingsScreens.idle()
        // Dismissing here matters for the next tapRow. Its wait checks the latest dialog, and an
        // old dialog still showing would end that wait before the reset-day dialog exists.
        ShadowDialog.getLatestDialog().dismiss()
        // Position 14 is the fifteenth item. With days counted from 1, it becomes reset day 15,
        // shown as "15th".
        tapRow(main, text(R.string.monthly_mobile_data_reset_day)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(null, 14, 14) }
        SettingsScreens.idle()
        ShadowDialog.getLatestDialog().dismiss()
        SettingsScreens.idle()

        assertTrue(shows(main, text(DataCap.CAP_5GB.labelResourceId)))
        assertTrue(shows(main, "15th"))
        // The stored cap must equal the enum's capValue, so the label on screen and the persisted
        // value agree.
        assertEquals(DataCap.CAP_5GB.capValue, store.configuration.dataCapValue)
        assertEquals(15, store.configuration.dataCapResetDay)

        // The switch writes straight to the store, with no Save step needed for the enabled flag.
        tap(main.findViewById(R.id.switchCapMonthlyData))
        assertFalse(store.configuration.dataCapEnabled)
    }

    @Test
    fun dataSharingRefusesABadEmailThenStoresTheContact() {
        val main = SettingsScreens.open()
        tapRow(main, text(R.string.contact_information))
        // The helper looks the field up again on each call, so after going back into the form it
        // reads the new fragment's views.
        fun field(id: Int) = main.findViewById<EditText>(id)
        field(R.id.txtFirstName).setText("Ada")
        field(R.id.txtLastName).setText("Lovelace")
        field(R.id.txtEmail).setText("ada@")
        field(R.id.txtPhone).setText("202-555-0143")

        // With an incomplete email, Save keeps the form open and puts the error text on the
        // email's TextInputLayout.
        tap(main.findViewById(R.id.btnSave))
        assertEquals(text(R.string.enter_valid_email), main.findViewById<TextInputLayout>(R.id.tilEmail).error)

        field(R.id.txtEmail).setText("ada@example.com")
        // A valid form returns to SettingsFragment, and the wait ends once that fragment is
        // visible.
        tap(main.findViewById(R.id.btnSave)) { Program.fragments(main).any { it is SettingsFragment } }
        assertTrue(Program.fragments(main).any { it is SettingsFragment })

        // The reopened form counts as loaded once the email field is non-empty.
        tapRow(main, text(R.string.contact_information)) { field(R.id.txtEmail).text.isNotEmpty() }
        // All four fields must come back exactly as typed, which proves the contact was saved and
        // loaded again.
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com", "202-555-0143"),
            listOf(R.id.txtFirstName, R.id.txtLastName, R.id.txtEmail, R.id.txtPhone).map { field(it).text.toString() })
    }

    @Test
    fun emailAndUsPhoneRules() {
        assertTrue("ada@example.com".isValidEmail())
        // An address with no domain and one with no @ are both rejected.
        assertFalse("ada@".isValidEmail() || "ada.example.com".isValidEmail())
        // Dashes, parentheses, dots and a +1 country code are all accepted.
        assertTrue(listOf("202-555-0143", "(202) 555-0143", "+1 2025550143", "202.555.0143").all { it.isValidUSPhone() })
        // Rejected cases: an area code or exchange that starts with 1, as North American numbering
        // forbids; a nine-digit number; and a trailing non-digit.
        assertFalse(listOf("102-555-0143", "202-155-0143", "202-555-014", "2025550143x").any { it.isValidUSPhone() })
    }

    @Test
    fun privacyPolicyAboutAndContactOptionsOpenTheirPages() {
        val main = SettingsScreens.open()
        tapRow(main, text(R.string.privacy_policy))
        assertEquals("https://bdc-app.example/privacy", webUrl(main, R.id.wvPrivacyPolicy))
        // Back returns to the list, and idling finishes the fragment transaction before the next
        // tapRow searches.
        main.onBackPressed(); SettingsScreens.idle()

        tapRow(main, text(R.string.about))
        assertEquals("https://www.fcc.gov/BroadbandData/consumers#speed-test", webUrl(main, R.id.wvAbout))
        // the page stays when the app goes to the background and comes back
        InstrumentationRegistry.getInstrumentation().run { callActivityOnStop(main); callActivityOnStart(main) }
        // The stop and start mimic the app going to the background. The page survives only if the
        // fragment does not destroy its WebView on stop.
        assertFalse(shadowOf(main.findViewById<WebView>(R.id.wvAbout)).wasDestroyCalled())
        main.onBackPressed(); SettingsScreens.idle()

        // This row opens a submenu, and its "how the app works" row is the one that leads to
        // ContactFragment.
        tapRow(main, text(R.string.contact_us_upper))
        tapRow(main, text(R.string.how_the_app_works))
        assertTrue(Program.fragments(main).any { it is ContactFragment })
        assertEquals("https://measuringbroadbandamerica.com/contact", webUrl(main, R.id.wvContact))
    }

    @Test
    fun versionInformationShowsTheInstalledVersion() {
        val main = SettingsScreens.open()
        tapRow(main, text(R.string.version_information))
        // The expected text is the placeholder string filled with the version name. The message
        // lists every visible text if it fails.
        assertTrue(Program.texts(main).toString(), shows(main, app.getString(R.string.version_placeholder, "3.1.4876")))
    }

    @Test
    fun licencesListTheAssetsLicencesAndARowOpensItsPage() {
        val main = SettingsScreens.open()
        tapRow(main, text(R.string.licences))
        // The licences list must contain a Gson row, and tapping it starts an ACTION_VIEW intent
        // whose data is that library's page.
        tapRow(main, "Gson")
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://github.com/google/gson", page.dataString)
    }
}
