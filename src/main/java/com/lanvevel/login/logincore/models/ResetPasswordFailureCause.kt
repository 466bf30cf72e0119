/*
 * Five reasons a password reset can fail, held by ResetPasswordFailureEvent.
 */
package com.lanvevel.login.logincore.models

enum class ResetPasswordFailureCause { GENERIC, CODE_MISMATCH, CODE_EXPIRED, LIMIT_EXCEEDED, NO_INTERNET }
