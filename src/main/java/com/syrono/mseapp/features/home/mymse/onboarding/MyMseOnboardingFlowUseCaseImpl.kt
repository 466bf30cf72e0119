package com.syrono.mseapp.features.home.mymse.onboarding

import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.categories.CategoriesSelectedUseCase
import com.syrono.mseapp.core.home.mymse.usecase.IsUserAuthedUseCase
import com.syrono.mseapp.core.mymseonboarding.MyMseOnboardingSeenUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConnectedUseCase

class MyMseOnboardingFlowUseCaseImpl(
    val isUserAuthed: IsUserAuthedUseCase,
    val categoriesSelectedUseCase: CategoriesSelectedUseCase,
    val openBankingConnectedUseCase: OpenBankingConnectedUseCase,
    val myMseOnboardingSeenUseCase: MyMseOnboardingSeenUseCase,
    val featureTogglesRepository: FeatureTogglesRepository
) : MyMseOnboardingFlowUseCase {

    /**
     * Any change to this key must match the toggle's registered name.
     */
    private fun isMyMseOnboardingEnabled() =
        featureTogglesRepository.isEnabled("my_mse_onboarding_feature")

    override fun setMyMseOnboardingSeen(seen: Boolean) {
        myMseOnboardingSeenUseCase.setMyMseOnboardingSeen(seen)
    }

    override fun hasMyMseOnboardingBeenSeen(): Boolean =
        myMseOnboardingSeenUseCase.getMyMseOnboardingSeen()

    /**
     * Checks run in order and the first match returns false, so later use cases are never queried
     * once one applies. The flow shows only for a signed-in user with the toggle on who has not
     * seen it, selected no categories and connected no bank account.
     */
    override suspend fun shouldShowOnboardingFlowState(): Boolean {
        return when {
            !isUserAuthed.getUserAuthState() -> false // Don't show if user is not signed in
            !isMyMseOnboardingEnabled() -> false // Don't show if the feature is not enabled
            myMseOnboardingSeenUseCase.getMyMseOnboardingSeen() -> false // Don't show if the flow has been seen already
            categoriesSelectedUseCase.hasUserSelectedCategories() -> false // Don't show if user has already selected categories
            openBankingConnectedUseCase.hasUserConnectedABankAccount() -> false // Don't show if user has already connected a bank account
            else -> true
        }
    }
}
