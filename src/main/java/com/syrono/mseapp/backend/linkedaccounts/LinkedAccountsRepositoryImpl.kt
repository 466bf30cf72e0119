/*
 * Backs the linked-accounts repository with a web service that Retrofit builds on first use. Each
 * public method runs its service call inside webRequestWithResponse, which comes from the
 * AuthenticatedWebRepositoryImpl delegate built with the sign-out use case. Reading the accounts
 * also stores the profile's onboarding progress in UserProfileRepository before the providers are
 * mapped to domain models. A redirect during renewal is turned into Version1RenewFlowException,
 * which carries the response's Location header.
 */
package com.syrono.mseapp.backend.linkedaccounts

import com.syrono.mseapp.backend.AuthenticatedWebRepository
import com.syrono.mseapp.backend.AuthenticatedWebRepositoryImpl
import com.syrono.mseapp.core.settings.linkedaccounts.FinancialProvider
import com.syrono.mseapp.core.settings.linkedaccounts.LinkedAccount
import com.syrono.mseapp.core.settings.linkedaccounts.LinkedAccountsRepository
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.core.userprofile.UserProfileRepository
import com.syrono.mseapp.core.userprofile.models.UserOnboardingProgress
import com.lanvevel.retrofitauthentication.exceptions.RedirectException
import retrofit2.Retrofit

/**
 * Name of the redirect response header whose value is passed to Version1RenewFlowException.
 */
private const val LOCATION_HEADER = "Location"

internal class LinkedAccountsRepositoryImpl constructor(
    private val retrofit: Retrofit,
    private val signOutUseCase: SignOutUseCase,
    private val userProfileRepository: UserProfileRepository
) : LinkedAccountsRepository,
    AuthenticatedWebRepository by AuthenticatedWebRepositoryImpl(signOutUseCase) {

    /**
     * Lazy, so the Retrofit proxy is created only when the first request is made, and then reused.
     */
    private val webService: LinkedAccountsService by lazy {
        retrofit.create(LinkedAccountsService::class.java)
    }

    override suspend fun getLinkedAccounts(): List<FinancialProvider> =
        webRequestWithResponse {
            webService.getLinkedAccounts()
        }.toFinancialProviders()

    override suspend fun removeLinkedAccount(id: String) {
        webRequestWithResponse {
            webService.removeLinkedAccount(id)
        }
    }

    override suspend fun renewLinkedAccount(id: String) {
        try {
            webRequestWithResponse {
                webService.renewLinkedAccount(id)
            }
        } catch (e: RedirectException) {
            // The location is null when the redirect has no Location header, so callers must
            // handle a null value.
            throw Version1RenewFlowException(e.headers[LOCATION_HEADER])
        }
    }

    override suspend fun updateLinkedAccount(code: String, providerId: String) {
        webRequestWithResponse {
            val updateInfo = RenewUpdateInfo(code, providerId)
            webService.updateLinkedAccount(updateInfo)
        }
    }

    /**
     * Has a side effect as well as mapping: onboarding progress is written to the profile
     * repository on every fetch, before the providers are converted.
     */
    private fun ApiLinkedAccountResponse.toFinancialProviders(): List<FinancialProvider> {
        userProfileRepository.updateOnboardingProgress(
            UserOnboardingProgress(
                userProfile.hasConnectedBankAccounts,
                userProfile.hasSelectedCategories,
                userProfile.onboardingPercentage
            )
        )
        return providers.map { provider ->
            val accountProvider = provider.accountProvider
            val providerId = provider.providerId
            // A missing icon URL becomes an empty string; the other fields pass through as
            // received.
            val iconUrl = provider.iconUrl.orEmpty()
            val startDate = provider.startDate
            val expiryDate = provider.expiryDate
            val accounts = provider.accounts.map {
                it.toLinkedAccount()
            }

            FinancialProvider(
                accountProvider,
                providerId,
                iconUrl,
                startDate,
                expiryDate,
                accounts
            )
        }
    }

    private fun ApiLinkedAccount.toLinkedAccount() = LinkedAccount(
        accountName,
        displayAccountNumber
    )
}
