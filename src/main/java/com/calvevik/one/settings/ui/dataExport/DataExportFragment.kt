/*
 * Shows a settings screen that exports the user's data, either all of it or for chosen date
 * ranges, with an optional emailed copy. On view creation it sets up the date-range list, the
 * radio group that shows or hides that list, and the save and privacy policy clicks, then asks the
 * view model to build the date ranges, which come back through exportDateRange into the adapter.
 * Saving goes through a storage permission check before runExport is called. Both completion
 * streams from the view model's delegator open the same success dialog, and only the shareResults
 * stream supplies an intent to launch.
 */
package com.calvevik.one.settings.ui.dataExport

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.ext.writeExternalStoragePermissionStatus
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.uiComponents.dialog.SKDialog
import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutDataExportBinding
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyFragment
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class DataExportFragment : Hilt_DataExportFragment<DataExportViewModel>() {
    override val viewName: AnalyticsScreenName = AnalyticsScreenName.DATA_EXPORT
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override val layout: Int get() = R.layout.layout_data_export
    private val viewModel: DataExportViewModel by viewModels()

    private val binding by viewBinding { LayoutDataExportBinding.bind(it) }

    private lateinit var configAdapter: ConfigAdapter

    // Runs the export once the storage permission has been granted
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // If the user denies the permission, nothing happens: no export runs and no message is
            // shown.
            runExport()
        }
    }

    override fun onStart() {
        requireToolbar(true, true, R.string.data_export)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // configAdapter is lateinit, so initAdapter must run before any exportDateRange emission
        // reaches submitList, or that access throws UninitializedPropertyAccessException.
        initAdapter()
        initRadioGroupListener()
        initClickListeners()

        viewModel.initialiseDateRanges()
    }

    /**
     * Every stream is moved to the main thread because each handler touches views, the adapter or
     * a dialog.
     */
    override fun subscriptions(): Array<Disposable> = viewModel.delegator.run {
        arrayOf(
            loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleLoading(it)
                },
            error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showErrorMessage(it)
                },
            exportDateRange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    configAdapter.submitList(it)
                },
            shareResults()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Here the emitted intent is kept, so pressing Finish opens it before the
                    // dialog closes.
                    buildSuccessDialog(it)
                },
            dataExportComplete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A null intent means Finish only dismisses the dialog.
                    buildSuccessDialog(null)
                }
        )
    }

    private fun buildSuccessDialog(shareIntent: Intent?) {
        // When the fragment has no context, for example after detaching, no dialog is shown and
        // the result is silently dropped.
        context?.let { context ->
            SKDialog.create(
                context = context,
                config = SkDialogConfig(
                    icon = R.drawable.ic_data_export_success,
                    title = R.string.data_export_success_title,
                    body = R.string.data_export_success_body,
                    primaryButtonText = R.string.finish,
                ),
                listener = object: SKDialog.OnDialogClickListener {
                    override fun onPrimaryClickListener(dialog: AlertDialog) {
                        shareIntent?.let { intent ->
                            startActivity(intent)
                        }
                        dialog.dismiss()
                    }

                    // The config sets no secondary button text, so this callback is left empty.
                    override fun onSecondaryClickListener(dialog: AlertDialog) {
                    }
                }
            )
        }
    }

    private fun initAdapter() {
        configAdapter = ConfigAdapter(viewModel)

        binding.recyclerDateRange.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = configAdapter
        }
    }

    private fun initClickListeners() = with(binding) {
        btnSave.setOnClickListener {
            // Both the granted path and the launcher callback end in runExport, so the export
            // reads the radio and checkbox state as it is at that moment.
            if (activity?.writeExternalStoragePermissionStatus() == PermissionStatus.PERMISSION_GRANTED) {
                runExport()
            } else {
                activityResultLauncher.launch(WRITE_EXTERNAL_STORAGE)
            }
        }

        txtPrivacyPolicy.setOnClickListener {
            screenNavigator.pushFragment(PrivacyPolicyFragment())
        }
    }

    private fun initRadioGroupListener() {
        with(binding) {
            // This only changes the list's visibility. Its starting visibility comes from the
            // layout, and any other checked id leaves it unchanged.
            rgDataExport.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.rbExportAll) {
                    recyclerDateRange.isGone = true
                } else if (checkedId == R.id.rbExportRange) {
                    recyclerDateRange.isVisible = true
                }
            }
        }
    }

    /**
     * useRange is true only when rbExportRange is checked. For example, rbExportAll, or no
     * selection (checkedRadioButtonId is -1), both give false, so the ranges in the list are then
     * not used.
     */
    private fun runExport() = with(binding) {
        viewModel.exportData(
            useRange = rgDataExport.checkedRadioButtonId == R.id.rbExportRange,
            sendEmail = cbEmailCopy.isChecked
        )
    }
}
