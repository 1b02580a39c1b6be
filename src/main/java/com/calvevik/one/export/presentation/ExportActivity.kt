/*
 * Screen for exporting stored results, either all of them or those in a chosen date range, as a
 * downloaded file or an email attachment. initialiseViewModel builds the view model by hand from
 * the application's database and device state. It must run before the other initialise hooks,
 * since they all read the lateinit model. Tapping export shows an overlay and asks the model for
 * results, and the model's archive LiveData then hands back a file that is either downloaded or
 * emailed. A separate permission LiveData decides whether to request storage access, show a
 * rationale dialog or do nothing.
 */
package com.calvevik.one.export.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.writeExternalStoragePermissionStatus
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.export.R
import com.calvevik.one.export.databinding.ActivityExportBinding
import com.calvevik.one.export.delegate.NotificationDelegate
import com.calvevik.one.export.factory.ExportViewModelFactory
import com.calvevik.one.export.model.ExportFileFormat
import com.calvevik.one.export.model.interactor.DespatchEmailInteractor
import com.calvevik.one.export.model.interactor.DownloadFileInteractor
import com.calvevik.one.export.model.interactor.FileExportInteractor
import com.calvevik.one.export.model.mapper.EntityMapper
import com.calvevik.one.export.model.state.ExportType
import com.calvevik.one.export.presentation.view.DatePickerView
import com.calvevik.one.export.presentation.view.ExportCheckView
import com.calvevik.one.web.presentation.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber

@SuppressLint("Registered")
@AndroidEntryPoint
class ExportActivity : Hilt_ExportActivity(), IFeature, DatePickerView.Listener, ExportCheckView.Listener {

    /**
     * Set only from the launching intent's extras, and it stays null when no URL was passed, which
     * makes the rationale link do nothing.
     */
    private var privacyPolicyURL: String? = null
    /**
     * Inflated on first access without locking, which relies on every access happening on the main
     * thread; activityViewBinding exposes this same instance to the base class.
     */
    private val binding: ActivityExportBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityExportBinding.inflate(layoutInflater) }
    private val emailer by lazy { DespatchEmailInteractor(this) }
    private lateinit var model: ExportViewModel
    /**
     * Defaults to file export and changes only through the radio group listener.
     */
    private var exportType: ExportType = ExportType.FILE
    /**
     * Both dates stay null until picked, and a range count or an enabled range export needs both
     * of them.
     */
    private var startDate: DateTime? = null
    private var endDate: DateTime? = null
    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    private var notificationDelegate: NotificationDelegate? = null

    private val allCountObserver = Observer<Int> { integer ->
        binding.checkExportAll.bindCount(integer)
    }

    /**
     * Clicks, focus and enabled state are switched together, and alpha drops to 0.5 so that a
     * disabled button also looks inactive.
     */
    private fun toggleExportButton(toggle: Boolean) {
        binding.tvExport.apply {
            isEnabled = toggle
            isClickable = toggle
            isFocusable = toggle
            alpha = if (toggle) 1.0F else 0.5F
        }
    }

    /**
     * Storage permission is checked again at export time because it may have been revoked since
     * the screen opened; without it the user is sent to the Settings snackbar instead of being
     * asked again.
     */
    private suspend fun exportOnFile(file: File) {
        if (writeExternalStoragePermissionStatus() == PermissionStatus.PERMISSION_GRANTED) {
            model.downloadArchive(file)
        } else {
            showPermissionSnackBar()
        }
    }

    private fun toggleRange(toggle: Boolean) {
        binding.startDateLabel.isEnabled = toggle
        binding.startDate.isEnabled = toggle
        binding.startDateDivider.isEnabled = toggle
        binding.endDateLabel.isEnabled = toggle
        binding.endDate.isEnabled = toggle
        binding.endDateDivider.isEnabled = toggle
        binding.rangeCount.isEnabled = toggle
    }

    override fun activityViewBinding(): ViewBinding = binding

    override fun handleExtras(bundle: Bundle) {
        privacyPolicyURL = bundle.getString(EXTRA_PRIVACY_POLICY_URL)
    }

    override fun initialiseListeners() {
        // Pushing the current status into the model makes writeExternalPermissionObserver react,
        // so a permission request or dialog can appear as soon as the screen starts.
        model.checkWriteExternalPermission(writeExternalStoragePermissionStatus())
        binding.apply {
            checkExportAll.listener = this@ExportActivity
            checkExportRange.listener = this@ExportActivity
            startDate.listener = this@ExportActivity
            endDate.listener = this@ExportActivity
            // A checked id that matches neither radio button leaves the previous export type
            // unchanged.
            rgExportType.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == rbFile.id) {
                    exportType = ExportType.FILE
                } else if (checkedId == rbEmail.id) {
                    exportType = ExportType.EMAIL
                }
            }

            // The overlay is hidden again only in archiveObserver, once a non-null file arrives.
            tvExport.setOnClickListener {
                launch {
                    processingOverlay.isVisible = true
                    // If neither option is checked nothing is fetched. If both are somehow
                    // checked, the all-results branch wins because it comes first.
                    when {
                        checkExportAll.isChecked() -> model.fetchExportableResults(exportFileFormat = ExportFileFormat.BOTH)
                        // The explicit activity qualifier is needed because inside binding.apply,
                        // startDate and endDate name the picker views. Dates that were never
                        // picked are passed on as null.
                        checkExportRange.isChecked() -> model.fetchExportableResults(exportFileFormat = ExportFileFormat.BOTH, startDateTime = this@ExportActivity.startDate, endDateTime = this@ExportActivity.endDate)
                    }
                }
            }

            dataExportRationale.setOnClickListener {
                // The literal 1 is passed straight through to WebActivity, and the analytics event
                // fires only when a URL exists.
                privacyPolicyURL?.let { url ->
                    val pp = resources.getString(R.string.privacy_policy)
                    WebActivity.navigateToWebActivity(this@ExportActivity, 1, pp, url)
                    AnalyticsManager.privacyPolicySeen()
                }
            }
        }
    }

    private val rangeCountObserver = Observer<Int> { integer ->
        binding.rangeCount.text = getString(R.string.export_result_count, integer)
    }

    /**
     * Null archives are ignored. The destination is read from exportType when the file arrives,
     * not when export was tapped, so switching the radio button while processing changes where the
     * file goes.
     */
    private val archiveObserver = Observer<File> {
        if (it != null) {
            launch {
                binding.processingOverlay.isGone = true
                when (exportType) {
                    ExportType.FILE -> exportOnFile(it)
                    ExportType.EMAIL -> emailer.sendEmail(it)
                }
            }
        }
    }

    /**
     * The notification delegate is created in initialiseViews, so the safe call skips the
     * notification if a download completes before then.
     */
    private val downloadCompleteObserver = Observer<File> {
        notificationDelegate?.show(it)
    }

    /**
     * Every observer is tied to this activity's lifecycle, so updates arrive only while the screen
     * is started and stop when it is destroyed.
     */
    override fun initialiseObservers() {
        model.apply {
            writeExternalPermissionStatus.observe(this@ExportActivity, writeExternalPermissionObserver())
            allResultCount.observe(this@ExportActivity, allCountObserver)
            rangeResultCount.observe(this@ExportActivity, rangeCountObserver)
            archive.observe(this@ExportActivity, archiveObserver)
            uri.observe(this@ExportActivity, downloadCompleteObserver)
        }
    }

    override fun initialiseViewModel() {
        // ViewModelProvider returns the existing model after a configuration change, so these
        // dependencies are built each time but used only on first creation.
        val dao = ResultRepository((application as BaseApplication).database)
        val deviceState = (application as BaseApplication).sdk.deviceState
        val gson = Gson()
        val entityMapper = EntityMapper(deviceState, gson)
        // externalCacheDir is null when external storage is unavailable, and that value is passed
        // on unchanged.
        val interactor = FileExportInteractor(entityMapper, externalCacheDir)
        val reTransmissionInteractor = DownloadFileInteractor(this)
        val factory = ExportViewModelFactory(dao, interactor, reTransmissionInteractor)
        val viewModelProvider = ViewModelProvider(this, factory)
        model = viewModelProvider.get(ExportViewModel::class.java)
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar?.apply {
            title = getString(R.string.data_export_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { onBackPressed() }
            correctFont("fonts/Roboto-Medium.ttf")
        }

        notificationDelegate = NotificationDelegate(this)

        toolbarTitle?.text = getString(R.string.data_export_title)
        // The screen opens with "all" selected, so its count is fetched straight away.
        binding.checkExportAll.bindCheckStatus(true)
        launch {
            model.fetchAllCount()
        }
    }

    /**
     * The picker's view id decides which bound is stored. Once both exist, a start after the end
     * shows an error and disables export. Equal dates are not "after", so a single-day range is
     * accepted.
     */
    override fun onDateSelected(view: DatePickerView, dateTime: DateTime) {
        when (view.id) {
            binding.startDate.id -> startDate = dateTime
            binding.endDate.id -> endDate = dateTime
        }
        if (startDate != null && endDate != null) {
            // Copied into locals because mutable properties cannot be smart-cast after the null
            // check.
            val s = startDate !!
            val e = endDate !!
            if (s.isAfter(e)) {
                binding.rangeCount.apply {
                    text = getString(R.string.incorrect_date_order)
                    setTextColor(ContextCompat.getColor(this@ExportActivity, R.color.error_color))
                }
                toggleExportButton(false)
                return
            }
            // The colour and the button are restored only after the count fetch returns, which
            // clears any earlier wrong-order error styling.
            launch {
                model.fetchRangeCount(startDate, endDate)
                binding.rangeCount.apply {
                    setTextColor(ContextCompat.getColor(this@ExportActivity, R.color.title_color))
                }
                toggleExportButton(true)
            }
        }
    }

    /**
     * The two check views do not exclude each other by themselves, so selecting one unchecks the
     * other here. The date pickers are enabled only for range export.
     */
    override fun onExportTypeSelected(view: View) {
        when (view) {
            binding.checkExportAll -> {
                binding.checkExportRange.bindCheckStatus(false)
                toggleRange(false)
                toggleExportButton(true)
            }
            binding.checkExportRange -> {
                binding.checkExportAll.bindCheckStatus(false)
                toggleRange(true)
                // Range export is enabled only when both dates exist and the start is before or
                // equal to the end. For example, a start later than the end gives false and keeps
                // the button disabled.
                toggleExportButton(
                    if (startDate != null && endDate != null) startDate !!.isBefore(endDate) || (startDate == endDate) else false
                )
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            WRITE_EXTERNAL_REQUEST_CODE -> {
                // The permission status is read afresh instead of from grantResults. When the
                // system says no rationale should be shown, the app cannot ask again directly and
                // points to Settings; otherwise it explains the need and asks again.
                if (writeExternalStoragePermissionStatus() == PermissionStatus.PERMISSION_DENIED) {
                    if (! ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showPermissionSnackBar()
                    } else {
                        AlertDialog.Builder(this, R.style.SKResultAlert)
                            .setCancelable(false)
                            .setTitle(R.string.write_external_permission)
                            .setMessage(R.string.write_external_permission_rationale)
                            .setPositiveButton(R.string.location_ok) { _, _ ->
                                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_REQUEST_CODE)
                            }
                            .show()
                    }
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    return
                }
                // Reached only when the permission is not denied, so the model and its observer
                // get the new status.
                model.checkWriteExternalPermission(writeExternalStoragePermissionStatus())
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun showPermissionSnackBar() {
        // The snackbar is indefinite and stays until dismissed or until its action opens this
        // app's details page in system Settings, built from a package URI.
        Snackbar.make(binding.rootContainer, R.string.write_external_permission_snack, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(this@ExportActivity, android.R.color.holo_red_light))
            .setAction("Settings") {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }.show()
    }

    /**
     * Each call returns a new observer. A denied status requests the permission straight away,
     * while CAN_ASK_PERMISSION shows a non-cancellable rationale dialog first; any other status
     * only logs.
     */
    private fun writeExternalPermissionObserver() = Observer<PermissionStatus> {
        when (it) {
            PermissionStatus.PERMISSION_DENIED -> {
                ActivityCompat.requestPermissions(this@ExportActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_REQUEST_CODE)
            }
            PermissionStatus.CAN_ASK_PERMISSION -> {
                AlertDialog.Builder(this@ExportActivity, R.style.SKResultAlert)
                    .setCancelable(false)
                    .setTitle(R.string.write_external_permission)
                    .setMessage(R.string.write_external_permission_rationale)
                    .setPositiveButton(R.string.location_ok) { _, _ ->
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_REQUEST_CODE)
                    }
                    .show()
            }
            else -> Timber.d("Write External Permission Granted!")
        }
    }

    companion object {
        private const val SCREEN_NAME = "screen-data-export"
        /**
         * The same code is used when requesting and when matching the result in
         * onRequestPermissionsResult, so both must stay in step.
         */
        private const val WRITE_EXTERNAL_REQUEST_CODE = 1900
        /**
         * Public so that launching screens can put the privacy policy URL under this key.
         */
        const val EXTRA_PRIVACY_POLICY_URL = "EXTRA_PRIVACY_POLICY_URL"
    }
}
