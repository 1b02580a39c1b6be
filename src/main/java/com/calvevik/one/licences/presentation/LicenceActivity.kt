/*
 * Shows the app's licences as a column of views, one per entry. initialiseViewModel builds the
 * repository, factory and LicenceViewModel, and initialiseObservers then registers an observer on
 * the view model's licences and starts loading them in a coroutine. Each list that arrives is
 * turned into SingleLicenceView children added to the binding's container. initialiseViews logs
 * the screen event and sets up the toolbar with a back arrow and title.
 */
package com.calvevik.one.licences.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.google.gson.Gson
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.licences.R
import com.calvevik.one.licences.databinding.ActivityLicencesBinding
import com.calvevik.one.licences.factory.LicenceViewModelFactory
import com.calvevik.one.licences.model.domain.Licence
import com.calvevik.one.licences.model.repository.LicenceRepository
import com.calvevik.one.licences.presentation.view.SingleLicenceView

import kotlinx.coroutines.launch

@SuppressLint("Registered")
class LicenceActivity : BaseActivity() {

    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    /**
     * Inflated on first use with no locking, so it should only be read from one thread.
     */
    private val binding: ActivityLicencesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLicencesBinding.inflate(layoutInflater)
    }

    /**
     * Views are appended, not replaced, so a second emission adds every licence again below the
     * first set.
     */
    private val licenceObserver: Observer<List<Licence>> = Observer {
        it?.forEach {
            val thisLicenceView = SingleLicenceView(this)
            thisLicenceView.bind(it.name, it.url, it.license)
            binding.licenceContainer.addView(thisLicenceView)
        }
    }

    /**
     * Assigned in initialiseViewModel, and reading it before that throws, so that method must run
     * before initialiseObservers.
     */
    private lateinit var model: LicenceViewModel

    companion object {
        private const val SCREEN_NAME = "screen-licences"
    }

    override fun activityViewBinding(): ViewBinding = binding

    override fun initialiseObservers() {
        model.licences.observe(this, licenceObserver)
        // The observer is registered first, then loadLicences runs on the activity's own coroutine
        // scope.
        launch {
            model.loadLicences()
        }
    }

    override fun initialiseViewModel() {
        val licenceRepository =
            LicenceRepository(
                this,
                Gson(),
                (application as BaseApplication).sdk.deviceState
            )
        val licenceViewModelFactory = LicenceViewModelFactory(licenceRepository)
        // ViewModelProvider keeps an existing instance across configuration changes, so the
        // factory only runs when none is stored yet.
        model = ViewModelProvider(this, licenceViewModelFactory).get(
            LicenceViewModel::class.java
        )
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)
        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        // The action bar's own title is hidden, so the toolbar_title TextView set below shows the
        // heading.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.title = getString(R.string.licences_title)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar?.setNavigationOnClickListener { onBackPressed() }

        // Applies the Roboto Medium font asset to the toolbar through the correctFont extension.
        toolbar?.correctFont("fonts/Roboto-Medium.ttf")
        toolbarTitle?.text = getString(R.string.licences_title)
    }
}
