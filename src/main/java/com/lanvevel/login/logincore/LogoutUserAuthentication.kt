/*
 * Declares a suspending logout call with no arguments or result.
 */
package com.lanvevel.login.logincore

interface LogoutUserAuthentication {
    suspend fun logoutUser()
}
