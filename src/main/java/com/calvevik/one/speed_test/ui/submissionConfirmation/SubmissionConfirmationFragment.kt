/*
 * Shows a confirmation screen after a submission. It fills two text fields with a test ID and a
 * connection type read from the fragment's arguments. While the fragment is started, the toolbar
 * is shown without a back arrow, and it is hidden again on stop. The "test again" button and
 * system back both call completeModule, so every exit from this screen takes the same path.
 */
package com.calvevik.one.speed_test.ui.submissionConfirmation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.LayoutSubmissionConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubmissionConfirmationFragment : Hilt_SubmissionConfirmationFragment<SubmissionConfirmationViewModel>() {

    override val layout: Int = R.layout.layout_submission_confirmation

    private val viewModel: SubmissionConfirmationViewModel by viewModels()

    private val binding by viewBinding(LayoutSubmissionConfirmationBinding::bind)

    override val viewName: AnalyticsScreenName = AnalyticsScreenName.CHALLENGE_COMPLETE

    /**
     * The toolbar is visible only between onStart and onStop, and onStop hides it so the next
     * screen does not inherit it.
     */
    override fun onStart() {
        requireToolbar(
            requireToolbar = true,
            requireBack = false,
            toolbarTitle = R.string.fcc_challenge
        )
        super.onStart()
    }

    override fun onStop() {
        requireToolbar(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here because the binding can only be used once the view exists.
        setViewByArgs()
        initCLickListeners()
        registerOnBackListener()
    }

    private fun initCLickListeners() {
        with(binding) {
            btnTestAgain.setOnClickListener {
                completeModule()
            }
        }
    }

    // Back navigation finishes the module instead of returning to the previous screen.
    private fun registerOnBackListener() {
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    completeModule()
                }
            })
    }

    private fun setViewByArgs() {
        with(binding) {
            // These keys must match the ones used when the arguments were built. A missing key
            // passes null to the format call.
            txtTestId.text = String.format(
                getString(R.string.test_id_placeholder),
                arguments?.getString("arg::test::id")
            )
            txtConnectionType.text = String.format(
                getString(R.string.connection_type_placeholder),
                arguments?.getString("arg::connection_type")
            )
        }
    }
}
