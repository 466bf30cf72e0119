/*
 * Sends biometric checks and prompts to a provider set from outside, and the preferred-method flag
 * to the repository. Until provider is assigned, canUseBiometrics returns false and
 * authenticateUser does nothing.
 */
package com.syrono.mseapp.core.authentication

import com.syrono.mseapp.core.authentication.biometrics.BiometricsProvider
import com.syrono.mseapp.core.authentication.biometrics.BiometricsRepository

class BiometricsAuthUseCase(
    private val repository: BiometricsRepository
) : BiometricsUseCase {
    override var provider: BiometricsProvider? = null

    override fun canUseBiometrics(): Boolean {
        return provider?.canUseBiometrics() ?: false
    }

    override fun isPreferredAuthMethod(): Boolean {
        return repository.isPreferredLogin()
    }

    /**
     * Invalid settings only clear the preferred flag and leave the provider as it is.
     */
    override fun userAuthSettingsBecameInvalid() {
        repository.removeAsPreferredAuthMethod()
    }

    override fun authenticateUser(onSuccess: () -> Unit) {
        provider?.authenticateUser(onSuccess)
    }
}
