/*
 * Forwards both the sign-in state and the token query straight to the authentication repository,
 * with no caching here.
 */
package com.syrono.mseapp.core.home.mymse.usecase

import com.syrono.mseapp.core.repositories.AuthenticationRepository

class IsUserAuthedUseCaseImpl(
    val authRepo: AuthenticationRepository
) : IsUserAuthedUseCase {
    override suspend fun getUserAuthState(): Boolean {
        return authRepo.isUserSignedIn()
    }

    override suspend fun getUserToken(): String? {
        return authRepo.getUserToken()
    }

}
