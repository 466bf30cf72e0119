/*
 * Picks the screen after onboarding: the destination stored in the repository, or the HOME segment
 * of the MSE tab when none is stored.
 */
package com.syrono.mseapp.core.authentication.initialOnboarding

import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.home.MseSegment
import com.syrono.mseapp.core.launch.DestinationAfterFlowCompleteRepository

class OnboardingCompletedUseCaseImpl(
    private val nextDestinationRepo: DestinationAfterFlowCompleteRepository
): OnboardingCompletedUseCase {
    /**
     * This is worked out again on each read and is not cached.
     */
    override val nextScreen: AppNavigationTarget
        get() = nextDestinationRepo.nextDestination ?: AppNavigationTarget.MSETab(MseSegment.HOME)
}
