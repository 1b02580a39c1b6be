/*
 * Shows results as tabbed pages, with one fragment per aspect, and opens the details screen when a
 * fragment reports a selected item. handleExtras stores the panel id from the launch extras, and
 * onResultItemSelected forwards it with the item's id. The view model comes from a repository over
 * the application's database through the custom factory.
 */
package com.calvevik.one.results.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import com.calvevik.one.results.R
import com.calvevik.one.results.databinding.ActivityResultsBinding
import com.calvevik.one.results.factory.ResultsViewModelFactory
import com.calvevik.one.results.model.impl.ResultItem
import com.calvevik.one.results.presentation.adapter.ResultsAspectAdapter
import com.calvevik.one.results.presentation.fragment.ResultsAspectFragment

@SuppressLint("Registered")
class ResultsActivity : BaseActivity(), IFeature, ResultsAspectFragment.AspectFragmentListener {

    companion object {

        private const val SCREEN_NAME = "screen-results-list"

        const val EXTRA_PANEL_ID = "results::panel::id"
    }

    private var panelId: Int? = null

    /**
     * Binding
     */

    private val binding: ActivityResultsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityResultsBinding.inflate(layoutInflater)
    }

    override fun activityViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Feature
     */

    override fun handleExtras(bundle: Bundle) {
        // Bundle.getInt returns 0 when the key is absent, so panelId is not null once extras have
        // been handled.
        panelId = bundle.getInt(EXTRA_PANEL_ID)
    }

    /**
     * Model
     */

    private lateinit var model : ResultsViewModel

    override fun initialiseViewModel() {
        val app = application as BaseApplication
        val factory = ResultsViewModelFactory(ResultRepository(app.database))
        // ViewModelProvider reuses this activity's existing ResultsViewModel across configuration
        // changes, so the factory only creates one when none exists yet.
        model = ViewModelProvider(this, factory).get(ResultsViewModel::class.java)
    }

    /**
     * Views
     */

    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null

    override fun initialiseViews(savedInstanceState: Bundle?) {

        // Analytics

        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        // Toolbar

        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)

        setSupportActionBar(toolbar)
        // The built-in title is hidden, and the separate toolbarTitle view shows the screen title
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar?.let { toolbar ->
            toolbar.title = getString(R.string.results_title)

            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

            toolbar.setNavigationOnClickListener { onBackPressed() }

            toolbar.correctFont("fonts/Roboto-Medium.ttf")
        }

        toolbarTitle?.let { it.text = getString(R.string.results_title) }


        // Pager

        binding.contentPager.adapter =
            ResultsAspectAdapter(
                applicationContext,
                supportFragmentManager
            )

        // Keeps up to three pages on each side of the current one alive, so aspect fragments are
        // not destroyed while swiping between tabs.
        binding.contentPager.offscreenPageLimit = 3

        // The tabs take their labels from the adapter's page titles, and true makes them refresh
        // whenever the adapter's data changes.
        binding.resultsTabs.setupWithViewPager(binding.contentPager, true)
    }

    /**
     * Events
     */

    override fun onResultItemSelected(item: ResultItem) {
        val intent = Intent(this, ResultDetailsActivity::class.java)
        // These literal keys must match what the details screen reads; panelId is still null if no
        // extras were handled, and item.id is a nullable Long.
        intent.putExtra("extra::panel::id", panelId)
        intent.putExtra("extra::result::id", item.id)
        startActivity(intent)
    }
}
