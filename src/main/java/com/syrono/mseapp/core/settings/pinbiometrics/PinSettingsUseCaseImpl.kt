/*
 * Adapts the PIN helpers to the settings contract, forwarding each call unchanged to the matching
 * use case.
 */
package com.syrono.mseapp.core.settings.pinbiometrics

import com.syrono.mseapp.core.authentication.pin.DeletePinFromStorageUseCase
import com.syrono.mseapp.core.authentication.pin.HasPinUseCase

internal class PinSettingsUseCaseImpl(
    private val hasPinUseCase: HasPinUseCase,
    private val removePinUseCase: DeletePinFromStorageUseCase
) : PinSettingsUseCase {
    override suspend fun doesUserHavePin(): Boolean {
        return hasPinUseCase.hasPin()
    }
    /**
     * Not a suspend function, so callers need no coroutine to invoke it.
     */
    override fun removeUserPin() {
        removePinUseCase.delete()
    }
}
