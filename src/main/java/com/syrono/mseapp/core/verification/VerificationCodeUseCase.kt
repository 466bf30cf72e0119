/*
 * Suspending operations to verify a user's email code and to request a new code.
 */
package com.syrono.mseapp.core.verification

interface VerificationCodeUseCase {
    suspend fun verifyUser(email: String, code: String)
    suspend fun sendNewCode(email: String)
}
