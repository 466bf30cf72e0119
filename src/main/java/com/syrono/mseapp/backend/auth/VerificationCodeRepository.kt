/*
 * Contract for sending, resending and checking verification codes, keyed by email or username.
 */
package com.syrono.mseapp.backend.auth

interface VerificationCodeRepository {

    suspend fun sendNewCode(email: String)

    suspend fun verifyUser(email: String, code: String)

    suspend fun resendCode(username: String)
}
