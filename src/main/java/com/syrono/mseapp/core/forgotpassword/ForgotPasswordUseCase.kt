/*
 * Declares suspend calls to request a password-reset code for an email and to reset the password
 * using that code.
 */
package com.syrono.mseapp.core.forgotpassword

interface ForgotPasswordUseCase {

    suspend fun getNewCodeToResetPassword(email: String)

    suspend fun resetPassword(email: String, password: String, code: String)
}
