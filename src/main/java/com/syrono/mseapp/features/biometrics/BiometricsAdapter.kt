/*
 * Adapts the AndroidX biometric prompt to the core BiometricsProvider contract for one fragment.
 * Reading status asks BiometricManager for strong-biometric availability each time, and
 * canUseBiometrics compares that result with Success. authenticateUser builds a fresh prompt,
 * shows it, and keeps it in currentPrompt so that dismiss can cancel it later. Only a successful
 * authentication reaches the caller's callback.
 */
package com.syrono.mseapp.features.biometrics

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syrono.mseapp.R
import com.syrono.mseapp.core.authentication.biometrics.BiometricsProvider
import com.syrono.mseapp.core.authentication.biometrics.BiometricsStatus
import com.syrono.mseapp.core.authentication.biometrics.toBiometricsStatus

class BiometricsAdapter(private val fragment: Fragment) : BiometricsProvider {

    /**
     * Holds the prompt shown most recently. Each authenticateUser call replaces it, and dismiss
     * clears it.
     */
    private var currentPrompt: BiometricPrompt? = null

    override val status: BiometricsStatus
        get() = getBiometricManager()
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .toBiometricsStatus()

    /**
     * Both helpers call requireActivity, so they throw if the fragment is not attached to an
     * activity.
     */
    private fun getBiometricManager() = BiometricManager.from(fragment.requireActivity())

    private fun getExecuter() = ContextCompat.getMainExecutor(fragment.requireActivity())

    override fun dismiss() {
        currentPrompt?.cancelAuthentication()
        currentPrompt = null
    }

    override fun authenticateUser(onSuccess: () -> Unit) {
        BiometricPrompt(
            fragment,
            getExecuter(),
            object : BiometricPrompt.AuthenticationCallback() {
                // Errors and failed attempts keep the callback's empty defaults, so they never
                // invoke onSuccess.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    onSuccess()
                }
            }
        ).apply {
            authenticate(createPromptInfo())
            currentPrompt = this
        }
    }

    private fun createPromptInfo() = with(fragment.requireActivity()) {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometrics_dialog_title))
            .setSubtitle(getString(R.string.biometrics_dialog_subtitle))
            .setDescription(getString(R.string.biometrics_dialog_description))
            .setConfirmationRequired(true)
            .setNegativeButtonText(getString(R.string.biometrics_dialog_cancel))
            .build()
    }

    override fun canUseBiometrics(): Boolean {
        return status == BiometricsStatus.Success
    }
}
