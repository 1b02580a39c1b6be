/*
 * Shows stored results both as clustered markers on a map and as a list, and opens a details
 * screen when a list row is chosen. A view model built over the app database loads result
 * entities. Its data stream feeds valid entities into resultMarkerItems and the cluster manager,
 * and its filtered stream fills the list adapter. Marker and cluster taps pass the tapped element
 * and resultMarkerItems to the view model's filter methods. The map is set up asynchronously, so
 * entities that arrive early are buffered and replayed once the map has loaded, which mapLoaded
 * records. Location permission state is re-checked on every resume and drives rationale and
 * request observers held by a separate permission view model.
 */
package com.calvevik.one.maps.presentation

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.maps.R
import com.calvevik.one.maps.databinding.ActivityMapsBinding
import com.calvevik.one.maps.ext.toMarkerItem
import com.calvevik.one.maps.factory.MapsViewModelFactory
import com.calvevik.one.maps.presentation.view.CustomClusterRenderer
import com.calvevik.one.maps.presentation.view.ResultMarkerItem
import com.calvevik.one.permission.IBackgroundLocationPermission
import com.calvevik.one.permission.ILocationBackgroundPermissionRationaleHelper
import com.calvevik.one.permission.ILocationPermissionRequestHelper
import com.calvevik.one.permission.ILocationPermissionState
import com.calvevik.one.permission.LocationPermissionViewModel
import com.calvevik.one.permission.LocationPermissionViewModelFactory
import com.calvevik.one.permission.ShowBackgroundPermissionRationaleObserver
import com.calvevik.one.permission.ShowLocationPermissionRationaleObserver
import com.calvevik.one.permission.ShowLocationPermissionRequestObserver
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import com.calvevik.one.results.model.IListItem
import com.calvevik.one.results.model.impl.ResultItem
import com.calvevik.one.results.presentation.adapter.ResultAdapter
import kotlinx.coroutines.launch

/**
 * 'Results map & list' screen. It consists of the interactive map with markers of results and
 * a list of results.
 */
@SuppressLint("Registered")
internal class MapsActivity : BaseActivity(), ResultAdapter.Listener {

    /**
     * Lazy without locking; it is read only from activity callbacks on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMapsBinding.inflate(layoutInflater)
    }

    /**
     * Assigned inside the getMapAsync callback. dataObserver touches it only once mapLoaded is
     * true, and the map-loaded callback touches it only after that assignment.
     */
    private lateinit var clusterManager: ClusterManager<ResultMarkerItem>
    internal lateinit var model: MapsViewModel

    private var adapter: ResultAdapter? = null
    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null

    /**
     * Last known device position, filled asynchronously by initialiseListeners. It stays null
     * without fine-location permission or without a cached fix, and then the camera is not moved.
     */
    private var currentLocation: LatLng? = null
    /**
     * Every valid entity emitted by model.data is appended here, whether or not the map has
     * loaded. It is the full marker set handed to the view model's filter methods.
     */
    internal val resultMarkerItems = ArrayList<ResultMarkerItem>()
    /**
     * Set only in the map-loaded callback, after the buffered items have been replayed. Until then
     * dataObserver only buffers.
     */
    private var mapLoaded = false

    private val screenName = "OTHER"

    private val backgroundLocationPermission by lazy {
        IBackgroundLocationPermission.newInstance(this, screenName)
    }

    private val viewModelPermission: LocationPermissionViewModel by viewModels {
        LocationPermissionViewModelFactory(ILocationPermissionState.getInstance(this), screenName)
    }

    private val showLocationPermissionRationaleObserver =
        ShowLocationPermissionRationaleObserver(this, screenName)

    private val showBackgroundPermissionRationaleObserver =
        ShowBackgroundPermissionRationaleObserver(
            ILocationBackgroundPermissionRationaleHelper.newInstance(this, screenName)
        )

    /**
     * The two lambdas tell the permission view model that a foreground or a background request has
     * been shown.
     */
    private val showLocationPermissionRequestObserver =
        ShowLocationPermissionRequestObserver(
            ILocationPermissionRequestHelper.newInstance(this),
            { viewModelPermission.onPermissionRequestShown() },
            { viewModelPermission.onBackgroundPermissionRequestShown() }
        )

    /**
     * Checking on every resume lets the permission view model react after the user returns from a
     * dialog or from system settings.
     */
    override fun onResume() {
        super.onResume()
        checkPermissions()
    }

    override fun activityViewBinding(): ViewBinding {
        return binding
    }

    @SuppressLint("MissingPermission")
    override fun initialiseListeners() {
        // This has an effect only if setupResultItemsView has already created the adapter;
        // otherwise the safe call does nothing.
        adapter?.listener = this
        if (this.permissionStatus(ACCESS_FINE_LOCATION) == PermissionStatus.PERMISSION_GRANTED) {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            // Only the cached last fix is read and no updates are requested. A failed task or a
            // null result leaves currentLocation unchanged.
            fusedLocationClient.lastLocation
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) task.result?.let { location ->
                        currentLocation = LatLng(location.latitude, location.longitude)
                    }
                }
        }
    }

    override fun initialiseObservers() {
        model.data.observe(this, dataObserver())
        model.filtered.observe(this, listObserver())
    }

    override fun initialiseViewModel() {
        val repo = ResultRepository(database = (application as BaseApplication).database)
        val mapsViewModelFactory = MapsViewModelFactory(repo)
        model = ViewModelProvider(
            this,
            mapsViewModelFactory
        ).get(MapsViewModel::class.java)

        viewModelPermission.showLocationPermissionRationale.observe(
            this,
            showLocationPermissionRationaleObserver
        )

        viewModelPermission.showLocationPermissionRequest.observe(
            this,
            showLocationPermissionRequestObserver
        )

        // From API 29 background location is a separate permission, so its rationale observer is
        // registered only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewModelPermission.showBackgroundPermissionRationale.observe(
                this,
                showBackgroundPermissionRationaleObserver
            )
        }
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        setupResultItemsView()
        setupToolbar()
        setupMap()
        // Runs in the activity's own coroutine scope. The loaded entities arrive later through
        // model.data.
        launch { model.loadData() }
    }

    override fun onResultItemSelected(item: ResultItem) {
        // A location is built only when both coordinates are present. For example, latitude 59.91
        // with longitude null gives null, and the details screen receives no location.
        val location = item.latitude?.let { latitude ->
            item.longitude?.let { longitude ->
                LatLng(
                    latitude.toDouble(),
                    longitude.toDouble()
                )
            }
        }
        startResultDetailsActivity(location, item.id, item.icon)
    }

    private fun checkPermissions() {
        viewModelPermission.checkPermission(
            this.permissionStatus(ACCESS_FINE_LOCATION),
            backgroundLocationPermission.status
        )
    }

    /**
     * Each emission appends all of its valid entities as marker items. Once the map has loaded,
     * each item also goes to the cluster manager, and one cluster() call re-clusters after the
     * whole batch rather than after every item.
     */
    private fun dataObserver() = Observer<List<ResultEntity>> { list ->
        list?.let {
            it.filter { entity -> entity.isValid() }.forEach { item ->
                val markerItem = item.toMarkerItem()
                resultMarkerItems.add(markerItem)
                if (mapLoaded) clusterManager.addItem(markerItem)
            }
            if (mapLoaded) clusterManager.cluster()
        }
    }

    /**
     * A null or empty list shows the no-data label and leaves the adapter's data as it was. A
     * non-empty list hides the label and replaces the adapter's data with a mutable copy before a
     * full refresh.
     */
    private fun listObserver() = Observer<List<IListItem>> { list ->

        if ((list?.size ?: 0) > 0) {
            list?.let {
                binding.tvNoData.visibility = View.GONE
                adapter?.data = it.toMutableList()
            }
            adapter?.notifyDataSetChanged()
        } else {
            binding.tvNoData.visibility = View.VISIBLE
        }
    }


    private fun onClusterClick() {
        // Returning true marks the tap as handled, so the map's default marker-click behaviour
        // does not run. Filtering runs in a coroutine, and the list changes only when listObserver
        // receives a result.
        clusterManager.setOnClusterClickListener { cluster ->
            launch {
                model.filterForList(
                    cluster, resultMarkerItems
                )
            }
            true
        }
    }

    private fun onItemClick() {
        // Handles a tap on a single marker the same way as a cluster tap, filtering for that one
        // item.
        clusterManager.setOnClusterItemClickListener { item ->
            launch {
                model.filterForSingleItem(
                    item, resultMarkerItems
                )
            }
            true
        }
    }


    @SuppressLint("MissingPermission")
    private fun setupMap() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Inside the callback the map is styled, the my-location layer is enabled, and the loaded
        // callback is registered, and only then is clusterManager created. The loaded callback
        // reads clusterManager, so it depends on running after this block has finished.
        mapFragment.getMapAsync { googleMap ->
            setupMap(googleMap)

            if (this.permissionStatus(ACCESS_FINE_LOCATION) == PermissionStatus.PERMISSION_GRANTED) {
                // This requires the permission, hence the explicit check and the lint suppression.
                googleMap.isMyLocationEnabled = true
            }

            googleMap.setOnMapLoadedCallback {
                // Routes marker taps and camera-idle events to the cluster manager, so it handles
                // taps and re-clusters whenever the camera stops.
                googleMap.setOnMarkerClickListener(clusterManager)
                googleMap.setOnCameraIdleListener(clusterManager)

                // The custom renderer is installed before any item is added, so every marker is
                // drawn by it.
                val renderer = CustomClusterRenderer(this, googleMap, clusterManager)
                clusterManager.renderer = renderer
                // Items that dataObserver collected before the map loaded are added here. Entities
                // that arrive later are added to the manager by dataObserver itself.
                for (item in resultMarkerItems) {
                    clusterManager.addItem(item)
                }
                // The flag is set only after the replay, so dataObserver never adds these items a
                // second time. Both run on the main thread, so no emission can interleave with the
                // loop.
                mapLoaded = true

                // With a minimum size of one, even a single item can be drawn as a cluster marker
                // under the default size rule.
                renderer.minClusterSize = 1
                clusterManager.cluster()

                // The camera zooms to level 15 only if the location fix had already arrived by
                // load time.
                currentLocation?.let { location ->
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            location,
                            15f
                        )
                    )
                }

                // Tap listeners are attached only after the map has loaded, so earlier taps never
                // reach the filter methods.
                onItemClick()
                onClusterClick()
            }

            // Setting the camera-idle listener here lets idle events that happen before loading
            // reach the cluster manager too.
            clusterManager = ClusterManager(this, googleMap)
            googleMap.setOnCameraIdleListener(clusterManager)
        }
    }

    companion object {
        private const val SCREEN_NAME = "screen-results-map"
    }

    private fun setupResultItemsView() {
        // The local val shadows the field; also() stores the same instance in the field, and that
        // instance is used by both the layout manager and the recycler.
        val adapter = ResultAdapter(applicationContext).also {
            adapter = it
        }
        // StickyLayoutManager takes the adapter so it can find the list's header rows.
        val layoutManager = StickyLayoutManager(this, adapter)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, com.calvevik.one.results.R.drawable.list_divider)?.let {
            divider.setDrawable(it)
        }
        layoutManager.elevateHeaders(false)
        with(binding) {
            mapResultRecycler.layoutManager = layoutManager
            mapResultRecycler.addItemDecoration(divider)
            mapResultRecycler.adapter = this@MapsActivity.adapter
        }
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        // The action bar's own title is hidden; the visible title is the toolbar_title TextView
        // set at the end.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.let {
            it.title = getString(R.string.maps)
            it.setNavigationIcon(com.calvevik.one.result.details.R.drawable.ic_arrow_back)
            it.setNavigationOnClickListener {
                onBackPressed()
            }
            it.correctFont("fonts/Roboto-Medium.ttf")
        }
        toolbarTitle?.let { it.text = getString(R.string.maps) }
    }

    /**
     * Disables rotation, tilt, the compass, indoor maps, traffic and the map toolbar, then applies
     * the style from a raw resource.
     */
    private fun setupMap(map: GoogleMap) {
        with(map.uiSettings) {
            isZoomControlsEnabled = true
            isMyLocationButtonEnabled = true
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isCompassEnabled = false
            isIndoorLevelPickerEnabled = false
            isMapToolbarEnabled = false
        }
        map.isIndoorEnabled = false
        map.isTrafficEnabled = false
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
    }

    private fun startResultDetailsActivity(position: LatLng?, id: Long?, icon: Int?) {
        val intent = Intent(this, ResultDetailsActivity::class.java)
        // The details screen receives these keys; includeMap is always true from this screen, and
        // the location may be null.
        intent.putExtra("extra::result::location", position)
        intent.putExtra("extra::result::includeMap", true)
        intent.putExtra("extra::result::id", id)
        intent.putExtra("extra::result::icon", icon)
        startActivity(intent)
    }
}
