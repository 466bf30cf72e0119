/*
 * Receives each login outcome; as a fun interface it accepts a lambda.
 */
package com.lanvevel.login.logincore.events

fun interface LoginEventCallback {
    fun onLoginEvent(event: LoginAccountEvent)
}
