/*
 * Deletes the stored PIN data by clearing the PIN repository.
 */
package com.syrono.mseapp.core.authentication.pin

class DeletePinFromStorage(
    private val pinRepository: PinRepository
) : DeletePinFromStorageUseCase {
    override fun delete() {
        pinRepository.clear()
    }
}
