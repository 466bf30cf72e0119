/*
 * Base holding a set of username callbacks that subclasses invoke; registering the same lambda
 * instance twice adds it only once.
 */
package com.lanvevel.login.logincore.async

abstract class AsyncUserAuthentication {

    protected val callbackList = mutableSetOf<(username: String?) -> Unit>()

    open fun registerForAuthenticationCallback(callback: (username: String?) -> Unit) {
        callbackList.add(callback)
    }
}
