/*
 * Hosts the onboarding pager fragment under a toolbar whose back arrow acts as back, and closes
 * itself when the fragment reports either skip or next on the last page. The fragment reaches this
 * activity through OnboardingFragmentListener, which it picks up from its context when attached.
 */
package com.calvevik.one.onboarding.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.onboarding.R
import com.calvevik.one.onboarding.databinding.ActivityOnboardingBinding
import com.calvevik.one.onboarding.factory.OnboardingViewModelFactory

@SuppressLint("Registered")
class OnboardingActivity : BaseActivity(), OnboardingFragment.OnboardingFragmentListener {

    companion object {
        private const val SCREEN_NAME = "screen-onboarding"
    }

    /**
     * Inflated on first access with no locking, so it should only be touched from one thread.
     */
    private val binding: ActivityOnboardingBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityOnboardingBinding.inflate(layoutInflater) }

    override fun activityViewBinding(): ViewBinding = binding

    private lateinit var model: OnboardingViewModel

    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null

    override fun initialiseViewModel() {
        // Scoped to this activity. The fragment asks its own provider with itself as owner, so the
        // two never share an instance.
        model = ViewModelProvider(this, OnboardingViewModelFactory()).get(OnboardingViewModel::class.java)
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {

        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)

        // The toolbar has to be installed as the action bar first, because the supportActionBar
        // blocks below read it back.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            // The built-in title is turned off because the text is shown in the separate
            // toolbarTitle view.
            setDisplayShowTitleEnabled(false)
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        toolbar?.apply {
            title = getString(R.string.onboarding_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                onBackPressed()
            }
            correctFont("fonts/Roboto-Medium.ttf")
        }
        toolbarTitle?.let {
            it.text = getString(R.string.onboarding_title)
        }

        // Only adds the fragment on a fresh start. After recreation the fragment manager restores
        // the existing one, and adding again would stack a second pager in fragment_container.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, OnboardingFragment.create())
                .commit()
        }
    }

    /**
     * Both callbacks just close onboarding. The fragment sends onNextClicked only from the last
     * page.
     */
    override fun onNextClicked() {
        finish()
    }

    override fun onSkipClicked() {
        finish()
    }
}
