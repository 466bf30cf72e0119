package com.syrono.mseapp.core.signin

import com.syrono.mseapp.core.analytics.AnalyticsProvider
import com.syrono.mseapp.core.repositories.AuthenticationRepository

/**
 * Implementation for [SignInUseCase] interface.
 *
 * @property authRepo Repository responsible for server-side authentication, such as signing in users and sending codes.
 * @property analyticsProvider Provides analytics services.
 */
class SignInUseCaseImpl(
    private val authRepo: AuthenticationRepository,
    private val analyticsProvider: AnalyticsProvider
) : SignInUseCase {

    override suspend fun signInUser(email: String, password: String) {
        authRepo.signInUser(email, password)
        // This runs only if signInUser returns without throwing, so the analytics user is assigned
        // only after authentication succeeds.
        analyticsProvider.assignUserIfAvailable()
    }

    override suspend fun sendNewCode(email: String) = authRepo.sendNewCode(email)
}
