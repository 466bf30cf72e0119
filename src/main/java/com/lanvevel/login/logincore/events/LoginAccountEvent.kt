/*
 * Login outcome: either a failure with its cause or a success.
 */
package com.lanvevel.login.logincore.events

sealed class LoginAccountEvent {
    data class LoginFailureEvent(val cause: LoginFailureCause): LoginAccountEvent()
    data class LoginSuccessEvent(val username: String?): LoginAccountEvent()
}
