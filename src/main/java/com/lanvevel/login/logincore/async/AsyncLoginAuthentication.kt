/*
 * Decorates another LoginAuthentication: it delegates the login, and on a LoginSuccessEvent it
 * passes that username to every registered callback before returning the event unchanged.
 */
package com.lanvevel.login.logincore.async

import com.lanvevel.login.logincore.LoginAuthentication
import com.lanvevel.login.logincore.events.LoginAccountEvent

class AsyncLoginAuthentication(private val loginAuthentication: LoginAuthentication) : AsyncUserAuthentication(), LoginAuthentication {

    override suspend fun loginUser(username: String, password: String): LoginAccountEvent {
        val loginAccountEvent = loginAuthentication.loginUser(username, password)
        if (loginAccountEvent is LoginAccountEvent.LoginSuccessEvent) {
            // If a callback throws, later callbacks are skipped and the caller gets the exception
            // instead of the event.
            callbackList.forEach { callback -> callback.invoke(loginAccountEvent.username) }
        }
        return loginAccountEvent
    }
}
