/*
 * Answers the credit club question by reading one feature toggle; each call asks the repository
 * again.
 */
package com.syrono.mseapp.features.signin

import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository

class SignInCCInfoUseCaseImpl(val featureTogglesRepository: FeatureTogglesRepository) :
    SignInCCInfoUseCase {

    override fun shouldShowCreditClubInfo(): Boolean {
        return featureTogglesRepository.isEnabled("sso_copy_feature")
    }
}
