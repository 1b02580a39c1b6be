/*
 * Builds the include query from a set of inclusions and requests unit details through the
 * builder's API client.
 */
package com.calvevik.android.model.units

import com.calvevik.android.model.network.clientBuilder.ClientBuilder
import com.calvevik.android.model.units.model.UnitResponse
import io.reactivex.rxjava3.core.Single

class UnitsRequester internal constructor(

    private val clientBuilder: ClientBuilder,

) {

    fun getUnitDetails(unitId: String, includes: Set<UnitInclusions>?): Single<UnitResponse> =
        if (includes != null) {
            // Values join in set iteration order, so {PANEL, ISP} sends "panel,isp"; an empty set
            // sends an empty include.
            clientBuilder.zeusUnitsApiClient()
                .getUnitDetails(unitId, includes.map { it.value }.joinToString(","))
        } else {
            clientBuilder.zeusUnitsApiClient()
                .getUnitDetails(unitId)
        }

}
