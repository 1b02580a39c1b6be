/*
 * Turns a test result into a shareable link. doShare first fires a background GET whose path
 * carries a Base64 token of test id, date and panel id. It then builds a second token that also
 * includes the locale, appends it to a prefix taken from remote config and posts the result to
 * shareUrl for the fragment to observe. The two tokens differ in field count and in URI escaping.
 */
package com.calvevik.one.sharing.presentation

import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

class SharingViewModel(private val remoteConfiguration: FirebaseRemoteConfig?) : BaseViewModel() {

    private val _shareUrl: MutableLiveData<String> = MutableLiveData()
    val shareUrl: LiveData<String> get() = _shareUrl

    private fun getUrlPrefix(): String? {
        // Reads the share_url key on every call; with no remote config supplied, the result is
        // null.
        return remoteConfiguration?.getString("share_url")
    }

    private fun shareImageRequest(
        panelId: Int?,
        testId: String?,
        date: String?) {
        // Null arguments are interpolated as the text null, and the fields come in the order test
        // id, date, panel id.
        val plain = "$testId;$date;$panelId"

        // For example "t1;d;5" encodes to "dDE7ZDs1"; the token is escaped for use as a path
        // segment.
        val token: String =
            Uri.encode(Base64.encodeToString(plain.toByteArray(), Base64.NO_WRAP), "=")
        val url = "https://analytics-api.service.example/social-sharing/tests/$token"

        // Fire-and-forget request; the outcome is only logged.
        launch(context = Dispatchers.IO) {
            try {
                val request: Request = Request.Builder()
                    .url(url)
                    .build()
                // Going through FirebasePerfOkHttpClient lets Firebase Performance Monitoring
                // record the request; a new OkHttpClient is created for each share.
                val response = FirebasePerfOkHttpClient.execute(
                    OkHttpClient().newCall(
                        request
                    )
                )
                // use closes the response on both the success and the failure branch.
                response.use {
                    if (response.isSuccessful) {
                        Log.d(TAG, "Response: SUCCESS[${response.code}] -> \"${response.body}\"")
                    }
                    else {
                        Log.d(TAG, "Response: FAILURE[${response.code}] -> \"${response.message}\"")
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Share image request failed", e)
            }
        }
    }


    fun doShare(panelId: Int?, testId: String?, date: String?, locale: String) {
        shareImageRequest(panelId, testId, date)
        val plain = "$testId;$date;$panelId;$locale"
        // Unlike the request token, this one is not URI-escaped, so any + or / produced by Base64
        // stays as is in the link.
        val token: String = Base64.encodeToString(plain.toByteArray(), Base64.NO_WRAP)
        val url = getUrlPrefix() + token
        val parameter = "?navbar=false"
        // trim drops any surrounding whitespace before the query parameter is
        // appended.
        val uri = "${url.trim()}$parameter"
        // postValue allows the call from any thread, and observers receive the value on the main
        // thread; several rapid posts may arrive as a single delivery.
        _shareUrl.postValue(uri)
    }

}
