/*
 * Forwards each user-exists result to every registered callback in insertion order.
 */
package com.lanvevel.login.logincore.events

internal class CompositeUserExistsEventCallback: UserExistsEventCallback {

    val callbacks: MutableList<UserExistsEventCallback> = mutableListOf()

    override fun onUserExistsEvent(event: UserExistsEvent) {
        // With no callbacks nothing happens; a throwing callback stops the rest.
        callbacks.forEach { it.onUserExistsEvent(event) }
    }
}
