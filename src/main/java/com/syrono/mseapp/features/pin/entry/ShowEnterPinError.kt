/*
 * Whether the PIN mismatch error shows, with the remaining attempts.
 */
package com.syrono.mseapp.features.pin.entry

data class ShowEnterPinError(val show: Boolean, val remainingAttempts: Int)
