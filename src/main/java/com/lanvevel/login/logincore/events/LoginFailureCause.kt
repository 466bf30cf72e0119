/*
 * Reasons a login attempt can fail, carried by LoginFailureEvent.
 */
package com.lanvevel.login.logincore.events

enum class LoginFailureCause {
    NOT_AUTHORISED,
    UNVERIFIED,
    GENERIC_FAILURE,
    LIMIT_EXCEEDED
}
