/*
 * Contract that reports whether a PIN is stored, as a suspend call.
 */
package com.syrono.mseapp.core.authentication.pin

interface HasPinUseCase {
    suspend fun hasPin(): Boolean
}
