/*
 * The sealed password-reset outcome: a singleton success, or a plain-class failure, so failures
 * compare by identity.
 */
package com.lanvevel.login.logincore.models

sealed class ResetPasswordEvent {
    object ResetPasswordSucessEvent : ResetPasswordEvent()
    class ResetPasswordFailureEvent(val cause: ResetPasswordFailureCause): ResetPasswordEvent()
}
