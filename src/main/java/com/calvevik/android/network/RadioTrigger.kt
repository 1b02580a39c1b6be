/*
 * Forces the cellular radio awake by downloading a small or large file from a fixed CDN, then
 * waiting before returning. Downloads use the shared httpClient, which has 3-second timeouts and
 * no retry.
 */
package com.calvevik.android.network

import com.calvevik.android.model.state.IConnectivityStatus
import kotlinx.coroutines.delay
import retrofit2.Retrofit

class RadioTrigger(
    private val service: DownloadService = Retrofit.Builder()
        .client(httpClient)
        .baseUrl(BASE_URL)
        .build()
        .create(DownloadService::class.java),
    private val connectivityStatus: IConnectivityStatus
) : IRadioTrigger {

    /**
     * Skipped on Wi-Fi or Ethernet. Any exception is caught and ignored, so callers see no
     * failure.
     */
    override suspend fun poke(big: Boolean) = try {
        when {
            (connectivityStatus.isConnectedWifi() || connectivityStatus.isConnectedEthernet()) -> {
                // Do not perform radio wakeup if we are already on a non-cellular connection.
                // No Radio Wakeup is needed here.
            }
            else -> {
                // With big = true, the 2000KB file is fetched instead of the 10KB one.
                val fileName = if (big) BIG_FILE_NAME else FILE_NAME
                service.download(fileName)
                delay(WAIT_FOR_RADIO_TO_WAKEUP)
            }
        }
    } catch (e: Exception) {
        // Ignore on exception
    }

    companion object {
        const val BASE_URL = "https://cdn.example/speedtest/"
        /**
         * Read by httpClient as seconds for both the connect and read timeouts.
         */
        const val TIMEOUT = 3L
        const val WAIT_FOR_RADIO_TO_WAKEUP = 2000L // 2 seconds
        const val FILE_NAME = "10KB.bin"
        const val BIG_FILE_NAME = "2000KB.bin"
    }
}
