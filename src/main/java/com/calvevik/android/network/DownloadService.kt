/*
 * Retrofit endpoint that fetches a named file relative to the base URL and does not parse the
 * response body.
 */
package com.calvevik.android.network

import retrofit2.http.GET
import retrofit2.http.Path

interface DownloadService {

    @GET("{fileName}")
    suspend fun download(@Path("fileName") fileName: String): Unit

}
