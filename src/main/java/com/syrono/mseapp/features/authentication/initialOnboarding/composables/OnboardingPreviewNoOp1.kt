/*
 * Does nothing when invoked and serves as a callback placeholder for previews.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

internal object OnboardingPreviewNoOp1 : () -> Unit {
    override fun invoke() {
        // Preview only.
    }

}
