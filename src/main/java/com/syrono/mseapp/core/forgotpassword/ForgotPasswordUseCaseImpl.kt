/*
 * Implements ForgotPasswordUseCase by passing each call's arguments unchanged to
 * AuthenticationRepository, with no checks, state or error handling, so any exception from the
 * repository reaches the caller.
 */
package com.syrono.mseapp.core.forgotpassword

import com.syrono.mseapp.core.repositories.AuthenticationRepository

class ForgotPasswordUseCaseImpl(
    val authRepo: AuthenticationRepository,
) : ForgotPasswordUseCase {

    override suspend fun getNewCodeToResetPassword(email: String) {
        authRepo.getNewCodeToResetPassword(email)
    }

    override suspend fun resetPassword(email: String, password: String, code: String) {
        authRepo.resetPassword(email, password, code)
    }
}
