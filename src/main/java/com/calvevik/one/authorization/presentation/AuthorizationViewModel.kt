/*
 * Sends a login request through the interactor and reports the outcome on one of two observable
 * streams: login data on success, or a coarse error category on failure. postValue lets login
 * publish from a background coroutine.
 */
package com.calvevik.one.authorization.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.dto.LoginRequest
import com.calvevik.one.core.model.dto.authorization.LoginData
import com.calvevik.one.core.model.interactor.LoginInteractor

class AuthorizationViewModel(
    private val loginInteractor: LoginInteractor
) : BaseViewModel() {

    enum class AuthorizationError {
        INVALID_CREDENTIALS,
        UNAUTHORIZED,
        HTTP_ERROR,
        API_EXCEPTION
    }

    private val _loginData: MutableLiveData<LoginData> = MutableLiveData()
    private val _errorState: MutableLiveData<AuthorizationError> = MutableLiveData()

    val errorState: LiveData<AuthorizationError>
        get() = _errorState

    val loginData: LiveData<LoginData>
        get() = _loginData

    /**
     * Null credentials go into the request unchecked. A success whose body is null posts null to
     * loginData.
     */
    suspend fun login(username: String?, password: String?) {

        when (val result = loginInteractor.login(LoginRequest(username, password))) {
            is Result.Success -> _loginData.postValue(result.body?.loginData)
            is Result.Error -> when (result.statusCode) {
                // For example, a 401 reports INVALID_CREDENTIALS, a 403 reports UNAUTHORIZED, and
                // any other code, such as 500, becomes HTTP_ERROR.
                401 -> _errorState.postValue(AuthorizationError.INVALID_CREDENTIALS)
                403 -> _errorState.postValue(AuthorizationError.UNAUTHORIZED)
                else -> _errorState.postValue(AuthorizationError.HTTP_ERROR)
            }
            is Result.Exception -> _errorState.postValue(AuthorizationError.API_EXCEPTION)
        }
    }
}
