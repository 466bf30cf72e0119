/*
 * Contract for checking whether a PIN exists and removing it.
 */
package com.syrono.mseapp.core.settings.pinbiometrics

interface PinSettingsUseCase {
    suspend fun doesUserHavePin(): Boolean
    fun removeUserPin()
}
