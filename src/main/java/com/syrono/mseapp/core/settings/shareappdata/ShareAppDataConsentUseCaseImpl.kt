/*
 * Keeps the toolData consent flag on the user profile, reading it from the fetched profile and
 * updating it by rewriting the whole consent options.
 */
package com.syrono.mseapp.core.settings.shareappdata

import com.syrono.mseapp.core.userprofile.UserProfileRepository
import com.syrono.mseapp.core.userprofile.models.UserConsentOptions

internal class ShareAppDataConsentUseCaseImpl(
    private val userProfileRepository: UserProfileRepository
) : ShareAppDataConsentUseCase {
    override suspend fun doesUserConsentToSharingAppData(): Boolean {
        return getUserConsent()
    }

    override suspend fun updateAppDataSharingConsent(consentGiven: Boolean) {
        // Fetches the profile fresh on each update, and copy keeps every other consent flag as
        // read, so only toolData changes.
        val userConsentOptions =  userProfileRepository.getUserProfile().consentOptions
        val newUserConsentOptions = userConsentOptions.copy(toolData = consentGiven)
        updateUserConsentOptions(newUserConsentOptions)
    }

    private suspend fun getUserConsent(): Boolean {
        return userProfileRepository.getUserProfile().consentOptions.toolData
    }

    private suspend fun updateUserConsentOptions(userConsentOptions: UserConsentOptions) {
        userProfileRepository.updateUserConsentOptions(userConsentOptions)
    }
}
