/*
 * Passes verification and resend-code requests straight to AuthenticationRepository with the same
 * arguments. Any exception the repository throws reaches the caller unchanged.
 */
package com.syrono.mseapp.core.verification

import com.syrono.mseapp.core.repositories.AuthenticationRepository

class VerificationCodeUseCaseImpl(private val authRepo: AuthenticationRepository) :
    VerificationCodeUseCase {
    override suspend fun verifyUser(email: String, code: String) {
        authRepo.verifyUser(email, code)
    }

    override suspend fun sendNewCode(email: String) {
        authRepo.sendNewCode(email)
    }
}
