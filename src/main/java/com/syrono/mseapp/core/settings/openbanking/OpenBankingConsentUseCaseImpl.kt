/*
 * Reads and writes the open banking flag within the user's consent options, reading the options
 * from the consent repository and saving them through the profile repository.
 */
package com.syrono.mseapp.core.settings.openbanking

import com.syrono.mseapp.core.tool.UserConsentRepository
import com.syrono.mseapp.core.userprofile.UserProfileRepository
import com.syrono.mseapp.core.userprofile.models.UserConsentOptions

internal class OpenBankingConsentUseCaseImpl(
    private val userConsentRepository: UserConsentRepository,
    private val userProfileRepository: UserProfileRepository
) : OpenBankingConsentUseCase {
    override suspend fun doesUserConsentToOpenBanking(): Boolean = userConsent().openBanking

    override suspend fun updateOpenBankingConsent(checked: Boolean) {
        // Copies the options just read so every other consent flag keeps its current value; only
        // openBanking changes.
        updateUserConsentOptions(userConsent().copy(openBanking = checked))
    }

    private fun userConsent() : UserConsentOptions = userConsentRepository.getUserConsentOptions()

    private suspend fun updateUserConsentOptions(userConsentOptions: UserConsentOptions) {
        userProfileRepository.updateUserConsentOptions(userConsentOptions)
    }
}
