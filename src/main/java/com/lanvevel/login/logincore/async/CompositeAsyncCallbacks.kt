/*
 * Fans one registration out to each wrapped authentication, so a single callback hears events from
 * all of them, while this object's own callback set stays empty.
 */
package com.lanvevel.login.logincore.async

class CompositeAsyncCallbacks(private val userAuthentication: List<AsyncUserAuthentication>)
    : AsyncUserAuthentication() {
    override fun registerForAuthenticationCallback(callback: (username: String?) -> Unit) {
        userAuthentication.forEach { auth ->
            auth.registerForAuthenticationCallback(callback)
        }
    }
}
