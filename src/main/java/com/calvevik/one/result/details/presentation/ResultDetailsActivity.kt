/*
 * Shows one stored test result: network header, server details, latency, throughput, web, video
 * rows, an optional map and an optional sharing panel. handleExtras reads the result id and
 * display options from the launching bundle, and initialiseViews sets up the map and toolbar.
 * initialiseViewModel must run before initialiseObservers, because the lateinit model is created
 * there. The observer then starts the load and redraws every row each time the result LiveData
 * emits. getServer turns the stored server text into a name, adding the distance only when coarse
 * location is granted and the remote flag allows it.
 */
package com.calvevik.one.result.details.presentation

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.extensions.localised
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.generateBitmapDescriptorFromInt
import com.calvevik.one.core.ext.isNumeric
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.domain.StreamingQuality
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.model.state.ConnectionType.Companion.toConnectionType
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.view.HeaderView
import com.calvevik.one.result.details.R
import com.calvevik.one.result.details.databinding.ActivityResultDetailsBinding
import com.calvevik.one.result.details.factory.ResultDetailsViewModelFactory
import com.calvevik.one.sharing.presentation.SharingFragment

import java.text.NumberFormat
import java.util.Locale

import kotlin.LazyThreadSafetyMode

import org.joda.time.DateTime

/**
 * Hosts the result screen and listens to the header view so that opening or closing it shows or
 * hides the details block.
 */
@SuppressLint("Registered")
class ResultDetailsActivity : BaseActivity(), IFeature, HeaderView.Listener {
    /**
     * Bundle keys that the launching code must use for handleExtras to find the values.
     */
    companion object {
        const val EXTRA_PANEL_ID = "extra::panel::id"
        const val EXTRA_RESULT_ID = "extra::result::id"
        const val EXTRA_LOCATION = "extra::result::location"
        const val EXTRA_ICON = "extra::result::icon"
        const val SHOW_MAPS = "extra::result::includeMap"

        /**
         * Passed to every getFormatted call below, so that all measured values share one
         * precision.
         */
        const val PRECISION = 3

        private const val SCREEN_NAME = "screen-result-details"
    }

    // region Views
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityResultDetailsBinding.inflate(layoutInflater) }
    /**
     * Returns the lazily inflated binding, so the layout is inflated on its first access.
     */
    override fun activityViewBinding(): ViewBinding = binding

    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    // endregion

    // region Model
    private var panelId: Int? = null
    /**
     * Stays -1 when the bundle has no result id, and that value is passed to loadResult.
     */
    private var resultId: Long = -1L

    private var shouldShowMap: Boolean = false
    private var location: LatLng? = null
    private var icon: Int? = null
    // endregion

    // region View Model
    private lateinit var model: ResultDetailsViewModel
    // endregion

    // region BaseActivity
    override fun handleExtras(bundle: Bundle) {
        // The -1 default means panelId is never null once extras have been handled.
        panelId = bundle.getInt(EXTRA_PANEL_ID, -1)
        resultId = bundle.getLong(EXTRA_RESULT_ID, -1L)
        location = bundle.getParcelable(EXTRA_LOCATION)
        // Bundle.getInt returns 0 for a missing key, so icon is set to 0 rather than left null.
        icon = bundle.getInt(EXTRA_ICON)
        shouldShowMap = bundle.getBoolean(SHOW_MAPS)
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        // Analytics
        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        // isInvisible keeps the company logo's layout space while the map is shown, whereas the
        // other logo is fully removed.
        binding.ivCompanyLogo.isInvisible = shouldShowMap
        binding.logoImage.isVisible = shouldShowMap.not()

        binding.mapContainer.isVisible = shouldShowMap
        if (shouldShowMap) {
            // Configure Google Maps
            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { maps ->
                maps.uiSettings.isMapToolbarEnabled = false
                maps.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))

                maps.setOnMapLoadedCallback { }

                // Copied to a local val so the mutable property can be smart-cast to non-null
                // inside the block.
                val markerLocation = location
                if (markerLocation != null) {
                    icon?.let { iconValue ->
                        maps.addMarker(
                                MarkerOptions()
                                        .position(markerLocation)
                                        .title("Test Location")
                                        .icon(iconValue.generateBitmapDescriptorFromInt(this))
                        )
                    }

                    // Centres the camera on the result's location at zoom level 15, whether or not
                    // a marker was added.
                    maps.moveCamera(CameraUpdateFactory.newLatLngZoom(markerLocation, 15f))
                    binding.tvNoLocation.isVisible = false
                } else {
                    // With no location, only the no-location message is shown over the map.
                    binding.tvNoLocation.isVisible = true
                }
            }
        }

        // Let LayoutTransition handle any animation.
        val transition = LayoutTransition()
        // With appearing and disappearing disabled, only the change animations of sibling views
        // remain when rows are shown or hidden in the executor container.
        transition.disableTransitionType(LayoutTransition.DISAPPEARING)
        transition.disableTransitionType(LayoutTransition.APPEARING)

        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)

        // The toolbar must be installed as the action bar before supportActionBar is used in the
        // next two calls.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.executorContainer.layoutTransition = transition

        toolbar?.apply {
            title = getString(R.string.result_details_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { onBackPressed() }
            correctFont("fonts/Roboto-Medium.ttf")
        }
        toolbarTitle?.text = getString(R.string.result_details_title)
    }

    override fun initialiseObservers() {
        // The observer is bound to this activity's lifecycle, so updates only reach it while the
        // activity is active. Registering it before loadResult means the loaded entity is rendered
        // as soon as it is posted.
        model.initialise()
        model.resultEntity.observe(this, resultEntityObserver())
        model.loadResult(resultId)
    }

    override fun initialiseListeners() {
        binding.headerView.listener = this
    }

    override fun initialiseViewModel() {
        val factory = ResultDetailsViewModelFactory(
                FirebaseRemoteConfig.getInstance(),
                ResultRepository((application as BaseApplication).database)
        )
        model = ViewModelProvider(this, factory).get(ResultDetailsViewModel::class.java)
    }

    /**
     * Any header state other than OPEN or CLOSED leaves the details view as it is.
     */
    override fun onStateChanged(state: HeaderView.State) {
        when (state) {
            HeaderView.State.OPEN -> binding.detailsView.isVisible = true
            HeaderView.State.CLOSED -> binding.detailsView.isVisible = false
            else -> {}
        }
    }
    // endregion

    // region Observers
    private fun resultEntityObserver() = Observer<ResultEntity?> { result ->
        // region Test id
        if (result?.serverId != null) {
            // Grouping is turned off, so a numeric id such as 1234567 is shown as "1234567" rather
            // than with separators.
            val textFormat = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
                isGroupingUsed = false
            }
            val formattedResult = if (result.serverId != null && result.serverId!!.isNumeric()) {
                textFormat.format(result.serverId!!.toLong())
            } else {
                // A non-numeric id is shown uppercased, so "ab12" becomes "AB12".
                result.serverId?.uppercase(Locale.ROOT).toString()
            }
            binding.testIdRow.bindValue(formattedResult)
        }
        // endregion

        // region Sharing
        val sharingId = result?.serverId ?: "---"
        // "---" marks a missing server id, and in that case no sharing panel is shown.
        if (sharingId != "---") {
            if (model.sharingFeatureStatus.value == true && result != null) {
                // The share date is the result's date in the device's time zone, in yyyy-MM-dd
                // form, as the executor screen shares it.
                val formattedDate = DateTime(result.utcDatetime).toString("yyyy-MM-dd")

                // The tag check stops a second sharing fragment from being added when the observer
                // fires again or the activity is recreated.
                if (supportFragmentManager.findFragmentByTag("SharingFragment") == null) {
                    supportFragmentManager.beginTransaction()
                            .add(
                                    binding.sharingFragmentContainer.id,
                                    SharingFragment.create(panelId, sharingId, formattedDate),
                                    "SharingFragment"
                            )
                            .commit()
                }

                // The container is shown even when the fragment was already present from an
                // earlier emission.
                binding.sharingFragmentContainer.visibility = View.VISIBLE
            } else {
                binding.sharingFragmentContainer.visibility = View.GONE
            }
        } else {
            binding.sharingFragmentContainer.visibility = View.GONE
        }
        // endregion

        // region Header block
        val type = (result?.connectionType ?: "").toConnectionType()
        val description = result?.connectionName?.toString() ?: getString(R.string.not_applicable)
        binding.headerView.bind(type, description)
        // endregion

        // region Non-Executor Result block
        binding.detailsView.bind(result?.provider, result?.server.getServer(), result?.localDatetime)
        // endregion

        // region Latency
        binding.latencyRow.isVisible = result?.latencyResultEntity != null
        binding.jitterRow.isVisible = result?.latencyResultEntity != null
        binding.packetLossRow.isVisible = result?.latencyResultEntity != null

        if (result?.latencyResultEntity?.success == true) {
            result?.latencyResultEntity?.getFormattedLatency(PRECISION)?.also { value ->
                binding.latencyRow.bindValue(getString(R.string.millisec_value_unit, value))
            }
            result?.latencyResultEntity?.getFormattedJitter(PRECISION)?.also { value ->
                binding.jitterRow.bindValue(getString(R.string.millisec_value_unit, value))
            }
            result?.latencyResultEntity?.getFormattedPacketLoss(PRECISION)?.also { value ->
                binding.packetLossRow.bindValue(getString(R.string.percent_value_unit, value))
            }
        } else {
            binding.latencyRow.bindValue(getString(R.string.failed))
            binding.jitterRow.bindValue(getString(R.string.failed))
            binding.packetLossRow.bindValue(getString(R.string.failed))
        }
        // endregion

        // region Download block
        binding.downloadRow.isVisible = result?.downloadResultEntity != null
        // The else branch also runs when there is no download entity, but the row is already
        // hidden then.
        if (result?.downloadResultEntity?.success == true) {
            result?.downloadResultEntity?.getFormattedThroughput(PRECISION)?.also { value ->
                binding.downloadRow.bindValue(getString(R.string.mbps_value_unit, value))
            }
        } else {
            binding.downloadRow.bindValue(getString(R.string.failed))
        }
        // endregion

        // region Upload block
        binding.uploadRow.isVisible = result?.uploadResultEntity != null
        if (result?.uploadResultEntity?.success == true) {
            result?.uploadResultEntity?.getFormattedThroughput(PRECISION)?.also { value ->
                binding.uploadRow.bindValue(getString(R.string.mbps_value_unit, value))
            }
        } else {
            binding.uploadRow.bindValue(getString(R.string.failed))
        }
        // endregion

        // region Web Get block
        binding.webGetRow.isVisible = result?.webGetResultEntity != null
        if (result?.webGetResultEntity?.success == true) {
            result?.webGetResultEntity?.getFormattedTimeToPageLoad(PRECISION)?.also { value ->
                binding.webGetRow.bindValue(getString(R.string.sec_value_unit, value))
            }
        } else {
            binding.webGetRow.bindValue(getString(R.string.failed))
        }
        // endregion

        // region YouTube
        binding.youtubeRow.isVisible = result?.youTubeResultEntity != null
        if (result?.youTubeResultEntity?.success == true) {
            // The stored quality is uppercased to match an enum constant name, so "abc" looks up
            // ABC. A null quality falls back to not applicable.
            val quality = result?.youTubeResultEntity?.streamQuality?.uppercase(Locale.ROOT)?.let { StreamingQuality.valueOf(it) }
            binding.youtubeRow.bindValue(quality?.let { getString(it.labelResId) } ?: getString(R.string.not_applicable))
        } else {
            binding.youtubeRow.bindValue(getString(R.string.failed))
        }
        // endregion
    }
    // endregion

    // region Helpers
    private fun String?.getServer(): String {
        // Null text, or text that begins with "null", is shown as not applicable.
        if (this == null || this.startsWith("null")) {
            return getString(R.string.not_applicable)
        }

        // Text without the ":::" separator is taken as a plain server name.
        if (!this.contains(":::")) {
            return this
        }

        // The text is read as fields split on ":::", with the name at index 1 and the distance at
        // index 2. For example, "x:::Oslo:::12.5" gives the name "Oslo" and the distance 12.5.
        val serverInfo = split(":::")
        val locationPermissionCheckResult = this@ResultDetailsActivity.permissionStatus(ACCESS_COARSE_LOCATION)
        // The distance is appended only when coarse location is granted and the view model's
        // distance flag is true. It is formatted through localised(5) and the kilometres string,
        // as in "Oslo (…)".
        if (locationPermissionCheckResult == PermissionStatus.PERMISSION_GRANTED) {
            if (model.displayServerDistance.value == true) {
                val serverName = serverInfo[1]
                val serverDistanceInfo = getString(R.string.kilometres, serverInfo[2].toDouble().localised(5))
                return "$serverName ($serverDistanceInfo)"
            }
        }

        // In every other case only the server name is returned, with no distance.
        return serverInfo[1]
    }
    // endregion
}
