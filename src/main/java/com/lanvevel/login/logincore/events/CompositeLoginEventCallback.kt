/*
 * Forwards each login event to every registered callback in the order they were added.
 */
package com.lanvevel.login.logincore.events

internal class CompositeLoginEventCallback: LoginEventCallback {

    val callbacks: MutableList<LoginEventCallback> = mutableListOf()

    override fun onLoginEvent(event: LoginAccountEvent) {
        // An empty list makes this a no-op; an exception stops later callbacks.
        callbacks.forEach { it.onLoginEvent(event) }
    }
}
