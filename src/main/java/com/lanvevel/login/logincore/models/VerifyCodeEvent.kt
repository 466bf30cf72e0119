/*
 * The sealed code-verification outcome: a singleton success, or a data-class failure holding a
 * cause.
 */
package com.lanvevel.login.logincore.models

sealed class VerifyCodeEvent {
    object VerifyCodeSuccessEvent: VerifyCodeEvent()

    data class VerifyCodeFailureEvent(val cause: VerifyCodeFailureCause): VerifyCodeEvent()
}
