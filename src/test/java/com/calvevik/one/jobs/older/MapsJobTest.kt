/*
 * Checks the maps screen over two results written through OlderResultsJobsTest.save. It checks the
 * markers built from them, the current location taken from a simulated GPS position, and the list
 * shown for a cluster holding both. Permissions, provider and position are all set before
 * MapsActivity starts. The cluster list is reached by calling the activity's model with a cluster
 * built in the test, then read back from the adapter and the screen's texts.
 */
package com.calvevik.one.jobs.older

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.R
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.jobs.older.OlderResultsJobsTest.Companion.save
import com.calvevik.one.jobs.older.OlderResultsJobsTest.Companion.start
import com.calvevik.one.jobs.older.OlderResultsJobsTest.Companion.waitFor
import com.calvevik.one.maps.presentation.MapsActivity
import com.calvevik.one.maps.presentation.view.ResultMarkerItem
import com.calvevik.one.results.model.impl.ResultItem
import com.calvevik.one.results.presentation.adapter.ResultAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.algo.StaticCluster
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Program
import start.ProgramRunner
import stubserver.StubServers

/** The map's results with their positions, and the current location read through the Play services location stand-in. */
@RunWith(ProgramRunner::class)
class MapsJobTest {

    companion object {
        @BeforeClass @JvmStatic fun server() {
            StubServers.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before fun startedBefore() = OlderResultsJobsTest().startedBefore()

    @Test
    fun mapsHoldsTheSavedResultsAtTheirPositionsAndTheCurrentLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The shadow LocationManager reports this GPS position; 48.85, 2.35 is the value
        // currentLocation must equal later.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; time = System.currentTimeMillis() })
        save(ConnectionType.WIFI, "Home", "4321", 1_562_500)
        // save always writes latitude 51.5 and longitude -0.12, so both markers sit at one
        // position and the set of positions has a single element.
        save(ConnectionType.MOBILE, "Carrier", "8765", 500_000)

        val maps = start(MapsActivity::class.java)
        waitFor { maps.resultMarkerItems.size == 2 }
        assertEquals(setOf("4321", "8765"), maps.resultMarkerItems.map { it.serverId }.toSet())
        assertEquals(setOf(LatLng(51.5, -0.12)), maps.resultMarkerItems.map { it.position }.toSet())
        // the device's fix, read through the stand-in's fused provider, where the map's camera goes once it loads
        val current = MapsActivity::class.java.getDeclaredField("currentLocation").apply { isAccessible = true }.get(maps)
        assertEquals(LatLng(48.85, 2.35), current)

        // a tap on the cluster that holds them lists them (the map that draws the clusters is the device's renderer, absent here)
        val cluster = StaticCluster<ResultMarkerItem>(LatLng(51.5, -0.12)).apply { maps.resultMarkerItems.forEach { add(it) } }
        // MapsActivity serves as the coroutine scope, so filterForList runs asynchronously and the
        // list only fills later.
        maps.launch { maps.model.filterForList(cluster, maps.resultMarkerItems) }
        val adapter = maps.findViewById<RecyclerView>(R.id.map_result_recycler).adapter as ResultAdapter
        // filterIsInstance keeps only the ResultItem entries of the adapter's data and maps them
        // to their test ids.
        fun listed() = adapter.data.filterIsInstance<ResultItem>().map { it.testId }
        // The wait also needs the first id's test_id text on screen, so the rows must be bound and
        // not just present in data.
        waitFor { listed().size == 2 && Program.texts(maps).contains(app.getString(R.string.test_id, listed().first())) }
        assertEquals(setOf("4321", "8765"), listed().toSet())
        assertTrue(Program.texts(maps).toString(), Program.texts(maps).contains(app.getString(R.string.test_id, listed().first())))
    }
}
