package com.calvevik.android.model.interactor

import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.response.IspResponse

/**
 * Looks up the ISP of the current connection.
 */
interface IIspInteractor {
    suspend fun fetchIspInfo(): Result<IspResponse?>

    /**
     * Blocking form for callers outside coroutines.
     */
    fun fetchIspInfoAsyncCompat(): Result<IspResponse?>
}
