/*
 * Repository that passes each getISP call unchanged to the injected requester, adding no caching
 * or mapping.
 */
package com.calvevik.android.model.isp

import com.calvevik.android.model.isp.model.GetISPResponse

import io.reactivex.rxjava3.core.Single

class ISPRepositoryImpl(private val ispRequester: ISPRequester) : ISPRepository {

    override fun getISP(): Single<GetISPResponse> {
        return ispRequester.getISP()
    }
}
