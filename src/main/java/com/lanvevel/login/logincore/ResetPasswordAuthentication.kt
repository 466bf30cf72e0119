/*
 * Declares two suspending password-reset calls, one taking an email and one also taking a new
 * password and confirmation code, each returning a ResetPasswordEvent.
 */
package com.lanvevel.login.logincore

import com.lanvevel.login.logincore.models.ResetPasswordEvent

interface ResetPasswordAuthentication {
    suspend fun getNewCodeToResetPassword(email: String): ResetPasswordEvent
    suspend fun confirmResetPassword(email: String, password: String, confirmationCode: String): ResetPasswordEvent
}
