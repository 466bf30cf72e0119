/*
 * Delegates logout, then calls every registered callback with null; if the delegate throws, no
 * callback runs.
 */
package com.lanvevel.login.logincore.async

import com.lanvevel.login.logincore.LogoutUserAuthentication

class AsyncLogoutUserAuthentication(private val logoutAuth: LogoutUserAuthentication) : AsyncUserAuthentication(), LogoutUserAuthentication {

    override suspend fun logoutUser() {
        logoutAuth.logoutUser()
        callbackList.forEach { callback ->
            callback.invoke(null)
        }
    }
}
