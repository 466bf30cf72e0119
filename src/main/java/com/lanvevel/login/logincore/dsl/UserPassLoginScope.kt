/*
 * Collects settings for a username-and-password login and produces a UserPassLogin. Login
 * callbacks are wrapped and appended to one composite, so several handlers can observe the same
 * event. Username and password each have their own rule, replaced by the latest call and
 * defaulting to a not-blank check. build wraps each rule in its own LoginField and passes the
 * composite along. It is internal, so callers reach it through userPassLogin.
 */
package com.lanvevel.login.logincore.dsl

import com.lanvevel.login.logincore.events.CompositeLoginEventCallback
import com.lanvevel.login.logincore.events.LoginAccountEvent
import com.lanvevel.login.logincore.events.LoginEventCallback
import com.lanvevel.login.logincore.models.LoginField
import com.lanvevel.login.logincore.models.UserPassLogin

@LoginDsl
class UserPassLoginScope {

    private val loginCallback: CompositeLoginEventCallback = CompositeLoginEventCallback()
    private var usernameValidation: (String) -> Boolean = { it.isNotBlank() }
    private var passwordValidation: (String) -> Boolean = { it.isNotBlank() }

    @LoginDsl
    fun loginCallback(callback: (LoginAccountEvent) -> Unit) {
        // Adapts the plain lambda to LoginEventCallback so the composite can store it with other
        // handlers.
        loginCallback.callbacks.add(object : LoginEventCallback {
            override fun onLoginEvent(event: LoginAccountEvent) {
                callback(event)
            }
        })
    }

    @LoginDsl
    fun usernameValidation(rule: (String) -> Boolean) {
        usernameValidation = rule
    }

    @LoginDsl
    fun passwordValidation(rule: (String) -> Boolean) {
        passwordValidation = rule
    }

    /**
     * Argument order is username field, then password field, then callback.
     */
    internal fun build() = UserPassLogin(
            LoginField(usernameValidation),
            LoginField(passwordValidation),
            loginCallback
    )
}
