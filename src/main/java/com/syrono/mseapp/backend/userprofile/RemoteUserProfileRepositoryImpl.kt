/*
 * Fetches the user's profile and sends consent changes over the web, converting between API models
 * and core models. Each request runs inside webRequestWithResponse, which comes from the
 * AuthenticatedWebRepository delegate built with the sign-out use case. That request calls the
 * Retrofit service, which is created the first time it is used. A read maps the response into
 * name, consent options and onboarding progress, while a write sends only the consent options.
 */
package com.syrono.mseapp.backend.userprofile

import com.syrono.mseapp.backend.AuthenticatedWebRepository
import com.syrono.mseapp.backend.AuthenticatedWebRepositoryImpl
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.core.userprofile.RemoteUserProfileRepository
import com.syrono.mseapp.core.userprofile.models.UserConsentOptions
import com.syrono.mseapp.core.userprofile.models.UserName
import com.syrono.mseapp.core.userprofile.models.UserOnboardingProgress
import com.syrono.mseapp.core.userprofile.models.UserProfile
import retrofit2.Retrofit

/**
 * Delegating AuthenticatedWebRepository to an AuthenticatedWebRepositoryImpl given the same
 * sign-out use case supplies webRequestWithResponse without needing a base class.
 */
class RemoteUserProfileRepositoryImpl(
    private val retrofit: Retrofit,
    private val signOutUseCase: SignOutUseCase,
) : RemoteUserProfileRepository,
    AuthenticatedWebRepository by AuthenticatedWebRepositoryImpl(signOutUseCase) {
    /**
     * Kotlin's lazy defers Retrofit.create until the first request, then reuses that single
     * service proxy for every later call.
     */
    private val webService: UserProfileService by lazy {
        retrofit.create(UserProfileService::class.java)
    }

    override suspend fun fetchUserProfile(): UserProfile {
        val profile = webRequestWithResponse { webService.getUserProfile() }

        return profile.toUserProfileDataObject()
    }

    /**
     * Only the consent options travel in the PUT body; the name and onboarding fields have no
     * place in the update model.
     */
    override suspend fun updateUserConsentOptions(consentOptions: UserConsentOptions) {
        val userProfileUpdateModel = consentOptions.toApiUpdateModel()

        return webRequestWithResponse { webService.updateUserProfile(userProfileUpdateModel) }
    }

    /**
     * Each part comes from its own extension below, which reads the nested consentOptions or
     * userProfile block of the response.
     */
    private fun ApiUserProfileResponse.toUserProfileDataObject(): UserProfile {
        return UserProfile(
            name = toUserName(),
            consentOptions = toConsentOptions(),
            onboardingProgress = toOnboardingProgress(),
        )
    }

    private fun ApiUserProfileResponse.toConsentOptions(): UserConsentOptions {
        return UserConsentOptions(
            openBanking = this.consentOptions.openBanking,
            toolData = this.consentOptions.toolData,
            recommendationEngine = this.consentOptions.recommendationEngine,
        )
    }

    private fun ApiUserProfileResponse.toUserName(): UserName {
        return UserName(
            firstName = this.userProfile.firstName,
            lastName = this.userProfile.lastName,
        )
    }

    /**
     * The three onboarding values are copied as they arrive, with no range check on the
     * percentage.
     */
    private fun ApiUserProfileResponse.toOnboardingProgress(): UserOnboardingProgress {
        return UserOnboardingProgress(
            connectedAccounts = this.userProfile.hasConnectedBankAccounts,
            selectedCategories = this.userProfile.hasSelectedCategories,
            percentageComplete = this.userProfile.onboardingPercentage,
        )
    }

    private fun UserConsentOptions.toApiUpdateModel() =
        ApiUserProfileUpdate(
            ApiUserConsentOptions(
                openBanking = this.openBanking,
                toolData = this.toolData,
                recommendationEngine = this.recommendationEngine,
            ),
        )
}
