/*
 * Contract for linked-account actions: fetch, remove, renew and update suspend, while getProvider
 * and the last requested removal and renewal IDs are read without suspending.
 */
package com.syrono.mseapp.core.settings.linkedaccounts

interface LinkedAccountsUseCase {
    val lastRequestedRemovalId: String?
    val lastRequestedRenewalId: String?
    suspend fun fetchLinkedAccounts(): List<FinancialProvider>
    suspend fun removeLinkedAccount(id: String)
    suspend fun renewLinkedAccount(id: String)
    suspend fun updateLinkedAccount(code: String, providerId: String)
    fun getProvider(providerId: String): FinancialProvider?
}
