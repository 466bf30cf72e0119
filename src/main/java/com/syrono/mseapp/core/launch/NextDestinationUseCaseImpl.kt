/*
 * Picks the screen the app opens on at launch from an optional signed-in profile and an optional
 * incoming link. A profile goes through a PIN-state check, and a missing profile goes through a
 * first-launch check. Both paths end in destinationFromLink, which asks the link use case for a
 * target or falls back to the home tab. When a gate screen (onboarding or PIN) is returned
 * instead, the link target is first saved to the repository so it can be resumed after that flow.
 */
package com.syrono.mseapp.core.launch

import com.syrono.mseapp.core.authentication.pin.DoesUserNeedPinUseCase
import com.syrono.mseapp.core.authentication.pin.PinSetState
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.home.MseSegment
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.core.userprofile.models.UserProfile

class NextDestinationUseCaseImpl(
    private val doesUserNeedPinUseCase: DoesUserNeedPinUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val launchFromLinkUseCase: LaunchFromLinkUseCase,
    private val isFirstLaunchUseCase: IsFirstLaunchUseCase,
    private val nextDestinationRepository: DestinationAfterFlowCompleteRepository,
) : NextDestinationUseCase {

    override suspend fun determineAppDestination(
        profile: UserProfile?,
        intendedLink: LinkedDestination?,
    ): AppNavigationTarget {
        // Every branch of nextScreenForLoggedInUser returns a non-null target, so the
        // unauthenticated fallback runs only when profile is null.
        val oneOfAFew = profile?.let {
            it.nextScreenForLoggedInUser(intendedLink)
        }
        return oneOfAFew ?: nextScreenForUnAuthedUser(intendedLink)
    }

    override suspend fun destinationFromLink(intendedLink: LinkedDestination?): AppNavigationTarget {
        return intendedLink?.let { launchFromLinkUseCase.determineAppDestination(intendedLink) }
            ?: AppNavigationTarget.MSETab(MseSegment.HOME) // Otherwise go to MSE Home
    }

    private suspend fun nextScreenForUnAuthedUser(
        intendedLink: LinkedDestination?,
    ): AppNavigationTarget {
        val intendedAfterOnboardingFlow = destinationFromLink(intendedLink)
        var roadBlock: AppNavigationTarget? = null
        // On a first launch with a link, onboarding is returned and the link target is stored for
        // later; on other launches the link target (or home) is returned directly.
        if (isFirstLaunchUseCase.isFirstLaunch()) {
            roadBlock = AppNavigationTarget.OnboardingScreen

            nextDestinationRepository.updateNextDestination(intendedAfterOnboardingFlow)
        }

        return roadBlock ?: intendedAfterOnboardingFlow
    }

    private suspend fun UserProfile.nextScreenForLoggedInUser(
        intendedLink: LinkedDestination?,
    ): AppNavigationTarget? {
        return when (getPinState(this)) {
            // The user is signed out and sent straight to the link target, without the
            // first-launch check used for a missing profile.
            PinSetState.NEEDS_SET -> {
                //intercept flow and sign out
                signOutUseCase.signOutUser()
                signOutUseCase.logSignOutEvent(false)
                destinationFromLink(intendedLink)
            }

            PinSetState.NEEDS_ENTERED -> {
                // The target is resolved and saved before returning PinScreen so it can be resumed
                // after the PIN is entered.
                val onAuthSettle = destinationFromLink(intendedLink)
                //store intended location for after pin entry
                nextDestinationRepository.updateNextDestination(onAuthSettle)
                AppNavigationTarget.PinScreen
            }

            PinSetState.NOT_REQUIRED -> {
                destinationFromLink(intendedLink)
            }
        }
    }

    private suspend fun getPinState(profile: UserProfile): PinSetState {
        return doesUserNeedPinUseCase.userPinState(profile)
    }
}
