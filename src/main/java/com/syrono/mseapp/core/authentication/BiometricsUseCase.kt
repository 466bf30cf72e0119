/*
 * Contract for biometric login: a swappable provider for checks and prompts, plus the stored
 * preferred-method flag.
 */
package com.syrono.mseapp.core.authentication

import com.syrono.mseapp.core.authentication.biometrics.BiometricsProvider

interface BiometricsUseCase {
    var provider: BiometricsProvider?
    fun canUseBiometrics(): Boolean
    fun isPreferredAuthMethod(): Boolean
    fun userAuthSettingsBecameInvalid()
    fun authenticateUser(onSuccess: () -> Unit)
}
