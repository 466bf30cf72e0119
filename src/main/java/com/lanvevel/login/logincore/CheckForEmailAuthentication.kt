/*
 * Declares one suspending check on an email string that returns no value.
 */
package com.lanvevel.login.logincore

interface CheckForEmailAuthentication {
    suspend fun checkIfEmailAlreadyExists(email: String)
}
