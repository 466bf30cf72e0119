/*
 * Contract for showing, checking and dismissing a biometric prompt, with its current status.
 */
package com.syrono.mseapp.core.authentication.biometrics

interface BiometricsProvider {
    val status: BiometricsStatus
    fun canUseBiometrics(): Boolean
    fun authenticateUser(onSuccess: () -> Unit)
    fun dismiss()
}
