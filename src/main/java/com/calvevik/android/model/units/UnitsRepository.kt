package com.calvevik.android.model.units

import com.calvevik.android.model.units.model.UnitResponse
import io.reactivex.rxjava3.core.Single

interface UnitsRepository {
    /**
     * includes names the extra sections to return with the unit; null asks for none.
     */
    fun getUnitDetails(unitId: String, includes: Set<UnitInclusions>?): Single<UnitResponse>
}
