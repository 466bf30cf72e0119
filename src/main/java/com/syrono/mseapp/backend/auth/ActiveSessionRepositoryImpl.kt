/*
 * Reads the session token by delegating to the login library's AuthenticationRepository
 * access-token lookup and passes any null through unchanged.
 */
package com.syrono.mseapp.backend.auth

import com.lanvevel.login.logincore.interfaces.AuthenticationRepository

class ActiveSessionRepositoryImpl(
    val authRepo: AuthenticationRepository
) : ActiveSessionRepository {
    override suspend fun getUserToken(): String? {
        return authRepo.getAccessToken()
    }
}
