/*
 * Three levels of how much onboarding progress is shown.
 */
package com.syrono.mseapp.features.home.mymse

enum class OnboardingProgressDisplayState {
    FULL,
    PARTIAL,
    HIDDEN
}
