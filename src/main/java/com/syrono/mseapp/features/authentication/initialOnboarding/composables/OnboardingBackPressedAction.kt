/*
 * Flags a back press by setting shared Boolean state to true; handleBackPressed later acts on it
 * and resets it.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import androidx.compose.runtime.MutableState

internal class OnboardingBackPressedAction(
    private val backPressed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        backPressed.value = true
    }

}
