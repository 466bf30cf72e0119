/*
 * Outcome of one PIN check: whether it matched and how many attempts are left afterwards.
 */
package com.syrono.mseapp.core.authentication.pin

data class EnterPinResult(
    val matches: Boolean,
    val numberOfRemainingAttempts: Int
)
