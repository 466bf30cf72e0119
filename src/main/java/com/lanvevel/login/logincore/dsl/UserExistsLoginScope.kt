/*
 * Collects settings for a user-exists check and turns them into a UserExistsLogin. Each callback
 * registered through the DSL is wrapped and appended to one shared composite. build hands that
 * same composite instance to the result, together with the username rule wrapped in a LoginField.
 * Callers reach build only through userExistsLogin, since it is internal.
 */
package com.lanvevel.login.logincore.dsl

import com.lanvevel.login.logincore.events.CompositeUserExistsEventCallback
import com.lanvevel.login.logincore.events.UserExistsEvent
import com.lanvevel.login.logincore.events.UserExistsEventCallback
import com.lanvevel.login.logincore.models.LoginField
import com.lanvevel.login.logincore.models.UserExistsLogin

@LoginDsl
class UserExistsLoginScope {

    /**
     * Repeated registrations accumulate here in call order; none replace earlier ones.
     */
    private val userExistsCallback: CompositeUserExistsEventCallback = CompositeUserExistsEventCallback()
    /**
     * Default rejects blank input: "" and "  " both give false.
     */
    private var usernameValidation: (String) -> Boolean = { it.isNotBlank() }

    fun userExistsCallback(callback: (UserExistsEvent) -> Unit) {
        userExistsCallback.callbacks.add(object : UserExistsEventCallback {
            override fun onUserExistsEvent(event: UserExistsEvent) {
                callback(event)
            }
        })
    }

    /**
     * A later call replaces any earlier rule; only the last one set is used.
     */
    fun usernameValidation(rule: (String) -> Boolean) {
        this.usernameValidation = rule
    }

    internal fun build() = UserExistsLogin(
            LoginField(usernameValidation),
            userExistsCallback
    )
}
