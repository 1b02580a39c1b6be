/*
 * Gives interactors a helper that parses a Retrofit error body as JSON and returns its
 * error.message string; a missing body or key throws.
 */
package com.calvevik.android.model.interactor

import java.io.IOException
import org.json.JSONObject
import retrofit2.Response

abstract class BaseInteractor {

    @Throws(IOException::class)
    fun <T> serverErrorMessage(response: Response<T>): String {
        val string = response.errorBody()!!.string()
        val jsonObject = JSONObject(string)
        val errorObject = jsonObject.getJSONObject("error")
        return errorObject.getString("message")
    }
}
