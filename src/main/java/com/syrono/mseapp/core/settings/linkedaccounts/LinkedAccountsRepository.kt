/*
 * Suspending data-source contract for listing, removing, renewing and updating linked provider
 * accounts, used by LinkedAccountsUseCaseImpl.
 */
package com.syrono.mseapp.core.settings.linkedaccounts

interface LinkedAccountsRepository {
    suspend fun getLinkedAccounts(): List<FinancialProvider>
    suspend fun removeLinkedAccount(id: String)
    suspend fun renewLinkedAccount(id: String)
    suspend fun updateLinkedAccount(code: String, providerId: String)
}
