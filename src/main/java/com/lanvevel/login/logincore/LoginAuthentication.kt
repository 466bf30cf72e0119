/*
 * Declares a suspending login by username and password that returns a LoginAccountEvent.
 */
package com.lanvevel.login.logincore

import com.lanvevel.login.logincore.events.LoginAccountEvent

interface LoginAuthentication {
    suspend fun loginUser(username: String, password: String): LoginAccountEvent
}
