/*
 * Contract for checking an entered PIN and managing the attempt counter.
 */
package com.syrono.mseapp.core.authentication.pin

interface EnterPinUseCase {
    fun comparePin(pin: String): EnterPinResult
    fun resetRemainingAttempts()
    fun clearPin()
}
