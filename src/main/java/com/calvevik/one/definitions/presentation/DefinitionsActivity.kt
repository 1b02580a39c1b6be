/*
 * Shows a definitions screen whose cards appear only for the test types the remote schedule
 * enables. The view model comes from DefinitionsViewModelFactory, the toolbar gets a back arrow
 * and title, and then the activity observes the schedule LiveData before calling initialise to
 * load it. Each card's visibility follows the enabled flag of its configuration, and a null
 * schedule or null flag hides the card.
 */
package com.calvevik.one.definitions.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.model.domain.configuration.ScheduleRaw
import com.calvevik.one.definitions.R
import com.calvevik.one.definitions.databinding.ActivityDefinitionsBinding
import com.calvevik.one.definitions.factory.DefinitionsViewModelFactory

@SuppressLint("Registered")
class DefinitionsActivity : Hilt_DefinitionsActivity() {

    companion object {
        private const val SCREEN_NAME = "screen-definitions"
    }

    /**
     * Built on first access without locking, which is enough while only the main thread touches
     * the binding; activityViewBinding is what first triggers the inflation.
     */
    private val binding: ActivityDefinitionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDefinitionsBinding.inflate(layoutInflater)
    }

    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    /**
     * Set in initialiseViewModel and read in initialiseObservers, so initialiseViewModel must run
     * first or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var model: DefinitionsViewModel
    
    override fun activityViewBinding(): ViewBinding = binding
    override fun initialiseViewModel() {
        // ViewModelProvider returns the instance already kept for this activity across
        // configuration changes, so the factory is only used when no instance exists yet.
        model = ViewModelProvider(this, DefinitionsViewModelFactory(FirebaseRemoteConfig.getInstance(),
            Gson())
        ).get(DefinitionsViewModel::class.java)

    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)
        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)

        // The default title is hidden because toolbarTitle displays the screen name instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Toolbar
        toolbar?.apply {
            title = getString(R.string.definitions_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            // Tapping the back arrow does the same as the system back action.
            setNavigationOnClickListener { onBackPressed() }
            correctFont("fonts/Roboto-Medium.ttf")

        }

        toolbarTitle?.text = getString(R.string.definitions_title)
    }

    override fun initialiseObservers() {
        // The activity is the lifecycle owner, so updates are delivered only while it is started
        // and the observer is removed when it is destroyed.
        model.schedule.observe(this, scheduleObserver())
        model.initialise()
    }

    private fun scheduleObserver(): Observer<ScheduleRaw?> = Observer {

        // One flag drives the latency, jitter and packet loss cards together; for example, a
        // schedule with latencyConfiguration null hides all three.
        val latencyEnabled = it?.latencyConfiguration?.enabled ?: false
        binding.apply {
            latencyCard.isVisible = latencyEnabled
            jitterCard.isVisible = latencyEnabled
            packetLossCard.isVisible = latencyEnabled

        }

        binding.apply {
            downloadCard.isVisible = it?.downloadConfiguration?.enabled ?: false
            uploadCard.isVisible = it?.uploadConfiguration?.enabled ?: false
            webGetCard.isVisible = it?.webGetConfiguration?.enabled ?: false
            youtubeCard.isVisible = it?.youTubeConfiguration?.enabled ?: false

        }


    }

}
