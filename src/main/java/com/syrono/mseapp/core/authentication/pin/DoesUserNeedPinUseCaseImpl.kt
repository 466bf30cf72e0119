/*
 * Works out the PIN state from whether a PIN is stored and from the profile's linked-account and
 * consent flags.
 */
package com.syrono.mseapp.core.authentication.pin

import com.syrono.mseapp.core.userprofile.models.UserProfile

class DoesUserNeedPinUseCaseImpl(
    private val hasPinUseCase: HasPinUseCase
): DoesUserNeedPinUseCase {

    override suspend fun userPinState(profile: UserProfile): PinSetState {
        val linkedAccounts = profile.onboardingProgress.connectedAccounts
        val consent = profile.consentOptions.openBanking
        val hasPin = hasPinUseCase.hasPin()
        // A stored PIN wins regardless of the flags. With no PIN, both flags must be true for
        // NEEDS_SET, and any other case gives NOT_REQUIRED.
        return when {
            hasPin -> PinSetState.NEEDS_ENTERED
            linkedAccounts && consent && !hasPin -> PinSetState.NEEDS_SET
            else -> PinSetState.NOT_REQUIRED
        }
    }
}
