/*
 * Closes the account by delegating straight to the repository, so any exception from it reaches
 * the caller unchanged.
 */
package com.syrono.mseapp.core.closeaccount

class CloseAccountUseCaseImpl(private val repo: CloseAccountRepo) : CloseAccountUseCase {

    override suspend fun closeUserAccount() {
        repo.closeUserAccount()
    }
}
