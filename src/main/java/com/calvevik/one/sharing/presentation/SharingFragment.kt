/*
 * Hosts a share button for one test result. The arguments built by create carry a panel id, a test
 * id and a test date. A click hands these, plus the device locale, to SharingViewModel. When the
 * view model posts a share URL, the fragment opens the system share chooser and sends an analytics
 * event. initialiseObservers reads model, so it relies on initialiseViewModel having run before
 * it.
 */
package com.calvevik.one.sharing.presentation

import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.sharing.R
import com.calvevik.one.sharing.factory.SharingViewModelFactory
import logging.AppLogger
import java.util.Locale

class SharingFragment : BaseFragment<SharingViewModel>(), IFeature {

    override val layout: Int = R.layout.fragment_sharing

    companion object {
        private const val ARG_PANEL_ID: String = "arg::sharing::panel::id"
        private const val ARG_TEST_ID: String = "arg::sharing::test::id"
        private const val ARG_TEST_DATE: String = "arg::sharing::test::date"

        @JvmStatic
        fun create(panelId: Int?, testId: String?, testDate: String?): SharingFragment {
            return SharingFragment()
                .apply { arguments = Bundle()
                    .apply {
                        // Bundle stores a primitive int, so a null panel id is saved as -1 and
                        // comes back as -1, never null.
                        putInt(ARG_PANEL_ID, panelId ?: -1)
                        putString(ARG_TEST_ID, testId)
                        putString(ARG_TEST_DATE, testDate)
                    }
                }
        }
    }

    private var shareButton: TextView? = null
    private var panelId: Int? = null
    private var testId: String? = null
    private var testDate: String? = null

    override fun initialiseArguments() {
        if (arguments != null) {
            // getInt returns 0 when the key is absent, but fragments built through create always
            // carry the key.
            panelId = arguments?.getInt(ARG_PANEL_ID)
            testId = arguments?.getString(ARG_TEST_ID)
            testDate = arguments?.getString(ARG_TEST_DATE)
        }
    }

    override fun initialiseViews() {
        shareButton = root?.findViewById(R.id.share_button)
    }

    override fun initialiseListeners() {
        shareButton?.setOnClickListener { doShareClick() }
    }

    override fun initialiseViewModel() {
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val factory: SharingViewModelFactory = SharingViewModelFactory(firebaseRemoteConfig = firebaseRemoteConfig)
        // Scoping the provider to this fragment ties the view model, and any shareUrl value it
        // holds, to the fragment's lifetime rather than the activity's.
        model = ViewModelProvider(this, factory).get(SharingViewModel::class.java)
    }

    override fun initialiseObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // chooser only opens while the view exists.
        model.shareUrl.observe(viewLifecycleOwner, shareUrlObserver())
    }

    private fun shareUrlObserver(): Observer<String> {
        return Observer {
            AppLogger.Default.log("SHARE URL -> $it")
            // If the fragment is detached, activity is null and the chooser is skipped, but the
            // analytics event below is still sent.
            activity?.let { activity ->
                ShareCompat.IntentBuilder.from(activity)
                    .setType("text/plain")
                    .setChooserTitle("Share your test results")
                    .setText(it)
                    .startChooser()
            }
            AnalyticsManager.shareEvent(panelId, testId, testDate, it)
        }
    }

    private fun doShareClick() {
        // Locale.getDefault().toString() yields a form such as en_US, which becomes the fourth
        // field of the share token.
        model.doShare(panelId, testId, testDate, Locale.getDefault().toString())
    }

}
