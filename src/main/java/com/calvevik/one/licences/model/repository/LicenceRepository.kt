/*
 * Reads the bundled licence list from a JSON asset, picking a separate file on Huawei devices, and
 * parses it with Gson into Licence objects.
 */
package com.calvevik.one.licences.model.repository

import android.content.Context

import com.google.gson.Gson
import com.calvevik.android.model.state.IDeviceState
import com.calvevik.one.licences.model.domain.Licence

import timber.log.Timber

import java.io.InputStreamReader

class LicenceRepository(
    private val context: Context,
    private val gson: Gson,
    private val deviceState: IDeviceState
) {

    fun loadLicences(): List<Licence> {
        return try {
            val streamToUse = if (!deviceState.deviceIsHuawei()) {
                context.assets.open(licenceFile)
            } else {
                context.assets.open(huaweiLicenceFile)
            }
            // use closes the asset stream once the text is read, even if parsing throws.
            streamToUse.use {
                gson.fromJson(InputStreamReader(it, Charsets.UTF_8).buffered().readText(), Licences::class.java)
            }
        } catch (e: Exception) {
            // A missing asset or malformed JSON is logged and yields an empty list instead of an
            // exception.
            Timber.w("Unable to load licences -> $e")
            emptyList()
        }
    }

    /**
     * A concrete subclass gives Gson a non-generic target type, since List<Licence> loses its
     * element type at runtime.
     */
    class Licences : ArrayList<Licence>()

    companion object {
        private const val licenceFile = "licences.json"
        private const val huaweiLicenceFile = "licences_huawei.json"
    }
}
