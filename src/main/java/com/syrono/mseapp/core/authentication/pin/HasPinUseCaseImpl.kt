/*
 * Answers whether a PIN exists by asking the PIN repository directly.
 */
package com.syrono.mseapp.core.authentication.pin

class HasPinUseCaseImpl(
    private val pinRepo: PinRepository
) : HasPinUseCase {
    override suspend fun hasPin(): Boolean {
        return pinRepo.hasPin()
    }
}
