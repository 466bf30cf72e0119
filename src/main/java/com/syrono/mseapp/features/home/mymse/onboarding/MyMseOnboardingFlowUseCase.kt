/*
 * Stores whether the onboarding was seen and decides, while suspending, whether to show it.
 */
package com.syrono.mseapp.features.home.mymse.onboarding

interface MyMseOnboardingFlowUseCase {
    fun setMyMseOnboardingSeen(seen: Boolean)
    fun hasMyMseOnboardingBeenSeen(): Boolean
    suspend fun shouldShowOnboardingFlowState(): Boolean
}
