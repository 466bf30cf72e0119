/*
 * Gathers five yes/no facts about the user at app launch and packs them into a
 * UserPropertiesAtLaunch snapshot. Each fact comes from its own injected use case. The five
 * suspend calls run one after another in the calling coroutine, so the total wait is the sum of
 * all five.
 */
package com.syrono.mseapp.core.analytics

import com.syrono.mseapp.core.analytics.models.UserPropertiesAtLaunch
import com.syrono.mseapp.core.categories.CategoriesSelectedUseCase
import com.syrono.mseapp.core.home.mymse.usecase.IsUserAuthedUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConnectedUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConsentUseCase
import com.syrono.mseapp.core.settings.shareappdata.ShareAppDataConsentUseCase

class LaunchUserPropertiesUseCaseImpl(
    private val shareAppDataConsentUseCase: ShareAppDataConsentUseCase,
    private val consentUseCase: OpenBankingConsentUseCase,
    private val connectedUseCase: OpenBankingConnectedUseCase,
    private val isUserAuthedUseCase: IsUserAuthedUseCase,
    private val categoriesSelectedUseCase: CategoriesSelectedUseCase,
) : LaunchUserPropertiesUseCase {
    override suspend fun getInitialUserProperties(): UserPropertiesAtLaunch {
        // Every flag is read fresh on each call with nothing cached, so two calls can return
        // different snapshots if consent or sign-in changes between them.
        val consentsToOpenBanking = consentUseCase.doesUserConsentToOpenBanking()
        val connectedBankAccount = connectedUseCase.hasUserConnectedABankAccount()
        val toolsDataConsent = shareAppDataConsentUseCase.doesUserConsentToSharingAppData()
        val isUserSignedIn = isUserAuthedUseCase.getUserAuthState()
        val hasSelectedCategories = categoriesSelectedUseCase.hasUserSelectedCategories()

        // Named arguments tie each Boolean to its field, so reordering the data class parameters
        // cannot silently swap two flags.
        return UserPropertiesAtLaunch(
            consentsToOpenBanking = consentsToOpenBanking,
            connectedBankAccount = connectedBankAccount,
            toolsDataConsent = toolsDataConsent,
            isUserSignedIn = isUserSignedIn,
            hasSelectedCategories = hasSelectedCategories,
        )
    }
}
