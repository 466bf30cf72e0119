/*
 * The sealed resend-code outcome: a singleton success, or a failure holding an enum cause.
 */
package com.lanvevel.login.logincore.models

sealed class ResendCodeEvent {
    object ResendCodeSuccessEvent : ResendCodeEvent()

    data class ResendCodeFailureEvent(val cause: ResendCodeFailureCause) : ResendCodeEvent()
}
