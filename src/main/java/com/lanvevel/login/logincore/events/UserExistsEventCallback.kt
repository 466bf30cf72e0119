/*
 * Receives each user-exists result; as a fun interface it accepts a lambda.
 */
package com.lanvevel.login.logincore.events

fun interface UserExistsEventCallback {
    fun onUserExistsEvent(event: UserExistsEvent)
}
