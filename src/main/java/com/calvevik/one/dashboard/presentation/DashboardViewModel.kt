/*
 * Holds the dashboard screen's state as LiveData: the units the user may pick, whether a login is
 * needed, the refreshed token data, and one stream for each historical metric.
 * initialiseWithCredentials checks the stored refresh token and its expiry, asks
 * RefreshTokenInteractor for new tokens and, on success, passes the new access token to
 * initialise. initialise reads the unit list from that token's payload. loadMetricData fetches one
 * metric from DashboardRepository and posts it to the stream for that metric. Every value is set
 * with postValue, so these methods may run on any thread.
 */
package com.calvevik.one.dashboard.presentation

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.auth.RefreshTokenRequest
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.base64Decode
import com.calvevik.one.core.model.domain.DecodedToken
import com.calvevik.one.core.model.domain.Unit
import com.calvevik.one.core.model.dto.authorization.RefreshTokenData
import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod
import com.calvevik.one.core.model.dto.dashboard.HistoricalResultMetric
import com.calvevik.one.core.model.dto.dashboard.MetricData
import com.calvevik.one.core.model.interactor.RefreshTokenInteractor
import com.calvevik.one.dashboard.model.repository.DashboardRepository
import org.joda.time.DateTime

class DashboardViewModel(
        private val refreshTokenInteractor: RefreshTokenInteractor,
        private val repository: DashboardRepository
) : BaseViewModel() {

    /**
     * Each private mutable holder is exposed below through a read-only LiveData getter, so only
     * this class can post to it.
     */
    private val _refreshTokenData = MutableLiveData<RefreshTokenData>()
    private val _loginRequired = MutableLiveData<Boolean>()
    private val _units = MutableLiveData<List<Unit>>()
    private val _downloadMetricData = MutableLiveData<MetricData>()
    private val _uploadMetricData = MutableLiveData<MetricData>()
    private val _latencyMetricData = MutableLiveData<MetricData>()
    private val _packetLossMetricData = MutableLiveData<MetricData>()
    private val _webBrowsingMetricData = MutableLiveData<MetricData>()
    /**
     * Unlike the rest of the state, these two are public and mutable, so outside code sets them
     * directly; nothing in this class reads them.
     */
    val selectedUnit = MutableLiveData<Unit>()
    val selectedPeriod = MutableLiveData<ChartResultPeriod>()

    val downloadMetricData: LiveData<MetricData>
        get() = _downloadMetricData

    val latencyMetricData: LiveData<MetricData>
        get() = _latencyMetricData

    val loginRequired: LiveData<Boolean>
        get() = _loginRequired

    val packetLossMetricData: LiveData<MetricData>
        get() = _packetLossMetricData

    val refreshTokenData: LiveData<RefreshTokenData>
        get() = _refreshTokenData

    val units: LiveData<List<Unit>>
        get() = _units

    val uploadMetricData: LiveData<MetricData>
        get() = _uploadMetricData

    val webBrowsingMetricData: LiveData<MetricData>
        get() = _webBrowsingMetricData

    /**
     * For a token such as "a.b.c", the split gives three parts and "b" is decoded. A null token, a
     * token that does not split into exactly three parts, or a null decode result posts nothing,
     * so units keeps its earlier value. A payload without accessibles posts null.
     */
    fun initialise(accessToken: String?) {
        // A JWT has three dot-separated parts; the payload is the second one.
        accessToken?.split(".")
                ?.takeUnless { it.isNullOrEmpty() }
                ?.takeIf { it.size == 3 }
                ?.get(1)
                ?.base64Decode(Base64.URL_SAFE)
                ?.let { decoded ->
                    val accessibles = Gson().fromJson(decoded, DecodedToken::class.java).accessibles
                    _units.postValue(accessibles?.units)
                }
    }

    suspend fun initialiseWithCredentials(accessToken: String?, refreshToken: String?, refreshTokenExpiry: Long?) {
        // Epoch milliseconds, the same scale as refreshTokenExpiry. An expiry equal to now counts
        // as expired because the check below uses <=.
        val currentTime = DateTime.now().millis

        // A missing refresh token or expiry, or an expired one, asks for login without any network
        // call.
        if (refreshToken == null
                || refreshTokenExpiry == null
                || refreshTokenExpiry <= currentTime) {
            _loginRequired.postValue(true)

            return
        }

        val refreshTokenRequest = RefreshTokenRequest(refreshToken)

        // The refresh call needs the current access token as well, so without it the user must log
        // in again.
        if (accessToken == null) {
            _loginRequired.postValue(true)

            return
        }

        val response = refreshTokenInteractor.refresh(refreshTokenRequest, accessToken)

        when (response) {
            is Result.Success -> {
                // body and refreshTokenData may be null. The null is still posted, and
                // initialise(null) then leaves units unchanged.
                val refreshTokenData = response.body?.refreshTokenData
                _refreshTokenData.postValue(refreshTokenData)
                _loginRequired.postValue(false)

                initialise(refreshTokenData?.accessToken)
            }
            is Result.Error,
            is Result.Exception -> {
                // Both failure kinds are handled the same way: the user is sent to log in.
                _loginRequired.postValue(true)
            }
        }
    }

    suspend fun loadMetricData(
            token: String,
            metric: HistoricalResultMetric,
            unit: Unit?,
            period: ChartResultPeriod
    ) {
        val metricData =
                repository.loadMetricData(
                        token = token,
                        unit = unit,
                        metric = metric,
                        period = period
                )

        // Each known metric goes to its own stream. Any other metric value falls through to else,
        // which posts nothing, so its data is not shown.
        when (metric) {
            HistoricalResultMetric.DOWNLOAD_SPEED ->
                _downloadMetricData.postValue(metricData)
            HistoricalResultMetric.UPLOAD_SPEED ->
                _uploadMetricData.postValue(metricData)
            HistoricalResultMetric.LATENCY ->
                _latencyMetricData.postValue(metricData)
            HistoricalResultMetric.PACKET_LOSS ->
                _packetLossMetricData.postValue(metricData)
            HistoricalResultMetric.WEB_BROWSING ->
                _webBrowsingMetricData.postValue(metricData)
            else -> TAG
        }
    }
}
