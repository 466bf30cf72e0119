/*
 * Storage contract for the hashed PIN, its salt and the remaining-attempts counter, with a clear
 * operation.
 */
package com.syrono.mseapp.core.authentication.pin

interface PinRepository {
    val pin: String?
    val pinSalt: String?
    fun hasPin(): Boolean
    val remainingAttempts: Int
    fun storePin(pin: String)
    fun storePinSalt(salt: String)
    fun storeRemainingAttempts(attempts: Int)
    fun clear()
}
