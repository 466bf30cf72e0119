/*
 * Answers the connected-account question from onboarding progress, fetched again on every call.
 */
package com.syrono.mseapp.core.home.billbuster

import com.syrono.mseapp.core.home.mymse.usecase.UserOnboardingProgressUseCase

class BillBusterInitialStateUseCaseImpl(
    private val progressUseCase: UserOnboardingProgressUseCase
) :
    BillBusterInitialStateUseCase {
    override fun doesUserHaveConnectedAccount(): Boolean {
        return progressUseCase.getOnboardingProgress().connectedAccounts
    }
}
