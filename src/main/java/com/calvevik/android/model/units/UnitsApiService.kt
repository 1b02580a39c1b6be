/*
 * Retrofit call for one unit's details, emitting the parsed response once.
 */
package com.calvevik.android.model.units

import com.calvevik.android.model.units.model.UnitResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UnitsApiService {
    /**
     * The unit id fills the path, and a null inclusions value leaves the include parameter out of
     * the URL.
     */
    @GET("units/{unitId}")
    fun getUnitDetails(
        @Path("unitId") unitId: String,
        @Query("include") inclusions: String? = null
    ): Single<UnitResponse>
}
