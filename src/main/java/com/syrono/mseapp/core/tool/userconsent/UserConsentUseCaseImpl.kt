/*
 * Coordinates consent state between the local UserConsentRepository and the profile repository.
 * Loading data and saving the counter go straight to the local repository. Saving the flag first
 * builds updated options from the locally stored ones, sends them through the profile repository,
 * and only then stores the flag locally.
 */
package com.syrono.mseapp.core.tool.userconsent

import com.syrono.mseapp.core.tool.UserConsentRepository
import com.syrono.mseapp.core.tool.model.UserConsentData
import com.syrono.mseapp.core.userprofile.UserProfileRepository
import com.syrono.mseapp.core.userprofile.models.UserConsentOptions

class UserConsentUseCaseImpl(
    private val repository: UserConsentRepository,
    private val profileUseCase: UserProfileRepository
) : UserConsentUseCase {

    override fun loadUserConsentData(): UserConsentData {
        return repository.loadUserConsentData()
    }

    override fun saveUserConsentCounter(userConsentCounter: Int) {
        repository.saveUserConsentCounter(userConsentCounter)
    }

    override suspend fun saveUserConsentFlag(userConsentFlag: Boolean) {
        val options = createUpdatedConsentOptions(repository.getUserConsentOptions(), userConsentFlag)
        profileUseCase.updateUserConsentOptions(options)
        // Runs after the profile update, so if that call throws, the local flag stays unchanged.
        repository.saveUserConsentFlag(userConsentFlag)
    }

    // Keeps open banking and recommendation engine, replaces the second option with the flag
    private fun createUpdatedConsentOptions(
        options: UserConsentOptions,
        userConsentFlag: Boolean
    ) = options.copy(options.openBanking, userConsentFlag, options.recommendationEngine)
}
