/*
 * Contract for requesting a password-reset code and for resetting the password with an email, a
 * new password and that code.
 */
package com.syrono.mseapp.backend.auth

interface ResetPasswordRepository {
    suspend fun getNewCodeToResetPassword(email: String)
    suspend fun resetPassword(email: String, password: String, code: String)
}
