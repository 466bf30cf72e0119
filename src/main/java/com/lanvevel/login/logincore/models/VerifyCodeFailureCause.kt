/*
 * Four reasons verifying a code can fail, held by VerifyCodeFailureEvent.
 */
package com.lanvevel.login.logincore.models

enum class VerifyCodeFailureCause { CODE_MISMATCH, CODE_EXPIRED, GENERIC_FAILURE, LIMIT_EXCEEDED }
