/*
 * Forwards linked-account actions to the repository while keeping some state: the provider list
 * from the latest fetch, and the last IDs passed to remove and renew. getProvider searches only
 * that cached list, so it returns null until fetchLinkedAccounts has completed.
 */
package com.syrono.mseapp.core.settings.linkedaccounts

class LinkedAccountsUseCaseImpl(val repo: LinkedAccountsRepository) : LinkedAccountsUseCase {
    private var providers: List<FinancialProvider> = emptyList()
    private var _lastRequestedRemovalId: String? = null
    private var _lastRequestedRenewalId: String? = null

    override val lastRequestedRenewalId: String?
        get() = _lastRequestedRenewalId

    override val lastRequestedRemovalId: String?
        get() = _lastRequestedRemovalId

    override suspend fun fetchLinkedAccounts(): List<FinancialProvider> {
        providers = repo.getLinkedAccounts()
        return providers
    }

    override suspend fun removeLinkedAccount(id: String) {
        // The ID is recorded before the call, so it stays set even if the repository call throws.
        _lastRequestedRemovalId = id
        repo.removeLinkedAccount(id)
    }

    override suspend fun renewLinkedAccount(id: String) {
        _lastRequestedRenewalId = id
        repo.renewLinkedAccount(id)
    }

    override suspend fun updateLinkedAccount(code: String, providerId: String) {
        repo.updateLinkedAccount(code, providerId)
    }

    override fun getProvider(providerId: String): FinancialProvider? {
        return providers.firstOrNull {
            it.providerId == providerId
        }
    }
}
