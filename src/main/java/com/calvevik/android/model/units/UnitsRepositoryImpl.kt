/*
 * Logs in for the unit, then fetches its details, reporting fetch errors while still passing them
 * on.
 */
package com.calvevik.android.model.units

import com.calvevik.android.model.authentication.AuthenticationRepository
import com.calvevik.android.model.units.model.UnitResponse
import com.calvevik.errorreporter.ErrorProcessor
import io.reactivex.rxjava3.core.Single

class UnitsRepositoryImpl(
    private val unitsRequester: UnitsRequester,
    private val authRepository: AuthenticationRepository

): UnitsRepository {

    override fun getUnitDetails(
        unitId: String,
        includes: Set<UnitInclusions>?
    ): Single<UnitResponse> {

        // toInt throws on a non-numeric unitId when this method is called, not inside the returned
        // Single.
        val record = authRepository.login(unitId.toInt())
            .flatMap {
                // Only fetch errors reach this reporter; a failed login skips the fetch and this
                // hook.
                unitsRequester.getUnitDetails(unitId, includes).doOnError {
                    error ->
                    ErrorProcessor.processRxError(error)
                    return@doOnError
                }
            }
        return record
    }

}
