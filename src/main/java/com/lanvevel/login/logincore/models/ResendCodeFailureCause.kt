/*
 * Two reasons a code resend can fail, held by ResendCodeFailureEvent.
 */
package com.lanvevel.login.logincore.models

enum class ResendCodeFailureCause { GENERIC_FAILURE, LIMIT_EXCEEDED }
