/*
 * Sends a login request and maps the reply into a Result: Success with a possibly null body on
 * 2xx, Error with the HTTP code and message otherwise.
 */
package com.calvevik.one.core.model.interactor

import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.model.dto.LoginRequest
import com.calvevik.one.core.model.dto.LoginResponse
import com.calvevik.one.core.network.client.AuthorizationClient

class LoginInteractor(private val client: AuthorizationClient) {

    suspend fun login(request: LoginRequest): Result<LoginResponse?> {
        try {
            client.service.loginAsync(request).let { response ->
                return if (response.isSuccessful) Result.Success(response.body())
                else Result.Error(response.code(), response.message())
            }
        } catch (e: Exception) {
            // Any thrown exception is returned rather than rethrown.
            return Result.Exception(e)
        }
    }

}
