/*
 * Exposes login by unit id as a Single of the server's login response.
 */
package com.calvevik.android.model.authentication

import com.calvevik.android.model.authentication.model.response.LoginResponseBody
import io.reactivex.rxjava3.core.Single

interface AuthenticationRepository {
    fun login(unitId: Int): Single<LoginResponseBody>
}
