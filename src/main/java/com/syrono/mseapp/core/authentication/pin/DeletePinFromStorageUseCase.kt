/*
 * Contract for removing whatever PIN data is stored.
 */
package com.syrono.mseapp.core.authentication.pin

interface DeletePinFromStorageUseCase {
    fun delete()
}
